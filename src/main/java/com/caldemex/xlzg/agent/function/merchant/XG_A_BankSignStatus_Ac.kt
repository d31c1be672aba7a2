/*
 * Shows bank signing status in two tabs, by merchant and by activity. The tab titles and the
 * fragments are kept in two parallel lists that PageAdapter reads by position. initView attaches
 * the adapter to the pager before linking the tab layout to it, so the tabs take their titles from
 * getPageTitle.
 */
package com.caldemex.xlzg.agent.function.merchant

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.manager.fragment.AgentBankAcSignInAc
import com.caldemex.xlzg.agent.function.manager.fragment.AgentBankSignInFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import kotlinx.android.synthetic.main.xg_ac_merchant_status.*

/**
 * describe：
 * 银行签约状态，按商户/按活动分页展示
 */
class XG_A_BankSignStatus_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId() = R.layout.xg_ac_merchant_status
    override fun init() {
    }

    private val titles = arrayListOf("按商户", "按活动")
    // Position 0 is the merchant fragment, built with a null record, and position 1 is the
    // activity fragment. This list must keep the same order and count as titles, because both are
    // indexed by the same position.
    private val fragments = arrayListOf<XG_AgentBaseTopMenuFragment>(AgentBankSignInFrag.newInstance(null), AgentBankAcSignInAc())
    override fun initView() {
        vpMerchant.adapter = PageAdapter(supportFragmentManager)
        tabLayout.setupWithViewPager(vpMerchant)
    }

    override fun initData() {
    }

    override fun initEvent() {
    }


    inner class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount() = fragments.size
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}

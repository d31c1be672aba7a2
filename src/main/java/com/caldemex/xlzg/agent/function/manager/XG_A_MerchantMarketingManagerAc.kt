/*
 * Marketing management screen with two tabs: a ViewPager driven by TabAdapter and linked to an
 * XTabLayout. initView fills fragments with the bank joint-receipt marketing page at index 0 and
 * the marketing manager page at index 1. TabAdapter takes page count and pages from that list but
 * titles by position alone, so list order and the titles in getPageTitle must stay in step.
 */
package com.caldemex.xlzg.agent.function.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.fragment.AgentBankMarketingFrag
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMarketingManagerFrag
import com.caldemex.xlzg.pub.base.XG_BasePageList_Frag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant

/**
 * 商户管理 营销管理
 */
class XG_A_MerchantMarketingManagerAc : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_merchant_marketing_manager_ac
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun init() {
    }


    /**
     * Filled only in initView, and it must be filled before the adapter is attached because
     * getCount reads its size.
     */
    val fragments = mutableListOf<XG_BasePageList_Frag>()
    override fun initView() {


        fragments.add(AgentBankMarketingFrag.create(XG_Constant.MarketingEnum.JOINT_RECEIPT.name))
        fragments.add(AgentMarketingManagerFrag.newInstance(XG_Constant.MarketingEnum.MARKETING.name))


        findViewById<ViewPager>(R.id.vpMarketing).setAdapter(TabAdapter(supportFragmentManager))

        // Linking happens after the adapter is set, so the tabs are built from the adapter's pages
        // and titles.
        findViewById<XTabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.vpMarketing))
    }

    inner class TabAdapter : FragmentPagerAdapter {
        constructor(fm: FragmentManager) : super(fm)

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {

            return fragments.get(position)
        }

        /**
         * Position 0 gets the bank-activity title and every other position gets the
         * marketing-activity title.
         */
        override fun getPageTitle(position: Int): CharSequence {
            when (position) {
                0 -> return "银行活动"
                else -> return "营销活动"
            }
        }
    }
}

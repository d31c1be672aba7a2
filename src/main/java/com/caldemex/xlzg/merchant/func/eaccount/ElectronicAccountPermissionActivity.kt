/*
 * Shows permission review records in three tabs, one ElectronicAccountPermissionFragment per
 * status (WAIT_REVIEW, REVIEW_PASS, REVIEW_REJECT), paged by a ViewPager tied to the tab layout.
 * Selecting a tab calls doRefresh on that tab's fragment and shows the hint only on the first tab.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import com.flyco.tablayout.listener.OnTabSelectListener
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.utils.CommFragmentStatePagerAdapter
import com.caldemex.xlzg.pub.utils.setGone
import kotlinx.android.synthetic.main.activity_electronic_account_permissoin.*

class ElectronicAccountPermissionActivity : XG_Base_Ac(){

    override fun initData() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_electronic_account_permissoin
    }

    override fun initView() {
        mAdapter = CommFragmentStatePagerAdapter(supportFragmentManager)
        mAdapter?.addFragment(ElectronicAccountPermissionFragment.newInstance("WAIT_REVIEW"), "待审核")
        mAdapter?.addFragment(ElectronicAccountPermissionFragment.newInstance("REVIEW_PASS"), "审核通过")
        mAdapter?.addFragment(ElectronicAccountPermissionFragment.newInstance("REVIEW_REJECT"), "审核拒绝")
        // With three pages, a limit of 2 keeps every tab's fragment alive alongside the current
        // one.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = mAdapter
        tableLayout.setViewPager(viewPager)
        tableLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tvHint.setGone(position != 0)
                (mAdapter?.getItem(position) as ElectronicAccountPermissionFragment?)?.doRefresh()
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private var mAdapter : CommFragmentStatePagerAdapter<ElectronicAccountPermissionFragment>? = null

    override fun init() {

    }

    override fun initEvent() {
    }


}

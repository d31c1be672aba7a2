/*
 * Hosts a two-page bank activity screen in which the tab layout and the ViewPager stay in step:
 * page 0 is the policy fragment and page 1 is the merchant sign-up fragment. Tab clicks move the
 * pager, and page changes move the tab indicator and show the area selector only on page 0. A
 * chosen region is passed to the policy fragment, and goSign jumps to the sign-up page. A
 * drop-down from the title bar and a floating view both open the sign status screen.
 */
package com.caldemex.xlzg.agent.function.union

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.AgentBankSignFrag
import com.caldemex.xlzg.agent.function.merchant.XG_A_BankSignStatus_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.xlzg.pub.widget.MerchantFestivalFloatView
import com.caldemex.zhanyetong.eventbus.event.AreaInfo
import kotlinx.android.synthetic.main.ac_union_main.*

class XG_A_UnionMainAc : XG_Base_Ac(), ViewPager.OnPageChangeListener, XTabLayout.OnTabSelectedListener {
    override fun initEvent() {


    }

    // The area row is visible only on page 0, the page whose fragment takes region selections.
    override fun onPageSelected(position: Int) {
        tabFunction.setScrollPosition(position, 0f, true)
        llSelectArea.setVisibility(if (position == 0) View.VISIBLE else View.GONE)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onTabReselected(tab: XTabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: XTabLayout.Tab?) {

    }

    // The tab index is used directly as the page index, which holds because initView adds tabs and
    // fragments in the same order.
    override fun onTabSelected(tab: XTabLayout.Tab?) {
        tab?.run {
            val pos = getPosition()
            vpUnionFunction.setCurrentItem(pos)
        }
    }

    // Built on first use; the label joins the province and city names with no separator, so
    // province "A" and city "B" show "AB".
    private val areaDialog: RegionPicker by lazy {
        RegionPicker(this, false, object : RegionPicker.OnRegionSelectedListener {
            override fun onSelected(area: AreaInfo, show: String) {
                tvArea.setText(area.getProvinceName() + area.getCityName())
                (fragments[0] as XG_A_UnionPolicy_Frag).setUnionPolicy(area)
            }
        })
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_union_main
    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initView() {
        // The floating view is created in a runnable posted to the decor view, and it is the
        // object that onDestroy later dismisses.
        window.decorView.post {
            floatDialog = MerchantFestivalFloatView(this).apply {
                setOnContentClickListener {
                    startActivity(Intent(this@XG_A_UnionMainAc, XG_A_BankSignStatus_Ac::class.java))
                }
            }
        }

        ex_navigation_title.rightLayout.setOnClickListener {
            signDialog.showAsDropDown(
                ex_navigation_title.rightLayout,
                0,
                0,
                Gravity.BOTTOM or Gravity.END
            )
        }

        // The adapter is set while the list is still empty; notifyDataSetChanged after both
        // fragments are added makes the pager pick them up.
        vpUnionFunction.adapter = ItemViewAdapter(supportFragmentManager)
        with(tabFunction) {
            addTab(newTab().apply {
                setText("活动详情")
            })
        }
        fragments.add(XG_A_UnionPolicy_Frag())
        with(tabFunction) {
            addTab(newTab().apply {
                setText("商户报名")
            })
        }

        fragments.add(AgentBankSignFrag())
        vpUnionFunction.adapter!!.notifyDataSetChanged()

        // The listeners are attached last, so the tab and page setup above does not call this
        // class's onTabSelected or onPageSelected.
        tabFunction.addOnTabSelectedListener(this)
        vpUnionFunction.addOnPageChangeListener(this)
        llSelectArea.setOnClickListener {
            areaDialog.reload()
        }

    }

    // Order matters here: the area picker casts entry 0 and goSign casts entry 1 to their fragment
    // types.
    private val fragments = arrayListOf<Fragment>()

    private lateinit var floatDialog: MerchantFestivalFloatView


    override fun onDestroy() {
        floatDialog.dismiss()
        super.onDestroy()
    }

    inner class ItemViewAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        // Forces every page to be rebuilt when the data set changes
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    // Switches to page 1 and hands the branch to the sign-up fragment on that page.
    fun goSign(activityBean: XG_A_BankPromotionList_Model.BranchBean) {
        vpUnionFunction.setCurrentItem(1)
        (fragments[1] as AgentBankSignFrag).goSign(activityBean)
    }

    fun setBankTitle(title: String) {
        tvActivityName.setText(title)
    }

    private val signDialog: PopupWindow by lazy { createSignPop() }
    private fun createSignPop(): PopupWindow {
        // Declared before the view so the click lambda can dismiss the window assigned a few lines
        // below; a click can only come after that assignment.
        var popupWindow: PopupWindow? = null
        val view = LayoutInflater.from(this).inflate(R.layout.option_union_sign, null)
        view.findViewById<View>(R.id.tvSign).setOnClickListener {
            startActivity(Intent(this, XG_A_BankSignStatus_Ac::class.java))
            popupWindow?.dismiss()
        }
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return popupWindow
    }
}

/*
 * Hosts the report screen: a title bar whose right button opens an explanation popup, and a tab
 * bar whose selected tab decides which child fragment the shared factory singleton shows. initView
 * hands the factory the main activity's support fragment manager and only then asks it to show the
 * business-overview fragment, since the factory dereferences that manager on every lookup. The tab
 * callbacks swap each tab's label style between normal and selected, and refreshData shows or
 * removes the tab bar as a whole.
 */
package com.caldemex.xlzg.merchant.func.main.frag

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.main.XG_M_Main_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.widget.DataExplainPopup

class XG_M_BaseDataNew_Frag : XG_Base_Frag() {
    /**
     * Built from mActivity only when the explanation is first opened, and reused afterwards.
     */
    private val popExplain: DataExplainPopup by lazy {
        DataExplainPopup(mActivity)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_fra_basedata_new
    }

    override fun initData() {
    }

    override fun initEvent() {
        this.view!!.findViewById<TabLayout>(R.id.topbar).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A tab with no custom view gets the text layout on its first callback, so the
                // android.R.id.text1 lookup below has a target; that layout must hold a TextView
                // with that id.
                if(tab!!.customView==null){
                    tab.setCustomView(R.layout.xg_item_tablyout_text)
                }
                val view = tab.customView

                view!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(mActivity,R.style.TextViewTabNormalStyle)

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab!!.customView==null){
                    tab.setCustomView(R.layout.xg_item_tablyout_text)
                }
                val view = tab.customView

                val text1 = view!!.findViewById<TextView>(android.R.id.text1)

                text1.setTextAppearance(mActivity,R.style.TextViewTabSelectedStyle)
                // Dispatch compares the label text against the two literal labels, so a tab with
                // any other label restyles itself but shows nothing new. Selecting the tab whose
                // fragment is already shown just hides and re-shows that same fragment.
                when(text1.text){
                    "经营总览"-> XG_M_BaseDataFragmentFactory.instance.showFragment(XG_M_BaseDataFragmentFactory.instance.businessAllTag,null)
                    "店铺统计"-> XG_M_BaseDataFragmentFactory.instance.showFragment(XG_M_BaseDataFragmentFactory.instance.storeStatsTag,null)
                }
            }

        })
    }

    override fun initView(view: View?) {
        this.view!!.findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("报表")
        this.view!!.findViewById<EXNavigationView>(R.id.ex_navigation_title).setRightText("统计说明")
        this.view!!.findViewById<EXNavigationView>(R.id.ex_navigation_title).leftLayout.visibility = View.GONE
        this.view!!.findViewById<EXNavigationView>(R.id.ex_navigation_title).rightLayout.setOnClickListener {
            if (!popExplain.isShowing) {
                popExplain.showAtLocation(this.view, Gravity.NO_GRAVITY, 0, 0)
            }
        }
        // Set before showFragment, which throws on a null manager. Handing over a different
        // manager also clears the factory's record of the shown fragment, so nothing left from an
        // older manager is hidden.
        XG_M_BaseDataFragmentFactory.instance.fragmentManager=(mActivity as XG_M_Main_Ac).supportFragmentManager
        XG_M_BaseDataFragmentFactory.instance.showFragment(XG_M_BaseDataFragmentFactory.instance.businessAllTag,null)
    }

    fun refreshData(isOkay:Boolean){
        // true makes the tabs visible; false uses GONE, so the bar also gives up its space in the
        // layout.
        if (isOkay) {
            this.view!!.findViewById<TabLayout>(R.id.topbar).visibility = View.VISIBLE
        } else {
            this.view!!.findViewById<TabLayout>(R.id.topbar).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

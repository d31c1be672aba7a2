/*
 * Shows one clerk's details, taken from the Intent, with three tabs whose content fragments are
 * switched by the shared XG_M_ClerkDetailFragmentFactory. init gives the factory the fragment
 * manager and wraps the clerk in a Bundle that each shown fragment receives. initView fills in the
 * header, builds the tabs and shows the trade-info fragment. The tab listener swaps fragments by
 * position. The back key is caught so that unsaved permission edits prompt for confirmation before
 * the page closes.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.caldemex.common.view.MessageDialog
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_ClerkDetailFragmentFactory
import com.caldemex.xlzg.merchant.func.store.frag.XG_M_ClerkDetailPermission_Frag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AssistantList_Model
import kotlinx.android.synthetic.main.xg_m_clerk_detail_ac.*

/**
 * 店员详情页面
 */

class XG_M_ClerkDetailNew_Ac : XG_Base_Ac() {

    // The order matters because onTabSelected maps positions 0, 1 and 2 to these entries. initView
    // also finds the second entry by its literal text to keep tabPermission, so any change to a
    // label must also be made there.
    var tabList = listOf("交易信息", "权限配置", "已签到终端")
    // Read lazily under the same extra key that createIntent writes, then copied into bundle for
    // the fragments.
    private val clerkInfo: XG_M_AssistantList_Model.Item02? by lazy { intent.getSerializableExtra("intent_user_info") as XG_M_AssistantList_Model.Item02 }
    var tabPermission: TabLayout.Tab? = null
    var bundle: Bundle? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_clerk_detail_ac
    }

    // initView and the tab listener pass bundle to showFragment, so they rely on this method
    // having set bundle first.
    override fun init() {
        XG_M_ClerkDetailFragmentFactory.instance.setFragmentManager(supportFragmentManager)
        bundle = Bundle()
        bundle!!.putSerializable("intent_user_info",clerkInfo)
    }

    override fun initData() {

    }

    override fun initEvent() {
        tab_bar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs built in initView have no custom view, so the layout is attached the first
                // time a tab is selected or unselected. Both handlers need it before they can read
                // text1.
                if (tab.customView==null){
                    tab.setCustomView(R.layout.xg_newsearch_tab)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1)
                        .setTextAppearance(this@XG_M_ClerkDetailNew_Ac,R.style.TabStyle)
                // Positions follow tabList order. resetData and loadItemData have empty bodies, so
                // selecting a tab only swaps the fragment and restyles the text.
                when(tab.position) {
                    0 -> XG_M_ClerkDetailFragmentFactory.instance.showFragment(XG_M_ClerkDetailFragmentFactory.instance.tradeInfoTag,bundle)
                    1-> XG_M_ClerkDetailFragmentFactory.instance.showFragment(XG_M_ClerkDetailFragmentFactory.instance.permissionTag,bundle)
                    2-> XG_M_ClerkDetailFragmentFactory.instance.showFragment(XG_M_ClerkDetailFragmentFactory.instance.signInTag,bundle)
                }

                resetData()
                loadItemData()

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView==null){
                    tab.setCustomView(R.layout.xg_newsearch_tab)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1)
                        .setTextAppearance(this@XG_M_ClerkDetailNew_Ac,R.style.TabStyleSelected)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    override fun initView() {
        if (clerkInfo != null) {
            // Only STAFF clerks get a different icon; other types keep the image set in the
            // layout.
            if (XG_Constant.ClerkTypeEnum.STAFF.name == clerkInfo!!.clerkType) {
                iv_clerkType.setImageResource(R.mipmap.xg_pic_jishu);
            }
            tv_clerkName!!.text = "店员姓名：" + clerkInfo!!.clerkName
            tv_account!!.text = clerkInfo!!.clerkUserName
        }

        // The permission tab object is kept so that onBackPressed can select it again when the
        // user cancels leaving.
        for (it in tabList) {
            if ("权限配置" == it) {
                tabPermission = tab_bar.newTab()
                tab_bar.addTab(tabPermission!!.setText(it))
            } else {
                tab_bar.addTab(tab_bar.newTab().setText(it))
            }
        }

        // Shows the trade-info fragment, which belongs to tab 0, as soon as the tabs are built.
        XG_M_ClerkDetailFragmentFactory.instance
                .showFragment(XG_M_ClerkDetailFragmentFactory.instance.tradeInfoTag,bundle)
    }

    fun loadItemData() {}

    fun resetData() {
    }

    companion object {
        /**
         * 根据参数，生成创建该Activity的所有必要参数的Intent.
         *
         */
        fun createIntent(ctx: Context, clerkInfo: XG_M_AssistantList_Model.Item02): Intent {
            // The extra key must match the one clerkInfo reads, and Item02 is stored as a
            // Serializable.
            val intent = Intent(ctx, XG_M_ClerkDetailNew_Ac::class.java)
            intent.putExtra("intent_user_info", clerkInfo)
            return intent
        }

    }

    override fun onBackPressed() {
        // Only a fragment found under the permission tag can stop the page from closing; when
        // there is none, back works as usual. The cast expects that tag to hold an
        // XG_M_ClerkDetailPermission_Frag.
        val fragment = supportFragmentManager.findFragmentByTag(XG_M_ClerkDetailFragmentFactory.instance.permissionTag)
        if(fragment==null){
            super.onBackPressed()

        }else{
            // With unsaved changes a dialog opens. Confirm finishes the activity and drops the
            // edits. Cancel shows the permission fragment again and selects its tab.
            if ((fragment as XG_M_ClerkDetailPermission_Frag).isChangeData()){
                val builder = MessageDialog.Builder(this)
                builder.setPositiveButton("确定"
                ) { di, _ ->
                    di.dismiss()
                    finish()
                }
                builder.setNegativeButton("取消"
                ) { di, _ ->
                    XG_M_ClerkDetailFragmentFactory.instance
                            .showFragment(XG_M_ClerkDetailFragmentFactory.instance.permissionTag,bundle)
                    tab_bar.selectTab(tabPermission)
                    di.dismiss()
                }
                builder.setMessage("您的修改尚未保存，确定返回上一个页面吗")
                val dialog = builder.create()
                dialog.setTitle("温馨提示")
                dialog.show()
            }else{
                super.onBackPressed()
            }

        }

    }
}

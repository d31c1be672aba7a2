/*
 * Shows the detail screen for one merchant, with a header section and six tabbed pages. initView
 * reads the merchant number and the bind-permission flag from the launching intent. initData then
 * requests the header info, and only a successful response (HeadInfoCallback) creates the
 * fragments, attaches the pager adapter and tabs, fills the header views, and wires the reject and
 * dial actions. The activity and callback share the fragments list and headInfo. Both stay empty
 * or null until that response arrives, and the branch button and back handling read them
 * afterwards.
 */
package com.caldemex.xlzg.agent.function.manager

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantBasicInfoFrag
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantBoundTerminalFrag
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantProductInfoFrag
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantSettingInfoFrag
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantSettlementInfoFrag
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantTradeInfoFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.Dialer
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoHeader_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantSelfServiceReject_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoHeader_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantSelfServiceReject_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.MaskUtils
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

class XG_A_MerchantShopDetailAc : XG_Base_Ac() {


    /**
     * Every overload stores the merchant number under "intent_merchant_no"; they differ only in
     * the optional extra they add.
     */
    companion object {
        fun createIntent(context: Context?, merchantNo: String): Intent {
            return Intent(context, XG_A_MerchantShopDetailAc::class.java)
                    .putExtra("intent_merchant_no", merchantNo)
        }

        /**
         * When this extra is absent, initView reads terminalBindPermission as false, and that
         * value is passed to the basic-info and setting-info fragments.
         */
        fun createIntent(context: Context?, merchantNo: String, terminalBindPermission: Boolean): Intent {
            return Intent(context, XG_A_MerchantShopDetailAc::class.java)
                    .putExtra("intent_merchant_no", merchantNo)
                    .putExtra("terminalBindPermission", terminalBindPermission)
        }

        /**
         * An index above 0 preselects that tab once the header loads and makes the back key just
         * finish this screen; 0 behaves like no index.
         */
        fun createIntent(context: Context?, merchantNo: String, index: Int): Intent {
            return Intent(context, XG_A_MerchantShopDetailAc::class.java)
                    .putExtra("intent_merchant_no", merchantNo)
                    .putExtra("intent_index", index)
        }
    }


    /**
     * Set only on a successful header response; until then the branch-list button click does
     * nothing.
     */
    private var headInfo: XG_A_MerchantInfoHeader_Model.Data? = null
    /**
     * The order of entries must match TabAdapter.titles, and onBackPressed casts position 1 to
     * AgentMerchantBasicInfoFrag.
     */
    private val fragments = ArrayList<Fragment>()
    private var merchantNo: String? = null
    private var terminalBindPermission = false

    override fun getLayoutResourceId(): Int = R.layout.xg_a_merchant_shop_detail_ac

    override fun init() {

    }

    override fun initEvent() {
    }


    /**
     * Uses merchantNo, which initView fills from the intent, so it relies on initView having run
     * before it.
     */
    override fun initData() {
        val request = XG_A_MerchantInfoHeader_Req()
        request.merchantNo = merchantNo
        XG_HttpService.getMerchantInfoHeader(request, this, HeadInfoCallback(this))
    }

    class HeadInfoCallback(private val activity: XG_A_MerchantShopDetailAc) : NetCallback<XG_A_MerchantInfoHeader_Model>() {
        override fun onSuccess(model: XG_A_MerchantInfoHeader_Model?) {
            // If the model or its data is null, no fragments or adapter are created and the header
            // views keep their layout defaults.
            if (model != null) {
                val data = model.data
                if (data != null) {
                // Adds the fragments in the same order as the tab titles: trade, basic,
                // settlement, terminal, setting, product.
                activity.fragments.add(AgentMerchantTradeInfoFrag.newInstance(activity.merchantNo))
                activity.fragments.add(AgentMerchantBasicInfoFrag.newInstance(activity.merchantNo, activity.terminalBindPermission))
                activity.fragments.add(AgentMerchantSettlementInfoFrag.newInstance(activity.merchantNo))
                activity.fragments.add(AgentMerchantBoundTerminalFrag.newInstance(activity.merchantNo,data.storeName,data.shopName))
                activity.fragments.add(AgentMerchantSettingInfoFrag.newInstance(activity.merchantNo,activity.terminalBindPermission,data.shopName))
                activity.fragments.add(AgentMerchantProductInfoFrag.newInstance(activity.merchantNo))
                // The adapter is attached only after the list is filled, because getCount reads
                // fragments.size.
                activity.findViewById<ViewPager>(R.id.vpMerchantInfo).adapter = activity.TabAdapter(activity.supportFragmentManager)
                activity.findViewById<XTabLayout>(R.id.tabLayout).setupWithViewPager(activity.findViewById(R.id.vpMerchantInfo))
                //判断返回跳转
                val intExtra = activity.intent.getIntExtra("intent_index", -1)
                // The tab is selected only after setupWithViewPager has created the tabs. For
                // example, index 3 selects the terminal-info tab, and an out-of-range index gives
                // a null tab, so nothing is selected.
                if (intExtra > 0) {
                    val tab = activity.findViewById<XTabLayout>(R.id.tabLayout).getTabAt(intExtra)
                    tab?.select()
                }

                activity.headInfo = data
                activity.findViewById<TextView>(R.id.tvShopName).text = data.shopName//店铺名称
                activity.findViewById<XG_TitleTextureView>(R.id.tvStoreName).setContent(data.storeName)//所属门店
                activity.findViewById<TextView>(R.id.tvCreateDate).text = data.getCreateDate()//创建时间
                //驳回
                if ("ENABLE" == data.manualReturnState) {
                    activity.findViewById<TextView>(R.id.tvReject).visibility = View.VISIBLE
                } else if ("UNENABLE" == data.manualReturnState) {
                    activity.findViewById<TextView>(R.id.tvReject).visibility = View.GONE
                }
                // The listener is attached whatever the state, but it only fires while the button
                // is visible.
                activity.findViewById<TextView>(R.id.tvReject).setOnClickListener {
                    val string = activity.resources.getString(R.string.tip_reject)
                    // The tip string is formatted with the store name first and then the shop
                    // name, and both names are coloured in the dialog text below.
                    val content = String.format(string, data.storeName, data.shopName)
                    val builder = SpannableStringBuilder(content)
                    val stringContent = builder.toString()

                    val mColorBlue = activity.resources.getColor(R.color.blue0D92FF)
                    val mColorSpan = ForegroundColorSpan(mColorBlue)
                    // The span covers the first occurrence of the store name. For example, if it
                    // starts at offset 5 and is 4 characters long, characters 5 to 9 turn blue.
                    builder.setSpan(mColorSpan, stringContent.indexOf(data.storeName),
                            stringContent.indexOf(data.storeName) + data.storeName.length,
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)


                    val mColorSp = ForegroundColorSpan(mColorBlue)
                    builder.setSpan(mColorSp, stringContent.indexOf(data.shopName),
                            stringContent.indexOf(data.shopName) + data.shopName.length,
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val dialogUtil = CommonRemindDialogUtil(activity)
                    dialogUtil.setTitle("")
                    dialogUtil.setSpannableContent(Gravity.CENTER, builder)
                    // Confirming sends the reject request for this merchant and closes the dialog
                    // at once, without waiting for the result. The outcome appears later in a
                    // message dialog, and the header is not reloaded.
                    dialogUtil.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
                                override fun onClick(dialog: CommonRemindDialogUtil) {
                                    val reject = XG_A_MerchantSelfServiceReject_Req()
                                    reject.merchantNo = activity.merchantNo
                                    XG_HttpService.merchantSelfServiceReject(reject,activity,object : NetCallback<XG_A_MerchantSelfServiceReject_Model>() {
                                        override fun onSuccess(model: XG_A_MerchantSelfServiceReject_Model?) {
                                            MessageDialog.showConfirmDialog(activity,true,"恭喜，操作成功",object : MessageDialog.DialogCallback {
                                                override fun onConfirm() {
                                                }
                                                override fun onCancel() {

                                                }
                                            })
                                        }
                                        override fun onError(error: EXNetError?) {
                                            MessageDialog.showConfirmDialog(activity,false,error?.info,object : MessageDialog.DialogCallback {
                                                override fun onConfirm() {
                                                }
                                                override fun onCancel() {

                                                }
                                            })
                                        }
                                    })
                                    dialog.dismiss()
                                }
                            })
                    // The cancel button only dismisses the dialog through the shared
                    // DialogDismissListener.
                    dialogUtil.setCancelButton("我再想想", DialogDismissListener)
                    dialogUtil.show(activity.window.decorView)

                }
                activity.findViewById<XG_TitleTextureView>(R.id.tvDirectAgent).setContent(data.directAgentName)//直属代理商
                activity.findViewById<XG_TitleTextureView>(R.id.tvAffiliationAgent).setContent(data.affiliationAgentName)//所属代理商
                // An empty or null silenceDays shows "暂无交易"; otherwise the unit is appended, so
                // "12" becomes "12天".
                if (TextUtils.isEmpty(data.silenceDays)) {
                    activity.findViewById<XG_TitleTextureView>(R.id.tvSilenceDay).setContent("暂无交易")//沉默天数
                } else {
                    activity.findViewById<XG_TitleTextureView>(R.id.tvSilenceDay).setContent(data.silenceDays + "天")//沉默天数
                }
                // The masked phone is only for display, while the dial action below uses the raw
                // linkPhone.
                activity.findViewById<XG_TitleTextureView>(R.id.tvLinkman).setContent(data.linkman + " " + MaskUtils.maskPhone(data.linkPhone))//联系人
                // Team merchants get the brand icon, and no dial listener is attached to llCalled.
                // Individual merchants show the phone icon, and tapping the row dials linkPhone.
                if (data.isTeamMerchant) {
                    activity.findViewById<ImageView>(R.id.ivStoreType).setImageResource(R.drawable.xg_a_brand_store_logo)
                    activity.findViewById<ImageView>(R.id.ivCalling).visibility = View.GONE     //品牌门店不显示电话图标
                } else {
                    activity.findViewById<ImageView>(R.id.ivStoreType).setImageResource(R.drawable.xg_a_personal_store_logo)
                    activity.findViewById<ImageView>(R.id.ivCalling).visibility = View.VISIBLE  //个体门店显示电话图标
                    //点击拨打电话
                    activity.findViewById<LinearLayout>(R.id.llCalled).setOnClickListener {
                        Dialer.dial(activity, data.linkPhone)
                    }
                }

                // The branch button is shown only after the header loads, and its click needs
                // headInfo set just above.
                activity.findViewById<TextView>(R.id.tvShowBranch).visibility = View.VISIBLE
                // Sets the default category icon first, so business types other than HEAD or
                // BRANCH keep it.
                activity.findViewById<ImageView>(R.id.ivStoreCategory).setImageResource(R.drawable.xg_a_store_classification_icon)
                //是否是直营店
                if (XG_AM_Constant.MerchantBusinessTypeEnum.HEAD.name == data.businessType) {
                    activity.findViewById<ImageView>(R.id.ivStoreCategory).setImageResource(R.drawable.xg_a_store_classification_icon)
                } else if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name == data.businessType) {
                    activity.findViewById<ImageView>(R.id.ivStoreCategory).setImageResource(R.drawable.xg_a_branch_merchant)
                }
                }
            }
        }

        /**
         * Header failures go to the base activity's error handling, so the tabs are never built.
         */
        override fun onError(error: EXNetError?) {
            activity.onNetError(error)
        }
    }

    /**
     * Reads the intent extras here so that initData and the callback can use merchantNo and
     * terminalBindPermission.
     */
    override fun initView() {
        merchantNo = intent.getStringExtra("intent_merchant_no")
        terminalBindPermission = intent.getBooleanExtra("terminalBindPermission", false)
        findViewById<TextView>(R.id.tvShowBranch).setOnClickListener {
            // Passes the loaded header data to the branch list screen; before the header loads,
            // the click has no effect.
            headInfo?.let {
                startActivity(XG_A_MerchantBranchListAc.createIntent(this,merchantNo,it))
            }
        }
    }

    /**
     * The back key has three outcomes, checked in this order. An "intent_index" above 0 just
     * closes the screen. On the basic-info tab, the fragment may consume the back press. In every
     * other case the merchant manager screen opens and this one finishes.
     */
    override fun onBackPressed() {
        val intExtra = intent.getIntExtra("intent_index", -1)
        if (intExtra > 0) {
            finish()
            return
        }
        //如果是基本信息页面的属性变更，则点击手机返回键直接返回，不回到商家管理
        if (findViewById<ViewPager>(R.id.vpMerchantInfo).currentItem == 1 &&
                (fragments[findViewById<ViewPager>(R.id.vpMerchantInfo).currentItem] as AgentMerchantBasicInfoFrag).onBackPress()) {
            // The basic-info fragment handled the back press itself, so the activity neither
            // closes nor opens the manager screen.
            return
        }
        // Opens the merchant manager before the normal back handling finishes this activity. If
        // the header never loaded, currentItem is 0, so the cast above is skipped and this path
        // runs.
        startActivity(AgentMerchantManagerNewAc::class.java)
        super.onBackPressed()
    }

    /**
     * Declared inner so that it reads the activity's fragments list directly.
     */
    inner class TabAdapter internal constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Six titles that line up by index with the six fragments added in HeadInfoCallback.
         */
        internal var titles = listOf("交易信息", "基本信息", "结算信息", "终端信息", "配置信息","产品信息")

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Matches fragments.size, so the pager shows no pages until the header response has filled
         * the list.
         */
        override fun getCount(): Int {
            return fragments.size
        }
    }
}

/*
 * Shows an agent's view of one merchant: store and legal-person details, enlargeable store photos,
 * per-channel income status, and pending WeChat and Alipay credit items, with taps routed to
 * follow-up screens. initView builds the adapters and then starts the requests. getCreditList
 * always runs and fills the channel grid and credit list. The income-node check and the basic-info
 * load run only when a merchant number was passed; the basic-info handler fills the fields and
 * attaches the image, phone-reveal and refresh listeners. atChannelList feeds the channel grid,
 * and updateDataWithLimit and toggleExpand decide whether the grid shows all of it or only the
 * first six entries. Close taps on either node list go to queryBranchMerchantInfo, which picks the
 * activity to resume.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.adapter.AtChannelAdapter
import com.caldemex.xlzg.agent.function.manager.adapter.CreditAdapter
import com.caldemex.xlzg.agent.function.manager.adapter.IncomeNodeMultiAdapter
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng
import com.caldemex.xlzg.merchant.func.addinfo.XG_A_WxCredit_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepOne_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepThree_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepTwo_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepfour_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepOne_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepThree_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepTwo_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_AlonePhone_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchLegalPerson_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchSettlementInfo_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBaseInfo_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBasicInfo_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreCategory_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreExtraInfo_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreSettlement_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiBasic_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiExtra_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiSettlement_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoBasic_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IncomeNode_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AtChannel_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoBasic_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IncomeNode_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.widget.GreyItemDecoration
import com.caldemex.xlzg.pub.widget.ResizeImageView
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

/**
 * Both values come from the arguments Bundle that newInstance fills. The largeDialog popup is
 * shared by the three photo thumbnails and is closed through onBackPress.
 */
class AgentMerchantBasicInfoFrag : XG_Base_Frag() {

    private lateinit var creditAdapter: CreditAdapter
    private lateinit var incomeNodeMultiAdapter: IncomeNodeMultiAdapter

    /**
     * With no arguments Bundle at all the safe call yields null, and null == true is false. With a
     * Bundle that lacks the key, the default true applies. This flag hides or shows the
     * phone-reveal icon, is handed to CreditAdapter, and gates the authenticate reminder.
     */
    private val isTeamMerchant: Boolean by lazy { arguments?.getBoolean("intent_common_boolean", true) == true }
    /**
     * When this is null, initView skips the income-node check and the basic-info request.
     * getCreditList still sends it as the request's merchant number.
     */
    private val merchantNo: String? by lazy { arguments?.getString("intent_merchant_no") }
    /**
     * Holds the time of the last accepted channel-status refresh, in epoch milliseconds. Starting
     * at 0 makes the first tap always pass the ten-second check.
     */
    private var lastRefreshIsvStatusTime: Long = 0
    /**
     * Created on first access from one of the photo clicks or onBackPress. It fills the screen,
     * and each photo click loads its own image into ivLargeImage before showing it.
     */
    private val largeDialog: PopupWindow by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_large_image, null)
        PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_fragment_basic_info

    /**
     * Runs after the root view exists, since every lookup goes through requireView(). Both node
     * adapters must be assigned before initAtChannelView. That method starts getCreditList, whose
     * callback and channel-tap listener write into creditAdapter and incomeNodeMultiAdapter.
     */
    override fun initView(view: View) {
        creditAdapter = CreditAdapter(isTeamMerchant)
        requireView().findViewById<RecyclerView>(R.id.rvCreditContainer).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvCreditContainer).adapter = creditAdapter
        incomeNodeMultiAdapter = IncomeNodeMultiAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvIncomeNodeVo).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvCreditContainer).addItemDecoration(GreyItemDecoration(1, resources.getColor(R.color.color_f2f2f2)))
        requireView().findViewById<RecyclerView>(R.id.rvIncomeNodeVo).adapter = incomeNodeMultiAdapter
        
        initAtChannelView()

        // Tapping a credit item opens the same credit activity for both channels, and the bundle
        // goes in under the extra key "1008". WeChat items use the intent_wx_* keys and Alipay
        // items use the intent_zfb_* keys. Any other applyType does nothing. The store name is
        // read from whatever tvStoreName shows at tap time, so it is empty text until basic info
        // has loaded.
        creditAdapter.onItemInitClickListener = {
            val bundle = Bundle()
            if (XG_Constant.AccountIOEnum.WXPAY.name == it.applyType) {
                bundle.putString("intent_wx_merchant", it.onlineNo)
                bundle.putString("intent_qrcode", it.wxCode)
                bundle.putString("intent_extra", it.linkMan)
                bundle.putString("intent_wx_about", it.msg)
                bundle.putString("intent_store_name", mRootView.findViewById<XG_TitleTextureView>(R.id.tvStoreName).text.toString())
                bundle.putString("intent_merchant_no", merchantNo)
                val intent = Intent(context, XG_A_WxCredit_Ac::class.java)
                intent.putExtra("1008", bundle)
                startActivity(intent)
            }
            if (XG_Constant.AccountIOEnum.ALIPAY.name == it.applyType) {
                bundle.putString("intent_zfb_merchant", it.onlineNo)
                bundle.putString("intent_zfb_qrcode", it.wxCode)
                bundle.putString("intent_extra", it.linkMan)
                bundle.putString("intent_zfb_about", it.msg)
                bundle.putString("intent_store_name", mRootView.findViewById<XG_TitleTextureView>(R.id.tvStoreName).text.toString())
                bundle.putString("intent_merchant_no", merchantNo)
                val intent = Intent(context, XG_A_WxCredit_Ac::class.java)
                intent.putExtra("1008", bundle)
                startActivity(intent)
            }
        }
        // Resumes the merchant's pending form, using the item's own merchant number and its
        // sendBackType to choose the screen.
        creditAdapter.onItemCloseClickListener = {
            queryBranchMerchantInfo(it.merchantNo!!, it.sendBackType)
        }

        // Mirrors the credit-item handler, but it sends the node's merchantNo as the channel
        // merchant and an empty QR code, because the tapped node carries no code value.
        incomeNodeMultiAdapter.onItemInitClickListener = {
            val bundle = Bundle()
            if (XG_Constant.AccountIOEnum.WXPAY.name == it.applyType) {
                bundle.putString("intent_wx_merchant", it.merchantNo)
                bundle.putString("intent_qrcode", "")
                bundle.putString("intent_extra", it.linkMan)
                bundle.putString("intent_wx_about", it.msg)
                bundle.putString("intent_store_name", mRootView.findViewById<XG_TitleTextureView>(R.id.tvStoreName).text.toString())
                bundle.putString("intent_merchant_no", merchantNo)
                val intent = Intent(context, XG_A_WxCredit_Ac::class.java)
                intent.putExtra("1008", bundle)
                startActivity(intent)
            }
            if (XG_Constant.AccountIOEnum.ALIPAY.name == it.applyType) {
                bundle.putString("intent_zfb_merchant", it.merchantNo)
                bundle.putString("intent_zfb_qrcode", "")
                bundle.putString("intent_extra", it.linkMan)
                bundle.putString("intent_zfb_about", it.msg)
                bundle.putString("intent_store_name", mRootView.findViewById<XG_TitleTextureView>(R.id.tvStoreName).text.toString())
                bundle.putString("intent_merchant_no", merchantNo)
                val intent = Intent(context, XG_A_WxCredit_Ac::class.java)
                intent.putExtra("1008", bundle)
                startActivity(intent)
            }
        }
        // Nodes without a merchant number are ignored. An empty back type is passed, so
        // queryBranchMerchantInfo follows the server's branchFlowType for branch merchants. For
        // non-branch merchants no screen opens.
        incomeNodeMultiAdapter.onItemCloseClickListener = {
            it.merchantNo?.let { itemMerchantNo ->
                queryBranchMerchantInfo(itemMerchantNo, "")
            }
        }

        // The income-node check and the basic-info load both need a merchant number. Their
        // responses can arrive in either order, because each fills different views.
        if (merchantNo != null) {
            getCreditStatus()
            val request = XG_A_MerchantInfoBasic_Req()
            request.merchantNo = merchantNo
            XG_HttpService.getMerchantInfoBasic(request, this, object : NetCallback<XG_A_MerchantInfoBasic_Model>() {
                override fun onSuccess(model: XG_A_MerchantInfoBasic_Model?) {
                    model?.data?.let { data ->
                        for (merchantTypeEnum in XG_AM_Constant.MerchantTypeEnum.values()) {
                            if (merchantTypeEnum.code == data.accessType) {
                                requireView().findViewById<XG_TitleTextureView>(R.id.tvMerchantType).setContent(merchantTypeEnum.desc)
                            }
                        }
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvStoreName).setContent(data.storeName)
                        // Province, city and county are joined with no separator, so the three
                        // parts appear as one run of text.
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvProvince).setContent(data.province + data.city + data.county)
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvAddress).setContent(data.address)
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvShopName).setContent(data.shopName)
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvBusinessLicense).setContent(data.businessLicense)
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvMccName).setContent(data.mccName)
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvLinkman).setContent(data.linkman)
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvBindPhone).setContent(data.bindMobile)
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvLegalPerson).setContent(data.legalPerson)
                        requireView().findViewById<XG_TitleTextureView>(R.id.tvIdCard).setContent(data.legalPersonID)

                        // Each thumbnail loads its path once here. A tap loads the same path again
                        // into the shared popup's large image and shows the popup over the
                        // window's decor view.
                        ImageLoader.getInstance().loadImage(requireContext(), requireView().findViewById<ImageView>(R.id.ivDoorImg), data.doorImgPath)
                        requireView().findViewById<ImageView>(R.id.ivDoorImg).setOnClickListener {
                            ImageLoader.getInstance().loadImage(requireContext(), largeDialog.contentView.findViewById<ResizeImageView>(R.id.ivLargeImage), data.doorImgPath)
                            largeDialog.showAsDropDown(activity?.window?.decorView)
                        }
                        ImageLoader.getInstance().loadImage(requireContext(), requireView().findViewById<ImageView>(R.id.ivPlaceImg), data.placeImgPath)
                        requireView().findViewById<ImageView>(R.id.ivPlaceImg).setOnClickListener {
                            ImageLoader.getInstance().loadImage(requireContext(), largeDialog.contentView.findViewById<ResizeImageView>(R.id.ivLargeImage), data.placeImgPath)
                            largeDialog.showAsDropDown(activity?.window?.decorView)
                        }
                        ImageLoader.getInstance().loadImage(requireContext(), requireView().findViewById<ImageView>(R.id.ivCashierImg), data.checkoutImgPath)
                        requireView().findViewById<ImageView>(R.id.ivCashierImg).setOnClickListener {
                            ImageLoader.getInstance().loadImage(requireContext(), largeDialog.contentView.findViewById<ResizeImageView>(R.id.ivLargeImage), data.checkoutImgPath)
                            largeDialog.showAsDropDown(activity?.window?.decorView)
                        }

                        // The reveal icon is offered only for team merchants. Without it,
                        // tvBindPhone keeps showing the value from bindMobile.
                        if (!isTeamMerchant) {
                            requireView().findViewById<ImageView>(R.id.ivSeePhone).visibility = View.GONE
                        } else {
                            requireView().findViewById<ImageView>(R.id.ivSeePhone).visibility = View.VISIBLE
                        }
                        // Each tap flips the selected state. Selected shows bindMobileDetail with
                        // the open-eye icon, and unselected goes back to bindMobile with the
                        // closed-eye icon.
                        requireView().findViewById<ImageView>(R.id.ivSeePhone).setOnClickListener {
                            requireView().findViewById<ImageView>(R.id.ivSeePhone).isSelected = !requireView().findViewById<ImageView>(R.id.ivSeePhone).isSelected
                            if (requireView().findViewById<ImageView>(R.id.ivSeePhone).isSelected) {
                                requireView().findViewById<ImageView>(R.id.ivSeePhone).setImageResource(R.drawable.icon_see)
                                requireView().findViewById<XG_TitleTextureView>(R.id.tvBindPhone).setContent(data.bindMobileDetail)
                            } else {
                                requireView().findViewById<ImageView>(R.id.ivSeePhone).setImageResource(R.drawable.icon_not_see)
                                requireView().findViewById<XG_TitleTextureView>(R.id.tvBindPhone).setContent(data.bindMobile)
                            }
                        }
                        // Throttles the channel refresh to one per 10 * 1000 ms. For example, a
                        // tap at t accepted, a tap at t+4 s gets the toast, and a tap at t+11 s
                        // refetches. The timestamp is stored before the request, so a failed
                        // request still starts the wait.
                        requireView().findViewById<ConstraintLayout>(R.id.clIsvRefresh).setOnClickListener {
                            if (System.currentTimeMillis() - lastRefreshIsvStatusTime > 10 * 1000) {
                                lastRefreshIsvStatusTime = System.currentTimeMillis()
                                showLoading()
                                getCreditList()
                            } else {
                                CustomToast.showToast("10S内只能获取一次，请稍后再试")
                            }
                        }
                    }
                }

                // A null error is dropped without any handling.
                override fun onError(e: EXNetError?) {
                    e?.let { onNetError(it) }
                }
            })
        }
    }

    /**
     * The Flexbox manager lays channel chips in rows that wrap, starting from the left. The first
     * updateDataWithLimit call runs while atChannelList is still empty, so llMore starts hidden
     * until getCreditList brings more than six channels.
     */
    private fun initAtChannelView() {
        atChannelAdapter = AtChannelAdapter()
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        requireView().findViewById<RecyclerView>(R.id.rvAtChannel).layoutManager = flexboxLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvAtChannel).adapter = atChannelAdapter
        
        updateDataWithLimit()
        
        // A tapped channel's node list goes to the node adapter as it is. The fieldType mapping in
        // getCreditList is applied only to the first channel's nodes.
        atChannelAdapter.onItemClickListener = { incomingNodeList ->
            incomeNodeMultiAdapter.setNewData(incomingNodeList)
        }
        
        requireView().findViewById<LinearLayout>(R.id.llMore).setOnClickListener {
            toggleExpand()
        }
        
        getCreditList()
    }

    /**
     * atChannelList holds the full channel list from the latest fetch. isExpanded records whether
     * the grid shows all of it. MAX_SHOW_COUNT is the collapsed size.
     */
    private lateinit var atChannelAdapter: AtChannelAdapter
    private val atChannelList = ArrayList<XG_A_AtChannel_Model.AtChannel>()
    private var isExpanded = false
    private val MAX_SHOW_COUNT = 6

    /**
     * Fetches per-channel status plus a separate credit node list in one request. It is called
     * once from initAtChannelView and again from each accepted refresh tap.
     */
    private fun getCreditList() {
        val request = XG_Only_MerchantNo_Req()
        request.setMerchantNo(merchantNo)
        // The channel section is refreshed only when channelVoList is present. The credit list
        // further down is parsed in every success case.
        XG_HttpService.a_variousChannelIsvStatusShow(request, this, object : NetCallback<XG_A_AtChannel_Model>() {
            override fun onSuccess(model: XG_A_AtChannel_Model?) {
                if (model?.data?.channelVoList != null) {
                    requireView().findViewById<LinearLayout>(R.id.llAtStatus).visibility = View.VISIBLE
                    atChannelList.clear()
                    // The list is cleared and refilled rather than replaced, so toggleExpand and
                    // the limit logic keep working on the same atChannelList object.
                    atChannelList.addAll(model.data.channelVoList!!)
                    // updateDataWithLimit replaces this data at once. For example, with 9 channels
                    // the adapter ends up with the first 6, llMore is shown, and the grid is
                    // collapsed.
                    atChannelAdapter.setNewData(atChannelList)
                    updateDataWithLimit()
                    // A non-empty list selects index 0 and shows that channel's nodes. An empty
                    // list hides the whole status section.
                    if (atChannelList.isNotEmpty()) {
                        atChannelAdapter.selectedPosition = 0
                        // The first channel is preselected; a null incomingNodeVoList shows no
                        // nodes. fieldType is assigned before the list reaches the adapter:
                        // INIT gives 3, OPEN gives 1, and any other status gives 2.
                        atChannelList[0].incomingNodeVoList?.forEach {
                            if (it.appShowStatus == XG_Constant.MerchantIncomeStatus.INIT.name) {
                                it.fieldType = 3
                            } else if (it.appShowStatus == XG_Constant.MerchantIncomeStatus.OPEN.name) {
                                it.fieldType = 1
                            } else {
                                it.fieldType = 2
                            }
                        }
                        incomeNodeMultiAdapter.setNewData(atChannelList[0].incomingNodeVoList)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.llAtStatus).visibility = View.GONE
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llAtStatus).visibility = View.GONE
                }
                
                // Each entry is parsed with Gson into an IncomeNodeBean, and entries that throw
                // are dropped. For example, three entries with one malformed become two credit
                // rows.
                val incomingNodeList = model?.data?.incomingNodeVoList?.mapNotNull { 
                    try {
                        Gson().fromJson(it, XG_AM_IncomeNode_Model.IncomeNodeBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                // When the response has no credit list, creditAdapter keeps its earlier rows.
                if (incomingNodeList != null) {
                    creditAdapter.setNewData(incomingNodeList.toMutableList())
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * Only called when merchantNo is non-null. It prompts the agent when a WeChat or Alipay node
     * is still in INIT.
     */
    private fun getCreditStatus() {
        val request = XG_AM_IncomeNode_Req()
        request.merchantNo = merchantNo
        // The callback gets the fragment directly and reads its isTeamMerchant, merchantNo, root
        // view and context when the response arrives.
        XG_HttpService.m_incomeNode(request, this, IncomeNodeCallback(this))
    }

    /**
     * One Bundle is filled as nodes are scanned, so a later node of the same channel overwrites an
     * earlier one. intent_extra is shared by both channels, so the last WeChat or Alipay node
     * decides it.
     */
    private class IncomeNodeCallback(private val frag: AgentMerchantBasicInfoFrag) : NetCallback<XG_AM_IncomeNode_Model>() {
        override fun onSuccess(model: XG_AM_IncomeNode_Model?) {
            model?.data?.let { actions ->
                var needAuthenticate = false
                val bundle = Bundle()
                // needAuthenticate is set when any WeChat or Alipay node is in INIT. Nodes of
                // other apply types are skipped entirely.
                actions.incomingNodeVoList.forEach { incomeNodeList ->
                    if (XG_Constant.AccountIOEnum.WXPAY.name == incomeNodeList.applyType) {
                        if (XG_Constant.MerchantIncomeStatus.INIT.name == incomeNodeList.appShowStatus) {
                            needAuthenticate = true
                        }
                        bundle.putString("intent_wx_merchant", incomeNodeList.onlineNo)
                        bundle.putString("intent_qrcode", incomeNodeList.wxCode)
                        bundle.putString("intent_extra", incomeNodeList.linkMan)
                        bundle.putString("intent_wx_about", incomeNodeList.msg)
                    }
                    if (XG_Constant.AccountIOEnum.ALIPAY.name == incomeNodeList.applyType) {
                        if (XG_Constant.MerchantIncomeStatus.INIT.name == incomeNodeList.appShowStatus) {
                            needAuthenticate = true
                        }
                        bundle.putString("intent_zfb_merchant", incomeNodeList.onlineNo)
                        bundle.putString("intent_zfb_qrcode", incomeNodeList.wxCode)
                        bundle.putString("intent_extra", incomeNodeList.linkMan)
                        bundle.putString("intent_zfb_about", incomeNodeList.msg)
                    }
                }

                // The reminder appears only for team merchants with at least one pending node, and
                // non-team merchants never see it.
                if (frag.isTeamMerchant && needAuthenticate) {
                    val util = CommonRemindDialogUtil(frag.context)
                    util.setTitle("")
                    util.setContent("商户【微信】、【支付宝】待认证，快帮客户认证解锁更多交易方式吧！")
                    // The cancel-side button carries the go-authenticate action. It adds the store
                    // name and merchant number to the bundle built above and opens the credit
                    // activity under extra key "1008".
                    util.setCancelButton("去认证") { dialog ->
                        bundle.putString("intent_store_name", frag.mRootView.findViewById<XG_TitleTextureView>(R.id.tvStoreName).text)
                        bundle.putString("intent_merchant_no", frag.merchantNo)
                        val intent = Intent(frag.context, XG_A_WxCredit_Ac::class.java)
                        intent.putExtra("1008", bundle)
                        frag.startActivity(intent)
                        dialog.dismiss()
                    }
                    // The confirm-side button only closes the dialog.
                    util.setConfirmAction("知道了", CancelDialogListener())
                    util.show(frag.activity?.window?.decorView)
                }
            }
        }

        override fun onError(e: EXNetError) {
            frag.onNetError(e)
        }

        /**
         * Used as the confirm action's listener. A null util is ignored.
         */
        private class CancelDialogListener : CommonRemindDialogUtil.ClickListener {
            override fun onClick(util: CommonRemindDialogUtil?) {
                util?.dismiss()
            }
        }
    }

    /**
     * Fetches the merchant's V2 info and opens the screen where its form should resume. Merchants
     * without branch info go to the main onboarding steps. Branch merchants go to the branch flow,
     * where a matching backType overrides the server's branchFlowType.
     */
    private fun queryBranchMerchantInfo(merchantNo: String, backType: String) {
        val request = XG_M_MerchantInfoV2_Req()
        request.merchantNo = merchantNo
        XG_HttpService.m_merchantInfoV2(request, null, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model) {
                // With no branch info, the screen family is chosen from the cached merchant's
                // accessType, not from this response.
                if (model.data.branchMerchantInfo == null) {
                    val myMerchant = MyMerchantCache.getInstance().myMerchant
                    // The XIAOWEI flow has no legal-person step, so LEGALPERSONINFO opens nothing
                    // here. An unknown or empty backType also opens nothing.
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == myMerchant.accessType) {
                        if (XG_Constant.BackTypeEnum.MERCHANT_TYPE.name == backType) {
                            XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt")
                        } else if (XG_Constant.BackTypeEnum.BASICINFO.name == backType) {
                            startActivity(XG_M_XiaoweiAddInfoStepOne_Ac::class.java)
                        } else if (XG_Constant.BackTypeEnum.BILLINGINFO.name == backType) {
                            startActivity(XG_M_XiaoweiAddInfoStepTwo_Ac::class.java)
                        } else if (XG_Constant.BackTypeEnum.ATTACHMENTINFO.name == backType) {
                            startActivity(XG_M_XiaoweiAddInfoStepThree_Ac::class.java)
                        }
                    } else {
                        if (XG_Constant.BackTypeEnum.MERCHANT_TYPE.name == backType) {
                            XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt")
                        } else if (XG_Constant.BackTypeEnum.BASICINFO.name == backType) {
                            startActivity(XG_M_CommonAddInfoStepOne_Ac::class.java)
                        } else if (XG_Constant.BackTypeEnum.LEGALPERSONINFO.name == backType) {
                            startActivity(XG_M_CommonAddInfoStepTwo_Ac::class.java)
                        } else if (XG_Constant.BackTypeEnum.BILLINGINFO.name == backType) {
                            startActivity(XG_M_CommonAddInfoStepThree_Ac::class.java)
                        } else if (XG_Constant.BackTypeEnum.ATTACHMENTINFO.name == backType) {
                            startActivity(XG_M_CommonAddInfoStepfour_Ac::class.java)
                        }
                    }
                } else {
                    // firstInto starts as the server's flow step. An empty or unmatched backType
                    // leaves it unchanged. For example, backType "" with BRANCH_SETTLETYPE opens
                    // the store settlement screen.
                    var firstInto = model.data.branchMerchantInfo.branchFlowType
                    if (XG_Constant.BackTypeEnum.MERCHANT_TYPE.name == backType) {
                        firstInto = XG_Constant.BranchFlowEnum.BRANCH_TYPE.name
                    } else if (XG_Constant.BackTypeEnum.BASICINFO.name == backType) {
                        firstInto = XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name
                    } else if (XG_Constant.BackTypeEnum.LEGALPERSONINFO.name == backType) {
                        firstInto = XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name
                    } else if (XG_Constant.BackTypeEnum.BILLINGINFO.name == backType) {
                        firstInto = XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name
                    } else if (XG_Constant.BackTypeEnum.ATTACHMENTINFO.name == backType) {
                        firstInto = XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name
                    }

                    // BRANCH_SETTLETYPE and BRANCH_ALONEPHONE have no backType mapping, so they
                    // are reached only through the server's branchFlowType. Any value not listed
                    // opens nothing.
                    if (XG_Constant.BranchFlowEnum.BRANCH_TYPE.name == firstInto) {
                        startActivity(XG_AM_BranchStoreCategory_Ac::class.java)
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name == firstInto) {
                        startActivity(XG_AM_BranchStoreSettlement_Ac::class.java)
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name == firstInto) {
                        // The basic-info screen depends on accessType first. For non-XIAOWEI
                        // merchants it then depends on whether settledSubjects is HEADQUARTERS.
                        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == model.data.accessType) {
                            startActivity(XG_AM_BranchXiaoweiBasic_Ac::class.java)
                        } else {
                            if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name == model.data.branchMerchantInfo.settledSubjects) {
                                startActivity(XG_AM_BranchStoreBaseInfo_Ac::class.java)
                            } else {
                                startActivity(XG_AM_BranchStoreBasicInfo_Ac::class.java)
                            }
                        }
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name == firstInto) {
                        startActivity(XG_AM_BranchLegalPerson_Ac::class.java)
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name == firstInto) {
                        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == model.data.accessType) {
                            startActivity(XG_AM_BranchXiaoweiSettlement_Ac::class.java)
                        } else {
                            startActivity(XG_AM_BranchSettlementInfo_Ac::class.java)
                        }
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name == firstInto) {
                        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == model.data.accessType) {
                            startActivity(XG_AM_BranchXiaoweiExtra_Ac::class.java)
                        } else {
                            startActivity(XG_AM_BranchStoreExtraInfo_Ac::class.java)
                        }
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name == firstInto) {
                        startActivity(XG_AM_AlonePhone_Ac::class.java)
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * Reached only through llMore, which is visible only when there are more than six channels.
     * Collapsing copies the first six entries, and expanding shows the whole atChannelList.
     */
    private fun toggleExpand() {
        isExpanded = !isExpanded
        if (isExpanded) {
            atChannelAdapter.setNewData(atChannelList)
            requireView().findViewById<TextView>(R.id.tvMore).text = "收起"
            requireView().findViewById<ImageView>(R.id.ivMore).setImageDrawable(mActivity.getDrawable(R.drawable.icon_shou123))
        } else {
            val limitedList = atChannelList.subList(0, MAX_SHOW_COUNT).toMutableList()
            atChannelAdapter.setNewData(limitedList)
            requireView().findViewById<TextView>(R.id.tvMore).text = "查看全部"
            requireView().findViewById<ImageView>(R.id.ivMore).setImageDrawable(mActivity.getDrawable(R.drawable.icon_pulldown))
        }
    }

    /**
     * Sets the collapsed view after each data change. Six or fewer channels are shown in full and
     * the toggle is hidden. Above six, the first six are shown, the toggle is reset to its
     * show-all label, and isExpanded goes back to false.
     */
    private fun updateDataWithLimit() {
        if(atChannelList.size <= MAX_SHOW_COUNT) {
            // 数量不超过6个，显示全部
            atChannelAdapter.setNewData(atChannelList)
            requireView().findViewById<LinearLayout>(R.id.llMore).visibility = View.GONE
        } else {
            // 数量超过6个，显示前6个
            val limitedList = atChannelList.subList(0, MAX_SHOW_COUNT).toMutableList()
            atChannelAdapter.setNewData(limitedList)
            requireView().findViewById<LinearLayout>(R.id.llMore).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvMore).text = "查看全部"
            requireView().findViewById<ImageView>(R.id.ivMore).setImageDrawable(mActivity.getDrawable(R.drawable.icon_pulldown))
            isExpanded = false
        }
    }

    /**
     * Sets the toggle's visibility and collapsed label from the list size without changing the
     * adapter's data or isExpanded.
     */
    private fun updateMoreVisibility() {
        if (atChannelList.size <= MAX_SHOW_COUNT) {
            requireView().findViewById<LinearLayout>(R.id.llMore).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llMore).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvMore).text = "查看全部"
            requireView().findViewById<ImageView>(R.id.ivMore).setImageDrawable(mActivity.getDrawable(R.drawable.icon_pulldown))
        }
    }

    override fun initEvent() {}

    override fun initData() {}

    /**
     * Returns true when it closed the enlarged-image popup, so the caller can treat the back press
     * as handled. It returns false when the popup is not showing.
     */
    fun onBackPress(): Boolean {
        if (largeDialog.isShowing) {
            largeDialog.dismiss()
            return true
        }
        return false
    }

    companion object {
        /**
         * Writes the same two keys that the lazy isTeamMerchant and merchantNo fields read.
         * Passing a null merchantNo stores the key with no value, so the fragment skips the
         * requests that need it.
         */
        fun newInstance(merchantNo: String?, commonBoolean: Boolean): AgentMerchantBasicInfoFrag {
            return AgentMerchantBasicInfoFrag().apply {
                val bundle = Bundle()
                bundle.putBoolean("intent_common_boolean", commonBoolean)
                bundle.putString("intent_merchant_no", merchantNo)
                arguments = bundle
            }
        }
    }

    /**
     * Adds nothing beyond the base class's teardown. Views are looked up on each use rather than
     * held in fields, so there are no view references to clear here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Collects a merchant, a bank activity, a region, contact details and a scheme choice for a bank
 * activity signing, and copies them into a register request. An activity arrives either from the
 * fragment arguments (through newInstance, initData and goSign) or as a pick posted on
 * DebouncedEventBus. Each activity change calls checkConfig, which shows or hides the allocation
 * ratio and scheme sections, and each bus pick then calls replayInfo, which fills the form from
 * echoed data once both numbers are known. merchantNo, activityNo, activityUrl, the three region
 * IDs and changeDisable are shared state written by these callbacks and read by the click handlers
 * and makeRequest.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.agent.function.union.XG_A_UnionDetailAc
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentRegister_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBankConfig_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ReplyUnionInfo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CheckBankConfig_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryActivityByMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantByActivity_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ReplyUnionInfo_Model
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.zhanyetong.eventbus.event.AreaInfo
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class AgentWaitcardMerchantFrag : XG_Base_Frag() {
    /**
     * Written by a merchant pick in onEvent. The activity selector receives it so the activity
     * list can depend on the chosen merchant, and makeRequest copies it only when it is non-empty.
     */
    var merchantNo: String? = null
    /**
     * Written by goSign and by an activity pick. The merchant selector receives it, and
     * tvActivityDesc refuses to open details while it is null or empty.
     */
    var activityNo: String? = null
    private var activityUrl: String? = null
    private var areaDialog: RegionPicker? = null
    /**
     * Assigned only by the region picker listener, so it is unset until the user picks a region.
     * makeRequest checks isInitialized first, because reading an unset lateinit throws.
     */
    private lateinit var area: AreaInfo
    /**
     * These three IDs are filled by replayInfo from the echoed record. The picker listener resets
     * all three to null, so a manual pick replaces the echoed region.
     */
    private var provinceId: String? = null
    private var cityId: String? = null
    private var countyId: String? = null

    /**
     * While true, the scheme radio handlers return before changing selection. In this file only
     * replayInfo writes it, setting it from the echoed whetherActivityScheme.
     */
    var changeDisable: Boolean = false
    private var preferentialBean: XG_A_BankPromotionList_Model.BranchBean? = null

    /**
     * Shows the activity name, stores its number and URL, then asks for the activity's
     * configuration. It does not call replayInfo, so no echo is loaded until a merchant is picked
     * on the bus.
     */
    fun goSign(activityBean: XG_A_BankPromotionList_Model.BranchBean) {
        mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<EXChooserView>(R.id.cvActivity)
            .setRightText(activityBean.bankActivityName)
        this.activityNo = activityBean.bankActivityNo
        this.activityUrl = activityBean.activityUrl

        checkConfig()
    }

    companion object {
        /**
         * Stores the bean, which may be null, under "intent_extra". initData reads that key with a
         * safe cast, so a null or foreign value simply skips goSign.
         */
        fun newInstance(bean: XG_A_BankPromotionList_Model.BranchBean?): AgentWaitcardMerchantFrag {
            val fragment =
                AgentWaitcardMerchantFrag()
            val bundle: Bundle = Bundle()
            bundle.putSerializable("intent_extra", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResourceId(): Int {
        return 2131494027
    }

    override fun init() {
        super.init()
        // Needed so onEvent receives the merchant and activity picks posted by AgentSelectActivity.
        DebouncedEventBus.getInstance().register(this)
        // Clearing the three echoed IDs makes makeRequest fall through to `area`, because its
        // first branch needs all three to be non-empty. For example, after an echo sets
        // 11/1101/110101, picking a new region sends the picker's IDs instead.
        areaDialog = RegionPicker(context, RegionPicker.OnRegionSelectedListener { region, regionName ->
            area = region
            provinceId = null
            cityId = null
            countyId = null
            view!!.findViewById<EXChooserView>(R.id.xg_area).setRightText(regionName)
        })
    }

    override fun initData() {
        (arguments?.getSerializable("intent_extra") as? XG_A_BankPromotionList_Model.BranchBean)?.let {
            goSign(it)
        }
    }

    override fun initView(view: View?) {
        // Opens the merchant selector filtered by the current activityNo, which may still be null.
        // The chosen merchant comes back through onEvent, not through an activity result.
        mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<EXChooserView>(R.id.cvMerchant)
            .setOnClickListener(View.OnClickListener { v: View? ->
                startActivity(
                    AgentSelectActivity.newIntent(
                        mRootView.context,
                        AgentBaseSelectFrag.SelectEnum.SELECT_BANK_ACTIVITY_MERCHANT, activityNo
                    )
                )
            })
        mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<EXChooserView>(R.id.cvActivity)
            .setOnClickListener(View.OnClickListener { v: View? ->
                startActivity(
                    AgentSelectActivity.newIntent(
                        mRootView.context,
                        AgentBaseSelectFrag.SelectEnum.SELECT_BANK_MERCHANT_ACTIVITY, merchantNo
                    )
                )
            })
        // The located address overwrites whatever is in et_address, including an address typed by
        // the user or filled by replayInfo.
        mRootView.findViewById<TextView>(R.id.xg_getaddress).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                getLocation(object : XG_Base_Frag.LocationCallback {
                    override fun onAddress(address: String?) {
                        mRootView.findViewById<XX_LineWithEditView>(R.id.et_address).setRightText(address)
                    }
                })
            }
        })
        mRootView.findViewById<EXChooserView>(R.id.xg_area).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // areaDialog is created in init. The safe call makes a tap before init do nothing.
                areaDialog?.reload()
            }
        })

        mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<RadioButton>(R.id.rbFunctionA)
            .setOnClickListener {

                // Scheme choice is kept in the isSelected flags of both buttons, set by hand so
                // exactly one is selected after a tap. makeRequest and checkConfig read the same
                // flags.
                if (changeDisable) return@setOnClickListener
                mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = true
                mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = false
            }

        mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<RadioButton>(R.id.rbFunctionB)
            .setOnClickListener {
                if (changeDisable) return@setOnClickListener
                mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = false
                mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = true
            }

        mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<TextView>(R.id.tvActivityDesc)
            .setOnClickListener {

                // Guards the `!!` below. With no activity chosen, a toast is shown and no screen
                // opens.
                if (activityNo.isNullOrEmpty()) {
                    CustomToast.showToast("请先选择活动")
                    return@setOnClickListener
                }
                startActivity(XG_A_UnionDetailAc.newIntent(mRootView.context, activityNo!!))
            }
    }


    /**
     * 查询活动的分配比例和方案配置
     */
    private fun checkConfig() {
        // Sends the current activityNo. The reply only toggles section visibility and may
        // preselect A; it never writes merchant or form fields.
        var req = XG_A_CheckBankConfig_Req()
        req.bankActivityNo = activityNo
        XG_HttpService.a_checkBankConfig(
            req,
            this,
            object : NetCallback<XG_A_CheckBankConfig_Model>() {
                override fun onSuccess(model: XG_A_CheckBankConfig_Model?) {
                    model?.let {
                        it.data?.let {
                            // Only the exact string equal to YES.name shows the ratio section;
                            // null or any other value hides it. makeRequest sends allocationRatio
                            // only while this section is visible.
                            mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                .findViewById<LinearLayout>(R.id.llSystemRatio).visibility =
                                if (XG_Constant.BooleanTypeEnum.YES.name == it.whetherAllocationRatio) View.VISIBLE else View.GONE
                            mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                .findViewById<LinearLayout>(R.id.llActivityFunction).visibility =
                                if (XG_Constant.BooleanTypeEnum.YES.name == it.whetherActivityScheme) {

                                    // Scheme A is pre-selected when the scheme section is shown
                                    // and B is not already selected. B is not cleared here.
                                    if (!mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                            .findViewById<RadioButton>(R.id.rbFunctionB).isSelected
                                    ) {
                                        mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                            .findViewById<RadioButton>(R.id.rbFunctionA).isSelected = true
                                    }
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                        }

                    }
                }

                // On failure the sections keep whatever visibility they had before.
                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
    }

    /**
     * 查询机构签约回显信息
     */
    private fun replayInfo() {
        // Runs only when both numbers are non-empty. For example, picking an activity before any
        // merchant skips the request entirely.
        if (!TextUtils.isEmpty(activityNo) && !TextUtils.isEmpty(merchantNo)) {
            var req = XG_A_ReplyUnionInfo_Req()
            req.bankActivityNo = activityNo
            req.merchantNo = merchantNo
            XG_HttpService.a_replyUnionInfo(
                req,
                this,
                object : NetCallback<XG_A_ReplyUnionInfo_Model>() {
                    override fun onSuccess(model: XG_A_ReplyUnionInfo_Model?) {
                        model?.let {
                            it.data?.let {
                                mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                    .findViewById<XX_LineWithEditView>(R.id.etLimitRate).setRightText(
                                        it.allocationRatio
                                    )
                                // The ratio field stays editable unless the echo says exactly
                                // NO.name, so a null flag leaves it enabled.
                                mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                    .findViewById<XX_LineWithEditView>(R.id.etLimitRate).xx_right.isEnabled =
                                    XG_Constant.BooleanTypeEnum.NO.name != it.whetherAllocationRatio
                                // Any echoed scheme other than "A", including null, selects B.
                                // This overrides the A preselection that checkConfig may have
                                // made.
                                if ("A" == it.activityScheme) {
                                    mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                        .findViewById<RadioButton>(R.id.rbFunctionA).isSelected = true
                                    mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                        .findViewById<RadioButton>(R.id.rbFunctionB).isSelected = false
                                } else {
                                    mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                        .findViewById<RadioButton>(R.id.rbFunctionA).isSelected = false
                                    mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                        .findViewById<RadioButton>(R.id.rbFunctionB).isSelected = true
                                }

                                // 不允许选择方案时禁止切换
                                changeDisable =
                                    XG_Constant.BooleanTypeEnum.NO.name == it.whetherActivityScheme

                                mRootView.findViewById<View>(R.id.llUnionWaitMain)
                                    .findViewById<XX_LineWithEditView>(R.id.etRemark).setRightText(it.memo)

                                // Keeping the echoed IDs lets makeRequest send the stored region
                                // unchanged, unless the user picks a new one.
                                provinceId = it.province
                                cityId = it.city
                                countyId = it.county
                                mRootView.findViewById<EXChooserView>(R.id.xg_area)
                                    .setRightText(it.provinceName + it.cityName + it.countyName)

                                // The contact name, phone and address fields are overwritten with
                                // echoed values, even if the user has already typed into them.
                                mRootView.findViewById<XX_LineWithEditView>(R.id.etLinkMan).setRightText(it.userName)
                                mRootView.findViewById<XX_LineWithEditView>(R.id.et_linkPhone).setRightText(it.userMobile)
                                mRootView.findViewById<XX_LineWithEditView>(R.id.et_address).setRightText(it.address)
                            }
                        }

                    }

                    override fun onError(e: EXNetError) {
                        onNetError(e)
                    }
                })
        }
    }

    /**
     * Fills the caller's request in place from the stored state and the current view contents, so
     * the root view must already exist. Empty merchant or activity numbers leave the request's own
     * values untouched. Nothing is returned.
     */
    fun makeRequest(request: XG_A_BankPreferentRegister_Req) {
        if (!merchantNo.isNullOrEmpty()) {
            request.merchantNo = merchantNo
        }
        if (!activityNo.isNullOrEmpty()) {
            request.bankActivityNo = activityNo
        }
        request.memo = mRootView.findViewById<View>(R.id.llUnionWaitMain)
            .findViewById<XX_LineWithEditView>(R.id.etRemark).text
        request.activityUrl = activityUrl

        // Region IDs echoed by replayInfo take priority. The picker's region is used only while
        // any of the three echoed IDs is empty, and a later pick clears the echoed IDs.
        if (!TextUtils.isEmpty(provinceId) && !TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(countyId)) {
            request.province = provinceId
            request.city = cityId
            request.county = countyId
        } else if (this::area.isInitialized) {
            request.province = area.provinceId
            request.city = area.cityId
            request.county = area.countyId
        }
        request.address = mRootView.findViewById<XX_LineWithEditView>(R.id.et_address).text
        request.userName = mRootView.findViewById<XX_LineWithEditView>(R.id.etLinkMan).text
        request.userMobile = mRootView.findViewById<XX_LineWithEditView>(R.id.et_linkPhone).text

        // The scheme is sent only while checkConfig last reported YES for whetherActivityScheme.
        // If neither button is selected, a toast is shown, activityScheme is left as the caller
        // set it, and filling continues.
        if (mRootView.findViewById<View>(R.id.llUnionWaitMain)
                .findViewById<LinearLayout>(R.id.llActivityFunction).visibility == View.VISIBLE
        ) {


            if (mRootView.findViewById<View>(R.id.llUnionWaitMain)
                    .findViewById<RadioButton>(R.id.rbFunctionA).isSelected
            ) {
                request.activityScheme = "A"
            } else if (mRootView.findViewById<View>(R.id.llUnionWaitMain)
                    .findViewById<RadioButton>(R.id.rbFunctionB).isSelected
            ) {
                request.activityScheme = "B"
            } else {
                CustomToast.showToast("请选择方案")
            }
        }
        if (
            mRootView.findViewById<View>(R.id.llUnionWaitMain)
                .findViewById<LinearLayout>(R.id.llSystemRatio).visibility == View.VISIBLE

        ) {
            // The ratio is copied only when its section is visible and the text is non-empty.
            // Otherwise allocationRatio keeps the caller's value.
            if (!TextUtils.isEmpty(
                    mRootView.findViewById<View>(R.id.llUnionWaitMain)
                        .findViewById<XX_LineWithEditView>(R.id.etLimitRate).text
                )
            ) {
                request.allocationRatio = mRootView.findViewById<View>(R.id.llUnionWaitMain)
                    .findViewById<XX_LineWithEditView>(R.id.etLimitRate).text

            }
        }


    }


    /**
     * A ValueEvent carrying a MerchantBean updates the merchant. Every other ValueEvent value is
     * cast to an ActivityBean and treated as an activity pick.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        if (event is ValueEvent<*>) {
            if (event.value is XG_A_QueryMerchantByActivity_Model.MerchantBean) {

                val merchantBean: XG_A_QueryMerchantByActivity_Model.MerchantBean =
                    event.value as XG_A_QueryMerchantByActivity_Model.MerchantBean
                mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<EXChooserView>(R.id.cvMerchant)
                    .setRightText(
                        merchantBean.merchantName
                    )
                merchantNo = merchantBean.merchantNo
            } else {
                val activityBean: XG_A_QueryActivityByMerchant_Model.ActivityBean =
                    event.value as XG_A_QueryActivityByMerchant_Model.ActivityBean
                mRootView.findViewById<View>(R.id.llUnionWaitMain).findViewById<EXChooserView>(R.id.cvActivity)
                    .setRightText(
                        activityBean.bankActivity
                    )
                activityNo = activityBean.bankActivityNo
                activityUrl = activityBean.activityUrl
                // checkConfig and the replayInfo call below are both asynchronous, and their
                // replies are handled independently of each other.
                checkConfig()
            }

            // Runs after either kind of pick, so the echo loads as soon as the second of the two
            // numbers arrives.
            replayInfo()
        }
        // A BranchBean posted on the bus is kept as preferentialBean. Unlike goSign, storing it
        // does not change activityNo or call checkConfig.
        if (event is XG_A_BankPromotionList_Model.BranchBean) {

            preferentialBean = event
        }
    }

    override fun initEvent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

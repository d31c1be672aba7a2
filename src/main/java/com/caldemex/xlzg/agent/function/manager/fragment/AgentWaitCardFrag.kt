/*
 * Drives the agent's bank activity sign-up form. Choosing an activity, through onEvent or goSign,
 * stores its number and URL and calls checkConfig, which shows or hides the scheme A/B row and on
 * success chains into replayInfo to refill the form from the server. The fields are shared with
 * the click listener classes, which read activityNo and changeDisable, and with makeRequest, which
 * copies form text and stored ids into a request object the caller supplies. Area ids come from
 * either the replayed record or the RegionPicker, and makeRequest chooses between them. Views are
 * looked up by id on every access.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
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
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ReplyUnionInfo_Model
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.zhanyetong.eventbus.event.AreaInfo
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class AgentWaitCardFrag : XG_Base_Frag() {
    /**
     * Built in init; the area row's click calls reload on it, and its callback stores the picked
     * area.
     */
    private var areaDialog: RegionPicker? = null
    /**
     * Null or empty means no activity is chosen: replayInfo sends nothing and ActivityDetailClick
     * shows a toast instead.
     */
    var activityNo: String? = null
    /**
     * Copied into the request as is, even when null.
     */
    var activityUrl: String? = null
    /**
     * Recomputed on each successful replay as whetherActivityScheme == NO; while true,
     * SchemeAClick and SchemeBClick ignore taps.
     */
    var changeDisable: Boolean = false
    /**
     * Set only by the picker callback, so makeRequest checks isInitialized before reading it.
     */
    lateinit var area: AreaInfo
    /**
     * Ids from the last replay. provinceId is cleared when an area is picked, which makes
     * makeRequest's all-three test fail so the picked area wins; a later replay fills it again and
     * the replayed ids win once more.
     */
    private var cityId: String? = null
    private var countyId: String? = null
    private var provinceId: String? = null

    override fun getLayoutResourceId(): Int {
        // The R.id views looked up throughout this class must exist in this layout.
        return 2131494026
    }

    /**
     * 检测银行活动配置，如果需要选择方案，处理显示逻辑
     */
    private fun checkConfig() {
        // Only the activity number is sent; onError passes the failure to onNetError and no replay
        // follows.
        val req = XG_A_CheckBankConfig_Req()
        req.bankActivityNo = activityNo
        XG_HttpService.a_checkBankConfig(req, this, object : NetCallback<XG_A_CheckBankConfig_Model>() {
            override fun onSuccess(model: XG_A_CheckBankConfig_Model?) {
                model?.data?.let {
                    when (it.whetherActivityScheme) {
                        XG_Constant.BooleanTypeEnum.YES.name -> { //是否需要分方案B
                            // Showing the row also preselects A, so A is sent unless a tap or the
                            // replay changes it.
                            mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<LinearLayout>(R.id.llActivityFunction).visibility = View.VISIBLE
                            mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = true
                        }
                        else -> {
                            // With the row hidden, makeRequest leaves activityScheme unset.
                            mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<LinearLayout>(R.id.llActivityFunction).visibility = View.GONE
                        }
                    }
                }
                // Called outside the let, so a null model or data still leads to the replay.
                replayInfo()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun initEvent() {
    }

    /**
     * 回显银行方案信息
     */
    private fun replayInfo() {
        if (activityNo.isNullOrEmpty()) {
            return
        }
        val req = XG_A_ReplyUnionInfo_Req()
        req.bankActivityNo = activityNo
        req.merchantNo = XG_Login_Cache.INSTANCE.loginAgentInfo.agentNo
        XG_HttpService.a_replyUnionInfo(req, this, object : NetCallback<XG_A_ReplyUnionInfo_Model>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(model: XG_A_ReplyUnionInfo_Model?) {
                model?.data?.let {
                    mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<XX_LineWithEditView>(R.id.etLimitRate).setRightText(it.allocationRatio)
                    // Editable unless the flag is exactly NO; a null or YES flag leaves the field
                    // enabled.
                    mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<XX_LineWithEditView>(R.id.etLimitRate).xx_right.isEnabled = (XG_Constant.BooleanTypeEnum.NO.name != it.whetherAllocationRatio)

                    // Any other value, null included, selects B.
                    if ("A" == it.activityScheme) {
                        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = true
                        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = false
                    } else {
                        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = false
                        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = true
                    }
                    // Set after the radio state above, so the replayed scheme is shown even when
                    // taps are then locked.
                    changeDisable = (XG_Constant.BooleanTypeEnum.NO.name == it.whetherActivityScheme)

                    mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<XX_LineWithEditView>(R.id.etRemark).setRightText(it.memo)

                    // These ids are used by makeRequest until an area is picked in the picker.
                    provinceId = it.province
                    cityId = it.city
                    countyId = it.county
                    // Only display text: the three ids above, not these joined names, go into the
                    // request.
                    mRootView.findViewById<EXChooserView>(R.id.xg_area).setRightText(it.provinceName + "" + it.cityName + "" + it.countyName)

                    mRootView.findViewById<XX_LineWithEditView>(R.id.etLinkMan).setRightText(it.userName)
                    mRootView.findViewById<XX_LineWithEditView>(R.id.et_linkPhone).setRightText(it.userMobile)
                    mRootView.findViewById<XX_LineWithEditView>(R.id.et_address).setRightText(it.address)
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * 选定银行活动并检测其配置
     */
    fun goSign(activityBean: XG_A_BankPromotionList_Model.BranchBean) {
        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<EXChooserView>(R.id.cvActivity).setRightText(activityBean.bankActivityName)
        activityNo = activityBean.bankActivityNo
        activityUrl = activityBean.activityUrl
        // Must come after activityNo is set, since checkConfig and replayInfo read the field.
        checkConfig()
    }

    override fun init() {
        super.init()
        // Needed so onEvent receives the activity picked through ActivitySelectClick.
        DebouncedEventBus.getInstance().register(this)
        areaDialog = RegionPicker(context, object : RegionPicker.OnRegionSelectedListener {
            override fun onSelected(areaInfo: AreaInfo, address: String) {
                area = areaInfo
                // Clearing only provinceId is enough because makeRequest needs all three replayed
                // ids; cityId and countyId keep their values.
                provinceId = null
                view!!.findViewById<EXChooserView>(R.id.xg_area).setRightText(address)
            }
        })
    }

    override fun initView(view: View) {
        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<EXChooserView>(R.id.cvMerchant).visibility = View.GONE
        mRootView.findViewById<TextView>(R.id.xg_getaddress).setOnClickListener {
            // The located address fills only the address field; area ids are untouched.
            getLocation(object : XG_Base_Frag.LocationCallback {
                override fun onAddress(address: String) {
                    mRootView.findViewById<XX_LineWithEditView>(R.id.et_address).setRightText(address)
                }

            })
        }
        mRootView.findViewById<EXChooserView>(R.id.xg_area).setOnClickListener {
            areaDialog?.reload()
        }

        // Each listener gets this fragment so it reads activityNo and changeDisable at tap time,
        // not when bound.
        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<EXChooserView>(R.id.cvActivity).setOnClickListener(ActivitySelectClick(mRootView, this))
        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionA).setOnClickListener(SchemeAClick(mRootView, this))
        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionB).setOnClickListener(SchemeBClick(mRootView, this))
        mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<TextView>(R.id.tvActivityDesc).setOnClickListener(ActivityDetailClick(mRootView, this))

    }

    override fun initData() {
    }

    /**
     * 构造请求
     */
    fun makeRequest(request: XG_A_BankPreferentRegister_Req) {
        // Replayed ids are used only when all three are non-empty. Otherwise the picked area is
        // used. The address is sent either way (register() requires it on this page).
        if (!provinceId.isNullOrEmpty() && !cityId.isNullOrEmpty() && !countyId.isNullOrEmpty()) {
            request.province = provinceId
            request.city = cityId
            request.county = countyId
        } else if (::area.isInitialized) {
            request.province = area.getProvinceId()
            request.city = area.getCityId()
            request.county = area.getCountyId()
        }
        // Read from the views at call time, so edits made after the replay are sent.
        request.address = mRootView.findViewById<XX_LineWithEditView>(R.id.et_address).text
        request.userName = mRootView.findViewById<XX_LineWithEditView>(R.id.etLinkMan).text
        request.userMobile = mRootView.findViewById<XX_LineWithEditView>(R.id.et_linkPhone).text

        // activityUrl is copied even when null, while bankActivityNo is set only when non-empty
        // and otherwise keeps the caller's value.
        request.activityUrl = activityUrl
        if (!activityNo.isNullOrEmpty()) {
            request.bankActivityNo = activityNo
        }

        request.memo = mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<XX_LineWithEditView>(R.id.etRemark).text
        // Only while the row that checkConfig showed is visible; with neither button selected a
        // toast is shown and activityScheme keeps the caller's value.
        if (mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<LinearLayout>(R.id.llActivityFunction).visibility == View.VISIBLE) { //是否需要分方案B
            when {
                mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected -> request.activityScheme = "A"
                mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected -> request.activityScheme = "B"
                else -> CustomToast.showToast("请选择方案")
            }
        }
    }

    /**
     * 切换银行活动
     */
    override fun onEvent(value: Any?) {
        super.onEvent(value)
        // Other payloads, and ValueEvents holding other types, are ignored.
        if (value is ValueEvent<*>) {
            val valHervalue = value.value
            if (valHervalue is XG_A_QueryActivityByMerchant_Model.ActivityBean) {
                // The shown name comes from bankActivity here, unlike goSign which uses
                // bankActivityName.
                mRootView.findViewById<View>(R.id.llUnionAgentMain).findViewById<EXChooserView>(R.id.cvActivity).setRightText(valHervalue.bankActivity)
                activityNo = valHervalue.bankActivityNo
                activityUrl = valHervalue.activityUrl
                // Same order as goSign: fields first, then checkConfig, which reads them.
                checkConfig()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Collects a branch store's name, region and street address as the first of three steps, then
 * submits them. Each onResume reloads the merchant record from MerchantInfoCache into
 * branchStoreInfo. On the first resume it also fills the form from that record. After that, region
 * picks and device location overwrite the area text, ytGetRegionEvent and the address field.
 * commit() builds the request from those fields plus the cached merchant numbers, and the flow
 * type in the server reply decides the next screen.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.MessageDialog
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.cache.MerchantInfoCache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandBasicInfo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.xlzg.pub.utils.StepViewConfig
import com.caldemex.zhanyetong.eventbus.event.AreaInfo
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst
import com.caldemex.zhanyetong.util.LocationListener2
import com.caldemex.zhanyetong.util.YTLocationUtils
import kotlinx.android.synthetic.main.xg_activity_am_branch_store_base_info.*

/**
 * Describe: 分支机构 - 门店基本信息
 */
class XG_AM_BranchStoreBaseInfo_Ac : XG_AM_BasicBranchStoreInfo_Ac() {
    // Built in initView; a selection updates both the shown area text and ytGetRegionEvent.
    internal var areaSelectDialog: RegionPicker? = null
    // Holds the province, city and county codes that commit() sends; if neither the cached region
    // nor the picker supplied one, it stays null and those request fields are sent as null.
    internal var ytGetRegionEvent: AreaInfo? = null
    private var formFilled = false
    // Assigned only in initDefault, which runs from onResume; the button handlers read it and rely
    // on onResume having run before any click.
    private lateinit var branchStoreInfo: XG_M_MerchantInfoV2_Model.Data
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_am_branch_store_base_info
    }

    override fun initView() {
        val stepContent = listOf("基本信息","结算信息","附件信息")
        // Marks index 0, the basic-info step, as current among the three step labels.
        StepViewConfig.getInstance(this).setStepData(stepView,0,stepContent)
        areaSelectDialog = RegionPicker(this, object :RegionPicker.OnRegionSelectedListener{
            override fun onSelected(areaInfo: AreaInfo?, strArea: String?) {
                if (cv_area !=null){
                    cv_area.rightText = strArea
                    ytGetRegionEvent = areaInfo
                }
            }

        })
        btn_left.text = "上一步"
        btn_right.text ="下一步"
        btn_left.setOnClickListener {
            // If alonePhone is YES, goes back to the alone-phone screen; otherwise goes to the
            // settlement screen unless the flow type is BRANCH_AUDIT, where no screen is started.
            // This screen finishes in every case.
            if (XG_Constant.BooleanTypeEnum.YES.name == branchStoreInfo.branchMerchantInfo.alonePhone){
                startActivity(XG_AM_AlonePhone_Ac::class.java)
            }else{
                if (XG_Constant.BranchFlowEnum.BRANCH_AUDIT.name != branchStoreInfo.branchMerchantInfo.branchFlowType){
                    startActivity(XG_AM_BranchStoreSettlement_Ac::class.java)
                }
            }
            finish()
        }
        btn_right.setOnClickListener { commit() }
        // The picker's result arrives through the listener set above, not through this call.
        cv_area.setOnClickListener { areaSelectDialog?.reload() }

        XG_HttpService.dealFailMsg(tv_failreason,this)
    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        initDefault()
    }

    /**
     * 初始化默认值
     */
    private fun initDefault() {
        val infoCache = MerchantInfoCache.getInstance()
        branchStoreInfo = infoCache.merchantInfo
        // The form fields are filled from the cache only once, so values typed, picked or
        // located here are kept when the screen resumes.
        if (formFilled) {
            // Back-button visibility is recomputed from the cached flag on every resume, even when
            // the fields are not refilled.
            btn_left.visibility = if (branchStoreInfo.branchMerchantInfo.isReturnMerchantTypeFlag) View.VISIBLE else View.GONE
            return
        }
        formFilled = true
        var addressName =""
        // Region names are joined in list order for the display text, and levels "1", "2" and "3"
        // set the province, city and county codes. For example, entries A (level 1), B (level 2)
        // and C (level 3) give "ABC" with all three codes set. Entries with other levels only add
        // text. A null or empty list leaves ytGetRegionEvent unchanged.
        branchStoreInfo.region?.let {
            if (!it.isEmpty()){
                ytGetRegionEvent = AreaInfo()
                it.forEach {entry ->
                    addressName += entry.getRegionname()
                    if ("1".equals(entry?.level,true)){
                        ytGetRegionEvent?.provinceNo  = entry.getRegioncode()
                    }
                    if ("2".equals(entry?.level,true)){
                        ytGetRegionEvent?.cityNo  = entry.getRegioncode()
                    }
                    if ("3".equals(entry?.level,true)){
                        ytGetRegionEvent?.countyNo  = entry.getRegioncode()
                    }
                }
            }

        }
        // An empty joined name keeps the area text the view already shows.
        if (!TextUtils.isEmpty(addressName)){
            cv_area.rightText = addressName
        }
        if (!TextUtils.isEmpty(branchStoreInfo.shopName)){
            et_storeName.rightText = branchStoreInfo.shopName
        }
        // Unlike the shop name, the address is set even when empty or null.
        et_address.rightText = branchStoreInfo.address
        btn_left.visibility = if (branchStoreInfo.branchMerchantInfo.isReturnMerchantTypeFlag) View.VISIBLE else View.GONE
    }

    override fun initEvent() {
        tv_getAddress.setOnClickListener { getLocation() }
    }

    // Start time of the last location request, in milliseconds; it is set only after
    // requestLocation has been called.
    private var lastGetLocationTime = 0L
    /**
     * 获取位置信息
     */
    private fun getLocation() {
        if (mActivity == null)
            return;// 判null值
        try {
            // 地址位置信息相关
            GJPermissionHandlerInst.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, object :GJPermissionHandlerInst.PermissionCallback{
                override fun onSuccess() {
                    // Throttle: a request at t=10000 followed by a tap at t=11500 gives 1500 <
                    // 2000, so only the toast is shown; a tap at t=12100 starts a new request.
                    if (System.currentTimeMillis() - lastGetLocationTime<2000){
                        CustomToast.showToast("定位中，请稍后")
                        return
                    }
                    // Clears the old address first so a stale value is not shown while locating.
                    runOnUiThread{et_address.rightText = ""}
                    YTLocationUtils.getInstance().requestLocation(mActivity, object : LocationListener2{
                        override fun onLocationChanged(location: Location) {
                            val reverseGeocode = YTLocationUtils.getInstance().reverseGeocode(location)
                            // If reverseGeocode returns null, the field is set to null.
                            runOnUiThread{et_address.rightText = reverseGeocode?.get("detailAddress")}
                        }

                        override fun onLocationFailed(error: String) {
                            CustomToast.showToast("定位失败,请重试 ! ")
                            runOnUiThread{et_address.rightText = ""}
                        }

                    })
                    lastGetLocationTime = System.currentTimeMillis()
                }

                override fun onFailure(info: String) {
                    // The settings dialog appears only when coarse or fine location permission is
                    // missing; otherwise the failure has no visible effect.
                    if (ContextCompat.checkSelfPermission(this@XG_AM_BranchStoreBaseInfo_Ac, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this@XG_AM_BranchStoreBaseInfo_Ac, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        val builder = MessageDialog.Builder(this@XG_AM_BranchStoreBaseInfo_Ac)
                        builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限");
                        builder.setNegativeButton(R.string.text_cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        builder.setPositiveButton(R.string.text_ok, object: DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                val localIntent = Intent()
                                localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                // Opens this app's details page in system settings, where the user
                                // can grant the permission.
                                localIntent.data = Uri.fromParts("package", packageName, null)
                                startActivity(localIntent)
                                dialog.dismiss()
                            }
                        })
                        builder.create().show()
                    }
                }

            })
        } catch (e: Exception) {
            // Exceptions raised while requesting permission or location are only logged, so the
            // tap has no visible result.
            logger.info("Exception {}", e.message)
        }

    }

    // No local validation is done; the field texts and region codes are sent as they are.
    private fun commit() {
        val request = XG_AM_BrandBasicInfo_Req()
        request.branchMerchantNo = branchStoreInfo.merchantNo
        // merchantNo carries the parent merchant, and branchMerchantNo carries the branch's own
        // number.
        request.merchantNo = branchStoreInfo.branchMerchantInfo.parentMerchantNo
        request.shopName = et_storeName.text
        request.address = et_address.text
        request.provinceNo = ytGetRegionEvent?.provinceNo
        request.cityNo = ytGetRegionEvent?.cityNo
        request.countyNo = ytGetRegionEvent?.countyNo
        XG_HttpService.am_branchBasicInfo(request,this,object : NetCallback<XG_M_MerchantInfoV2_Model>(){
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                // The next step comes from the reply's flow type: BRANCH_IDCARD opens the
                // legal-person screen and BRANCH_SETTLEMENT opens the settlement screen. Any other
                // or null value leaves the user here, and this screen is never finished.
                if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name == model?.data?.branchMerchantInfo?.branchFlowType){
                    startActivity(XG_AM_BranchLegalPerson_Ac::class.java)
                }else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name == model?.data?.branchMerchantInfo?.branchFlowType){
                    startActivity(XG_AM_BranchSettlementInfo_Ac::class.java)
                }
            }

            override fun onError(mEXNetError: EXNetError?) {
                // Network and server errors go to the base class handler.
                onNetError(mEXNetError)
            }

        })


    }

}

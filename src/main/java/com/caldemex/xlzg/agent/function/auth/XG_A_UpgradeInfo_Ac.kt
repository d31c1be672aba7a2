/*
 * Shows the screen where an agent applies to upgrade its account to business (enterprise) details,
 * or views the state of an earlier application. On start it fetches the upgrade record for the
 * agent number in the intent. With no record, makeUpgradeUI builds an editable form. With a
 * record, updateUI shows the audit and sign status, locks the fields and fills them. The form is
 * filled from image uploads with licence OCR, a region picker, a date-range picker, device
 * location and bank pickers. The fileIds from the uploads and the picked values are held in fields
 * until commit() checks them with isLegal and sends them. The right button's action depends on the
 * loaded record's status.
 */
package com.caldemex.xlzg.agent.function.auth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.common.view.MessageDialog
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_GetBrandBank_Ac
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardActivity
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_FirstOrgSignAgreement_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.common.XG_Constant.AgentAuditStatus
import com.caldemex.xlzg.pub.common.XG_Constant.AgentSignStatus
import com.caldemex.xlzg.pub.common.XG_Constant.SignStatusEnum
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessOcr_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_Upgrade_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_Only_AgentNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessOcr_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ContractList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpgradeDetail_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.FileBitmapUtils
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2
import com.caldemex.xlzg.pub.envbus.event.MessageEvent
import com.caldemex.zhanyetong.util.GJPermissionHandlerInst
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst.PhotoCallback
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst.PhotoRequestType
import com.caldemex.zhanyetong.util.LocationListener2
import com.caldemex.zhanyetong.util.YTLocationUtils
import com.caldemex.zhanyetong.view.YTDialog

import kotlinx.android.synthetic.main.xg_a_upgradeinfo_ac.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_UpgradeInfo_Ac : XG_Base_Ac() {

    /**
     * Read lazily from the key that createIntent writes. It is null if the screen was started
     * without that extra, and is then sent as-is in the detail request.
     */
    private val agentNo: String? by lazy { intent.getStringExtra("intent_agent_no") }

    /**
     * Server record of an earlier application. It is null until getAgentUpgradeDetail returns
     * data, and stays null for a first application, which makes the right button call commit().
     */
    private var data: XG_A_UpgradeDetail_Model.Data? = null
    /**
     * Holds the fileId the server returns for the uploaded licence, not a local path. It is
     * cleared when a new upload starts and when an upload fails, so commit() is refused until an
     * upload succeeds.
     */
    private var businessLicenceImgPath: String? = null
    /**
     * Account permit fileId from sendUploadKhxkzReq. It follows the same clear-then-set rule as
     * the licence fileId.
     */
    private var accountPermitImgPath: String? = null
    /**
     * Set either by the date picker, with dashes removed, or taken as returned by licence OCR.
     */
    private var startDate: String? = null // 营业执照有效期开始日期

    /**
     * Either a compact date or the long-term text, which is used when the picker returns "长期" or
     * OCR returns the end value checked in sendBusinessOrcReq.
     */
    private var endDate: String? = null // 营业执照有效期结束日期
    /**
     * Province, city and country are written only by the region picker callback. Values loaded in
     * updateUI do not set them.
     */
    private var province: String? = null
    private var city: String? = null
    private var country: String? = null // 营业执照中所属地区
    private var areaSelectDialog: RegionPicker? = null
    /**
     * Start time of the last location request, used to ignore repeat taps within 2000 ms.
     */
    private var lastGetLocationTime: Long = 0
    private var timeSelectPopupWindow: TimeSelectPopupWindow2? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_upgradeinfo_ac
    }

    override fun init() {

    }

    /**
     * Starts the asynchronous detail fetch and builds the two pickers whose callbacks write the
     * area and validity fields. Both buttons stay hidden until the fetch result decides which to
     * show.
     */
    override fun initView() {
        getAgentUpgradeDetail()
        // Shows the combined text s and keeps the three parts separately, because commit() sends
        // them as separate fields.
        areaSelectDialog = RegionPicker(this) { areaInfo, s -> if (xg_area != null) {
            xg_area.setRightText(s)
            province = areaInfo.province
            city = areaInfo.city
            country = areaInfo.county
        } }
        // Runs once per selection. Either date may come back empty, in which case the previously
        // held value is kept.
        timeSelectPopupWindow = TimeSelectPopupWindow2(this) { selectedStartDate, selectedEndDate ->
            if (!TextUtils.isEmpty(selectedStartDate)) {
                // Removes every dash, so "2021-03-15" becomes "20210315".
                startDate = selectedStartDate.replace("-", "")
            }
            if (!TextUtils.isEmpty(selectedEndDate)) {
                // The long-term choice is stored as the long-term-valid text instead of a date.
                endDate = if ("长期" == selectedEndDate) {
                    "长期有效"
                } else {
                    selectedEndDate.replace("-", "")
                }
            }
            // The display changes only once both ends are known. Picking only a start date leaves
            // the old text showing.
            if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                xg_yyzz_validityEndDate.setRightText("$startDate-$endDate")
            }
            timeSelectPopupWindow!!.dismiss()
        }
        btn_left.visibility = View.GONE
        btn_right.visibility = View.GONE
    }

    override fun initData() {

    }

    override fun initEvent() {
        btn_left.setOnClickListener { finish() }
        // Routes by the record's audit status. Pending closes the screen. Approved and waiting to
        // sign runs queryStatus to open signing, while approved in any other sign state closes the
        // screen. Rejected opens the re-apply screen with the current record. Any other status, or
        // no record at all, submits the form.
        btn_right.setOnClickListener {
            if (data != null) {
                if (data!!.agentAuditStatus == AgentAuditStatus.WAIT_REVIEW.name) {
                    //审核中
                    finish()
                } else if (data!!.agentAuditStatus == AgentAuditStatus.AUDIT_SUCCESS.name) {
                    //审核通过
                    if (AgentSignStatus.WAITSIGN.name == data!!.signStatus) { //签约状态--待签约
                        queryStatus()
                    } else {
                        finish()
                    }
                } else if (data!!.agentAuditStatus == AgentAuditStatus.REVIEW_FAILED.name) {
                    //审核未通过
                    startActivity(XG_A_ReUpgradeInfo_Ac.createIntent(this@XG_A_UpgradeInfo_Ac, data!!))
                } else {
                    commit()
                }
            } else {
                commit()
            }
        }
        // Every edit to the company name is copied into the account name, so the two always match
        // while the user types.
        xg_businessname.xx_right.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                xg_accountname.setContent(xg_businessname.getText())
            }
        })
    }

    fun getAgentUpgradeDetail() {
        val req = XG_Only_AgentNo_Req()
        req.agentNo = agentNo
        XG_HttpService.a_upgradeDetail(req, this, object : NetCallback<XG_A_UpgradeDetail_Model>() {
            override fun onSuccess(mv: XG_A_UpgradeDetail_Model?) {
                // A null body or null data means no application exists, so the editable form is
                // built. Otherwise the record is kept and drawn by updateUI.
                if (mv?.data == null) {
                    makeUpgradeUI()
                } else {
                    data = mv.data
                    updateUI()
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * Uploads the licence bitmap. A returned fileId both starts OCR on that file and becomes the
     * value commit() sends.
     */
    fun sendUploadYyzzReq(bitmap: Bitmap) {
        // Clearing the old value first stops commit() from using an earlier fileId while this
        // upload is still in flight.
        businessLicenceImgPath = null
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(mv: XG_UpLoadFile_Model?) {
                if (mv?.data?.fileId != null) {
                    sendBusinessOrcReq(mv.data!!.fileId!!)
                    businessLicenceImgPath = mv.data!!.fileId
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
                businessLicenceImgPath = null
            }
        })
    }

    /**
     * Requests server-side (API) OCR of the uploaded licence, passing the logged-in agent number
     * as merchantNo. The result fills the company name, account name, licence number, legal person
     * and validity dates, overwriting anything already typed.
     */
    fun sendBusinessOrcReq(businessId: String) {
        val req = XG_A_BusinessOcr_Req()
        req.ocrValueType = XG_Constant.OcrValueEnum.API.name
        req.businessImageId = businessId
        val loginAgentInfo = XG_Login_Cache.INSTANCE.loginAgentInfo
        req.merchantNo = loginAgentInfo.agentNo

        XG_HttpService.a_businessLicenseOcr(req, this, object : NetCallback<XG_A_BusinessOcr_Model>() {
            override fun onSuccess(mv: XG_A_BusinessOcr_Model?) {
                if (mv?.data != null) {
                    val model = mv.data
                    xg_businessname.setRightText(model!!.storeName)
                    xg_accountname.setContent(model.storeName)
                    xg_businessno.setRightText(model.businessLicense)
                    xg_legalperson.setRightText(model.businessMerchantName)
                    startDate = model.businessStartDate
                    endDate = model.businessLastDate
                    // This specific end-date value from OCR is shown and sent as the long-term
                    // text instead of a date.
                    if ("11111111" == model.businessLastDate) {
                        endDate = "长期有效"
                    }
                    xg_yyzz_validityEndDate.setRightText("$startDate~$endDate")
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e!!)
            }
        })
    }

    /**
     * Uploads the account permit image. Unlike the licence upload, it runs no OCR and only stores
     * the returned fileId.
     */
    fun sendUploadKhxkzReq(bitmap: Bitmap) {
        accountPermitImgPath = null
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(mv: XG_UpLoadFile_Model?) {
                if (mv?.data?.fileId != null) {
                    accountPermitImgPath = mv.data!!.fileId
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
                accountPermitImgPath = null
            }
        })
    }

    /**
     * Checks location permission, then requests a single location and reverse-geocodes it into the
     * address field. Exceptions thrown while starting the check are logged and otherwise ignored.
     */
    fun getLocation() {
        if (mActivity == null) {
            return
        }
        try {
            GJPermissionHandlerInst.permissionVerify(GJPermissionHandlerInst.PermissionRequestType.LOCATION, null, object : GJPermissionHandlerInst.PermissionCallback {
                override fun onSuccess() {
                    // Throttles taps. With the last request at t=0, a tap at t=1500 ms only shows
                    // a "locating, please wait" toast, while a tap at t=2500 ms proceeds.
                    if (System.currentTimeMillis() - lastGetLocationTime < 2000) {
                        CustomToast.showToast("定位中，请稍后")
                        return
                    }
                    // Clears the field first, so an old address is not left showing during the
                    // lookup.
                    updateAddressUI(null)
                    YTLocationUtils.getInstance().requestLocation(mActivity, object : LocationListener2 {
                        override fun onLocationChanged(location: Location) {
                            val addressMap = YTLocationUtils.getInstance().reverseGeocode(location)
                            // Only the detailAddress entry is used. A null map or a missing key
                            // clears the field.
                            updateAddressUI(addressMap?.get("detailAddress"))
                        }

                        override fun onLocationFailed(failReason: String) {
                            CustomToast.showToast("定位失败,请重试 ! ")
                            updateAddressUI(null)
                        }
                    })
                    lastGetLocationTime = System.currentTimeMillis()
                }

                override fun onFailure(failReason: String) {
                    // The settings prompt appears only if either coarse or fine location is still
                    // not granted.
                    if (ContextCompat.checkSelfPermission(this@XG_A_UpgradeInfo_Ac, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this@XG_A_UpgradeInfo_Ac, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        displayLocListener()
                    }
                }
            })
        } catch (e: Exception) {
            logger.info("Exception {}", e.message)
        }
    }

    /**
     * Offers to open this app's system settings page so the user can grant location. Cancel only
     * dismisses the dialog.
     */
    private fun displayLocListener() {
        val builder = MessageDialog.Builder(this@XG_A_UpgradeInfo_Ac)
        builder.setMessage("为保证您的正常使用，请前往系统设置开启定位权限")
        builder.setNegativeButton(R.string.str_dialog_cancel, DismissClickListener)
        builder.setPositiveButton(R.string.str_dialog_setting) { dialog, which ->
            kotlin.run {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
                dialog.dismiss()
            }
        }
        builder.create().show()
    }

    /**
     * Posts the update to the UI thread, so location callbacks can call it whatever thread they
     * run on.
     */
    private fun updateAddressUI(address: String?) {
        runOnUiThread { xg_businessaddress.setText(address) }
    }

    /**
     * 构造升级界面
     */
    private fun makeUpgradeUI() {
        tv_failreason.visibility = View.VISIBLE
        val loginAgentInfo = XG_Login_Cache.INSTANCE.loginAgentInfo
        tv_failreason.text = "请提交法人为：" + loginAgentInfo.legalPerson + "的营业执照，更新后结算账户将变为对公结算"

        btn_left.visibility = View.VISIBLE
        btn_right.visibility = View.VISIBLE
        btn_left.text = "返回"
        btn_right.text = "提交"
        // The tags "yyzz" and "khxkz" must match the strings getBitmap compares to choose the
        // preview and the upload.
        xg_getyyzz.setOnClickListener {
            getBitmap("yyzz")
        }
        xg_khxkz_ll.setOnClickListener {
            getBitmap("khxkz")
        }
        xg_area.setOnClickListener {
            areaSelectDialog?.reload()
        }
        xg_getaddress.setOnClickListener {
            getLocation()
        }

        xg_yyzz_validityEndDate.setOnClickListener {
            if (timeSelectPopupWindow != null) {
                timeSelectPopupWindow!!.show(window.decorView)
            }
        }

        xg_khh.setOnClickListener {
            // Request code 1002 is matched in onActivityResult, which reads back the bank name.
            startActivityForResult(XG_AM_GetAllBankName_Ac::class.java, 1002)
        }
        xg_khzh.setOnClickListener {
            // The branch picker needs the bank name, so a bank must be chosen first. The picked
            // branch comes back through the EventBus method, not through onActivityResult.
            val tv_bankcode: EXChooserView = xg_khh
            val bankcodeStr = tv_bankcode.getText().toString()
            if (bankcodeStr.isEmpty()) {
                CustomToast.showToast("请先选择开户行")
                return@setOnClickListener
            }
            val brandIntent = XG_M_GetBrandBank_Ac.createIntent(this@XG_A_UpgradeInfo_Ac, bankcodeStr)
            startActivity(brandIntent)
        }
        // Passes 2 to the OCR screen, but its result always returns under request code 7.
        xg_settlebankno.iv_tabIcon.setOnClickListener { checkPermissionToDetect(2) }
    }

    /**
     * 只读数据
     */
    private fun onlyRead() {
        xg_businessname.setReadOnly()
        xg_businessno.setReadOnly()
        xg_legalperson.setReadOnly()
        xg_businessaddress.setCanEdit(false)
        xg_settlebankno.setReadOnly()
    }

    /**
     * Chooses the banner text, colour and buttons by audit status, and for approvals also by sign
     * status. It then fills every field from the record in all cases, including after falling
     * through to makeUpgradeUI.
     */
    fun updateUI() {
        if (data != null) {
            if (data!!.agentAuditStatus == AgentAuditStatus.WAIT_REVIEW.name) {
                //审核中
                onlyRead()
                tv_failreason.text = "审核中，请耐心等待审核结果"
                tv_failreason.setBackgroundColor(resources.getColor(R.color.orange_fe8b09))
                btn_left.visibility = View.GONE
                btn_right.visibility = View.VISIBLE
                btn_right.text = "返回"
            } else if (data!!.agentAuditStatus == AgentAuditStatus.AUDIT_SUCCESS.name) {
                //审核通过
                onlyRead()
                if (AgentSignStatus.WAITSIGN.name == data!!.signStatus) { //签约状态--待签约
                    tv_failreason.text = "恭喜，信息变更申请已审核通过，请尽快完成电子签约"
                    btn_left.visibility = View.VISIBLE
                    btn_right.visibility = View.VISIBLE
                    btn_left.text = "返回"
                    btn_right.text = "立即签约"
                } else {
                    tv_failreason.text = "恭喜，信息变更已完成"
                    btn_left.visibility = View.GONE
                    btn_right.visibility = View.VISIBLE
                    btn_right.text = "返回"
                }
                tv_failreason.setBackgroundColor(resources.getColor(R.color.green_1fe6aa))
            } else if (data!!.agentAuditStatus == AgentAuditStatus.REVIEW_FAILED.name) {
                //审核未通过
                onlyRead()
                // With no review message the banner is hidden entirely instead of showing empty
                // text.
                if (data!!.reviewMsg.isNullOrEmpty()) {
                    tv_failreason.visibility = View.GONE
                } else {
                    tv_failreason.visibility = View.VISIBLE
                    tv_failreason.text = data!!.reviewMsg
                }
                btn_left.visibility = View.VISIBLE
                btn_right.visibility = View.VISIBLE
                btn_left.text = "返回"
                btn_right.text = "重新申请"
            } else {
                makeUpgradeUI()
            }
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_yyzz, data!!.businessLicenceImgUrlNew)
            XG_Glide_Mng.INSTANCE.loadImage(this, xg_khxkz, data!!.accountPermitImgUrlNew)
            xg_businessname.setRightText(data!!.agentNameNew)
            xg_businessno.setRightText(data!!.businessLicenseNew)
            xg_legalperson.setRightText(data!!.legalPersonNew)
            // The three region names are joined with no separator.
            xg_area.setRightText(data!!.provideName + data!!.cityName + data!!.countryName)
            xg_businessaddress.setText(data!!.addressNew)
            // Start and end dates are joined with a dash.
            xg_yyzz_validityEndDate.setRightText(data!!.validateLicenseNew + "-" + data!!.validateLicenseEndNew)

            xg_accountname.setContent(data!!.accountNameNew)
            xg_khh.setRightText(data!!.bankNameNew)
            xg_khzh.setRightText(data!!.branchBankNew)
            xg_settlebankno.setRightText(data!!.accountNoNew)
        }
    }

    /**
     * Fetches the contract list and collects the path of every contract whose status is not
     * SIGNED, compared case-insensitively. It then opens the signing screen with those paths. A
     * missing or empty list shows a "contact operations" toast instead.
     */
    private fun queryStatus() {
        val req = XG_Base_Req()
        XG_HttpService.a_contractList(req, this, object : NetCallback<XG_A_ContractList_Model>() {
            override fun onSuccess(model: XG_A_ContractList_Model?) {
                if ((model?.data != null) && model.data!!.list != null && !model.data!!.list!!.isEmpty()) {
                    val contractList = model.data!!.list
                    val urls = ArrayList<String>()
                    for (i in contractList!!.indices) {
                        if (!SignStatusEnum.SIGNED.name.equals(contractList[i].status, ignoreCase = true)) {
                            urls.add(contractList[i].contractPath!!)
                        }
                    }
                    startActivity(XG_A_FirstOrgSignAgreement_Ac.getInstance(mActivity, urls))
                } else {
                    CustomToast.showToast("异常情况，请联系运营人员处理")
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    /**
     * 添加
     */
    private fun commit() {
        if (!isLegal()) {
            return
        }
        val req = XG_A_Upgrade_Req()
        val loginAgentInfo = XG_Login_Cache.INSTANCE.loginAgentInfo
        req.agentNo = loginAgentInfo.agentNo

        req.businessLicenceImgPath = businessLicenceImgPath
        req.accountPermitImgPath = accountPermitImgPath
        req.agentName = xg_businessname.getText()
        req.businessLicense = xg_businessno.xx_right.text.toString()
        req.legalPerson = xg_legalperson.getText()
        req.province = province
        req.city = city
        req.country = country
        req.address = xg_businessaddress.getText()
        req.validateLicense = startDate
        req.validateLicenseEnd = endDate

        //结算信息
        req.updateAccountNo = xg_settlebankno.getText()
        req.updateBankName = xg_khh.getText()
        req.updateCnaps = xg_khzh.getText()
        XG_HttpService.a_upgrade(req, this, object : NetCallback<XG_Base_Model<Any>>() {
            override fun onSuccess(mv: XG_Base_Model<Any>) {
                showSuccessDialog()

            }

            override fun onError(error: EXNetError?) {
                if (error?.info != null) {
                    showFailDalog(error.info!!)
                } else {
                    onNetError(error)
                }
            }
        })
    }

    /**
     * Checks the fields in order and stops at the first failure with its toast. For example, a
     * 4-character address fails the minimum length of 5. The account name normally passes because
     * it mirrors the company name.
     */
    private fun isLegal(): Boolean {
        if (businessLicenceImgPath == null) {
            CustomToast.showToast("请先上传营业执照")
            return false
        }
        if (accountPermitImgPath == null) {
            CustomToast.showToast("请先上传营业执照")
            return false
        }
        if (TextUtils.isEmpty(xg_businessname.getText())) {
            CustomToast.showToast("企业名称不可以为空")
            return false
        }
        if (TextUtils.isEmpty(xg_businessno.xx_right.text)) {
            CustomToast.showToast("统一社会信用代码不可以为空")
            return false
        }
        if (TextUtils.isEmpty(xg_area.getText())) {
            CustomToast.showToast("所属省市区不可以为空")
            return false
        }
        if (xg_businessaddress.getText().length < 5) {
            CustomToast.showToast("地址不能少于5个字")
            return false
        }
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            CustomToast.showToast("请选择营业执照有效期")
            return false
        }


        if (TextUtils.isEmpty(xg_accountname.getText())) {
            CustomToast.showToast("账户名称不可以为空")
            return false
        }
        if (TextUtils.isEmpty(xg_khh.getText())) {
            CustomToast.showToast("请先选择开户行")
            return false
        }
        if (TextUtils.isEmpty(xg_khzh.getText())) {
            CustomToast.showToast("请先选择支行")
            return false
        }
        if (TextUtils.isEmpty(xg_settlebankno.getText())) {
            CustomToast.showToast("请先填写结算账号")
            return false
        }
        return true
    }

    /**
     * 弹出上传图片的dialog
     */
    fun getBitmap(type: String) {
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(PhotoRequestType.ALBUM, null, object : PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = FileBitmapUtils.decodeCompressed(resultBytes)
                    if ("yyzz" == type) {
                        xg_yyzz.setImageBitmap(bitmap)
                        sendUploadYyzzReq(bitmap)
                    }
                    if ("khxkz" == type) {
                        xg_khxkz.setImageBitmap(bitmap)
                        sendUploadKhxkzReq(bitmap)
                    }
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        }, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object : PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = FileBitmapUtils.decodeCompressed(resultBytes)
                    if ("yyzz" == type) {
                        xg_yyzz.setImageBitmap(bitmap)
                        sendUploadYyzzReq(bitmap)
                    }
                    if ("khxkz" == type) {
                        xg_khxkz.setImageBitmap(bitmap)
                        sendUploadKhxkzReq(bitmap)
                    }
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        })
    }

    //申请成功弹窗
    fun showSuccessDialog() {
        val dialog = CommonRemindDialogUtil(this)
        dialog.setTitle("")
        dialog.setIcon(getDrawable(R.mipmap.successful))
        dialog.setContent("恭喜，申请提交成功！")
        dialog.setContentSecond("请耐心等待审核结果")
        dialog.setCancelButton(null, null)
        dialog.setConfirmAction("确定"
        ) { dialog ->
            dialog?.dismiss()//隐藏dialog
            finish()
        }

        dialog.show(window.decorView)
    }

    //申请失败弹窗
    fun showFailDalog(msg: String) {
        val dialog = CommonRemindDialogUtil(this)
        dialog.setTitle("")
        dialog.setIcon(getDrawable(R.mipmap.defeated))
        dialog.setContent("添加失败！")
        dialog.setContentSecond(msg)
        dialog.setCancelButton(null, null)
        dialog.setConfirmAction("确定", RemindDismissCallback())

        dialog.show(window.decorView)
    }

    /**
     * Cancelled results and results without data are ignored before the request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // Result of the bank card OCR, which carries the card number under KEY_INTENT_CODE.
            7 -> {
                val codeBundle = data.extras
                if (codeBundle != null) {
                    val bankCardNo = codeBundle.getString("KEY_INTENT_CODE")
                    if (bankCardNo != null) {
                        xg_settlebankno.setRightText(bankCardNo)
                    }
                }
            }
            // Result of the bank-name picker, which carries the name under the key "1006".
            1002 -> {
                val extras = data.extras
                if (extras != null) {
                    val bankName = extras.getString("1006")
                    if (bankName != null) {
                        xg_khh.setRightText(bankName)
                    }
                }
            }
        }
    }

    /**
     * On API 23 and above, requests any missing camera or storage permission. The OCR starts from
     * this method only when nothing is missing; otherwise it returns after the request.
     */
    private fun checkPermissionToDetect(requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionList = ArrayList<String>()
            if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                permissionList.add(Manifest.permission.CAMERA)
            }
            if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (permissionList.isNotEmpty()) {
                requestPermissions(permissionList.toTypedArray(), requestCode)
            } else {
                startBankcardOcr(requestCode)
            }
        } else {
            startBankcardOcr(requestCode)
        }
    }

    /**
     * The third argument is true when the configured bank card OCR mode equals SDK, compared
     * case-insensitively. The result always comes back as request 7.
     */
    private fun startBankcardOcr(requestCode: Int) {
        val bankcardCodeIntent = XG_M_OcrBankcardActivity.getInstance(
                this,
                requestCode,
                XG_Constant.OcrValueEnum.SDK.name.equals(OcrConfig.getBankCardOcr2(), true),
                false
        )
        startActivityForResult(bankcardCodeIntent, 7)
    }

    /**
     * Every MessageEvent received sets the branch text. MAIN_ORDERED delivers it on the main
     * thread in queue order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: MessageEvent) {
        xg_khzh.setRightText(event.message)
    }

    /**
     * Writes the agent number under the key that the lazy agentNo reads.
     */
    companion object {
        fun createIntent(ctx: Context, agentNo: String): Intent {
            return Intent(ctx, XG_A_UpgradeInfo_Ac::class.java).apply {
                putExtra("intent_agent_no", agentNo)
            }
        }
    }
}

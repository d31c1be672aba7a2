/*
 * Collects the payout bank account, a contact email and, optionally, a separate contact person's
 * ID-card data for an e-account, then submits them and opens the second step. initView reads the
 * opening type from the intent to set the title and whether a branch bank is needed. It then asks
 * the server for the account status, which picks both the query that prefills the form and the
 * request that cv_next sends. ID-card data reaches the form either through the OCR screens,
 * unpacked by onActivityResult and parseIdCard, or through album or camera photos uploaded by
 * sendUploadIdFrontReq and sendUploadIdBackReq. The fields idCardPeople_ID, idCardnation_ID,
 * startDate, endDate and status are shared state: these callbacks write them and the cv_next
 * validation reads them.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_GetBrandBank_Ac
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardActivity
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.MessageEvent
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountIdEdit_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountRegisterBaseInfo_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountRegisterQuery_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountEditQuery_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountPhone_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountRegisterBaseInfo_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountRegisterQuery_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model
import com.caldemex.xlzg.pub.utils.CommonUtils
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.StepViewConfig
import com.caldemex.xlzg.pub.widget.CardImagePopup
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.xg_m_eaccountaddinfo_otherstepone_ui.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 其他信息收集界面
 */
class XG_M_EAccountAddInfoOtherStepOne_Ac : XG_Base_Ac() {

    /**
     *人像面ID
     */
    var idCardPeople_ID = ""

    /**国徽面ID*/
    var idCardnation_ID = ""

    /**有效期开始*/
    private var startDate: String? = null

    /**有效期结束*/
    private var endDate: String? = null
    /**
     * Holds the opening type passed through createIntent. It is compared against the EAccountFrom
     * names, handed to CardImagePopup and to step two, and sent as personalOpenType on the
     * register path unless it equals COMPANY.
     */
    private var from: String? = null
    /**
     * 有效期选择弹窗
     */
    private var timeSelectPopupWindow: TimeSelectPopupWindow2? = null
    /**
     * These three URLs come from whichever prefill query ran and are used only by CardImagePopup
     * when tv_originIDInfo is tapped. They stay null until a query succeeds.
     */
    var registerIdcardFrontImgUrl: String? = null
    var registerIdcardBackImgUrl: String? = null
    var businessImgUrl: String? = null
    /**
     * True for COMPANY and TOPUBLIC and false for TOPRIVATE. It decides whether the branch name is
     * required on submit and whether branchBankName is written into the request. If from matches
     * none of the three names, it keeps its initial true.
     */
    private var isShowBranchName: Boolean = true
    /**
     * Stays null until the status check succeeds, so a tap on next before that reply arrives takes
     * the register path rather than the edit path.
     */
    private var status: String? = null

    override fun getLayoutResourceId() = R.layout.xg_m_eaccountaddinfo_otherstepone_ui

    override fun init() {

    }

    companion object {
        /**
         * The extra key must match the one initView reads back, and from is expected to be one of
         * the EAccountFrom names.
         */
        fun createIntent(ctx: Context, from: String): Intent {
            val intent = Intent(ctx, XG_M_EAccountAddInfoOtherStepOne_Ac::class.java)
            intent.putExtra("intent_activity_msg", from)
            return intent
        }
    }

    /**
     * The status check runs asynchronously, so the form starts empty and is filled only when the
     * replies arrive.
     */
    override fun initView() {
        val list = listOf("开户信息", "设置账户通密码")
        // The step indicator has two steps, and index 0 marks this screen as the first.
        StepViewConfig.getInstance(this).setStepData(stepView, 0, list)
        from = intent.getStringExtra("intent_activity_msg")
        val queryReq = XG_M_EAccountRegisterQuery_Req()
        // queryReq is sent only on the register branch below. Its personalOpenType stays unset for
        // COMPANY and for an unmatched from.
        queryReq.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
        // Matching here is by exact enum name, unlike the case-insensitive comparison used on
        // submit.
        when (from) {
            XG_Constant.EAccountFrom.COMPANY.name -> {
                xg_navigation_title.setTitle(XG_Constant.EAccountFrom.COMPANY.title)
                cl_branchName.visibility = View.VISIBLE//支行
                isShowBranchName = true
            }
            XG_Constant.EAccountFrom.TOPUBLIC.name -> {
                xg_navigation_title.setTitle(XG_Constant.EAccountFrom.TOPUBLIC.title)
                queryReq.personalOpenType = XG_Constant.EAccountFrom.TOPUBLIC.name
                cl_branchName.visibility = View.VISIBLE//支行
                isShowBranchName = true
                tv_payoutBankAccountTips.text="提现银行账号（对公）"
            }
            XG_Constant.EAccountFrom.TOPRIVATE.name -> {
                xg_navigation_title.setTitle(XG_Constant.EAccountFrom.TOPRIVATE.title)
                queryReq.personalOpenType = XG_Constant.EAccountFrom.TOPRIVATE.name
                // Hiding the branch row also drops the branch check and branchBankName from both
                // submit paths, through isShowBranchName.
                cl_branchName.visibility = View.GONE//支行
                isShowBranchName = false
            }
        }

        // The status fetched here chooses both the prefill source and, through the status field,
        // the submit path. INFO_APPLY uses the edit query and edit request; anything else uses
        // the register query and register request. A failed check closes the screen.
        XG_HttpService.m_eaccountStatuscheck(XG_Base_Req(), null, object : NetCallback<XG_M_EAccountStatusCheck_Model>() {
            override fun onSuccess(model: XG_M_EAccountStatusCheck_Model?) {
                // Stored for the cv_next handler; the comparison below ignores case.
                status = model?.data?.status
                if (XG_Constant.VirtualAccountAuthType.INFO_APPLY.name.equals(status, true)) {
                    val req = XG_Only_MerchantNo_Req()
                    req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
                    XG_HttpService.m_eaccountEditQuery(req, null, object : NetCallback<XG_M_EAccountEditQuery_Model>() {
                        override fun onSuccess(model: XG_M_EAccountEditQuery_Model?) {
                            // The edit-query prefill fills more than the register-query one: open
                            // bank, branch, bound mobile and, when the contact is inactive, the
                            // contact ID-card block.
                            if (model != null && model.data != null) {
                                val data = model.data
                                tv_merchantName.text = data!!.storeName
                                tv_socialCreditCode.text = data.businessLicense
                                tv_legalPerson.text = data.merchantName
                                tv_legalPersonID.text = data.registerPersonId

                                tv_payoutAccountName.text = data.accountName
                                tv_payoutBankAccount.setText(data.accountNo)
                                tv_openBank.text = data.openBank
                                tv_branchName.text = data.branchBankName//支行
                                tv_bankcardBindMobile.setText(data.bindMobile)
                                tv_email.setText(data.email)
                                registerIdcardFrontImgUrl = data.registerIdcardFrontImgUrl
                                registerIdcardBackImgUrl = data.registerIdcardBackImgUrl
                                businessImgUrl = data.businessImgUrl

                                val linkManStatus = data.linkManStatus
                                // INACTIVE turns the switch off and shows and fills the contact
                                // ID-card block. For any other value the switch keeps its current
                                // state and the contact fields stay empty.
                                if ("INACTIVE".equals(linkManStatus, true)) {
                                    sw_useLegacy.isChecked = false
                                    //开启身份证识别和有效期识别
                                    ll_legacy.visibility = View.VISIBLE
                                    // The stored paths are what the cv_next check requires as
                                    // ID-card IDs, so a prefilled record passes that check without
                                    // a new upload. The URLs are used only to show the images.
                                    idCardPeople_ID = data.contactsIdcardFrontImgPath
                                    XG_Glide_Mng.show(this@XG_M_EAccountAddInfoOtherStepOne_Ac, data.contactsIdcardFrontImgUrl, xg_idcardfront)
                                    idCardnation_ID = data.contactsIdcardBackImgPath
                                    XG_Glide_Mng.show(this@XG_M_EAccountAddInfoOtherStepOne_Ac, data.contactsIdcardBackImgUrl, xg_idcardback)
                                    startDate = data!!.contactsIdCardStart
                                    endDate = data!!.contactsIdCardExpire
                                    // The expiry label is set only when both dates are present, in
                                    // the same start-end form that the picker and parseIdCard
                                    // produce.
                                    if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                                        tv_expDate.setText(startDate + "-" + endDate)
                                    }
                                    tv_linkPerson.setText(data.contactsName)//联系人名字
                                    tv_contactID.setText(data.contactIdNumberTemp)//联系人身份证号
                                    et_linkPhone.setText(data.contactsPhone)

                                }
                            }

                        }

                        // A failed edit query leaves the form unfilled with no message, unlike the
                        // register query below.
                        override fun onError(e: EXNetError?) {

                        }

                    })

                } else {
                    XG_HttpService.m_eaccountRegisterQuery(queryReq, this@XG_M_EAccountAddInfoOtherStepOne_Ac, object : NetCallback<XG_M_EAccountRegisterQuery_Model>() {
                        override fun onSuccess(model: XG_M_EAccountRegisterQuery_Model?) {
                            // data may be null, in which case the text views are set to null. Open
                            // bank, branch and bound mobile are not prefilled on this path.
                            val data = model?.data
                            tv_merchantName.text = data?.storeName
                            tv_socialCreditCode.text = data?.businessLicense
                            tv_legalPerson.text = data?.merchantName
                            tv_legalPersonID.text = data?.registerPersonId

                            tv_payoutAccountName.text = data?.accountName
                            tv_payoutBankAccount.setText(data?.accountNo)

                            tv_email.setText(data?.email)
                            registerIdcardFrontImgUrl = data?.registerIdcardFrontImgUrl
                            registerIdcardBackImgUrl = data?.registerIdcardBackImgUrl
                            businessImgUrl = data?.businessImgUrl

                        }

                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                        }
                    })
                }
            }

            // Without a status the screen cannot tell which submit path to use, so a failed check
            // shows the error and ends the screen.
            override fun onError(e: EXNetError?) {
                onNetError(e)
                finish()
            }

        })

        // The popup is created once here and reused. The expiry click handler dereferences it with
        // !!, so it must exist before that click.
        timeSelectPopupWindow = TimeSelectPopupWindow2(this, object : TimeSelectPopupWindow2.TimeSelectListener {
            override fun onTimeSelected(selectedStartDate: String, selectedEndDate: String) {
                if (!TextUtils.isEmpty(selectedStartDate)) {
                    // Removing the dashes turns the picker's yyyy-MM-dd into the yyyyMMdd form
                    // that parseIdCard also stores. An empty selection leaves the previous value
                    // in place.
                    startDate = selectedStartDate.replace("-", "")
                }
                if (!TextUtils.isEmpty(selectedEndDate)) {
                    // The long-term marker is kept as text rather than reformatted; parseIdCard
                    // stores the same value for a long-term card.
                    if (selectedEndDate == "长期") {
                        endDate = "长期"
                    } else {
                        endDate = selectedEndDate.replace("-", "")
                    }

                }
                // The label reads like yyyyMMdd-yyyyMMdd or yyyyMMdd-长期 and is set only once both
                // ends are known. Picking just one end keeps the old label.
                if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                    tv_expDate.setText(startDate + "-" + endDate)
                }
                timeSelectPopupWindow!!.dismiss()
            }
        })


    }

    override fun initEvent() {
        // Shows the registered ID-card and business images loaded by the prefill query. Before
        // that query succeeds, the URLs passed are null.
        tv_originIDInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val cardPopup: CardImagePopup =
                    CardImagePopup(this@XG_M_EAccountAddInfoOtherStepOne_Ac, from, registerIdcardFrontImgUrl, registerIdcardBackImgUrl, businessImgUrl)
                cardPopup.show(window.decorView)
            }

        })
        iv_bankCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The bank-card icon always goes to the OCR path after the permission check, with
                // no album or camera alternative.
                checkPermissionToDetect(true)
            }
        })
        cv_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // Checked means no separate contact: the contact block is hidden, and cv_next skips its
        // checks and sends ACTIVE. Unchecked shows the block, and cv_next sends INACTIVE with the
        // contact fields.
        sw_useLegacy.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    ll_legacy.visibility = View.GONE
                } else
                    ll_legacy.visibility = View.VISIBLE
            }
        })
        //身份证人像面
        xg_getidcardfront.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //OFF / API / SDK
                if (!XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.idCardOcr2, true) && !XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, true)) {
                    checkPermissionToDetect(false)
                } else {
                    clickGetIdcard(true)
                }

            }
        })
        //身份证国徽面
        xg_getidcardback.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same rule as the front button; only the fallback differs, uploading the image as
                // the back side.
                if (!XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.idCardOcr2, true) && !XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, true)) {
                    checkPermissionToDetect(false)
                } else {
                    clickGetIdcard(false)
                }

            }
        })
        tv_openBank.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The chosen bank name comes back in onActivityResult under request code 1002.
                startActivityForResult(XG_AM_GetAllBankName_Ac::class.java, 1002)

            }
        })
        cl_branchName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The bank name is required first because it is passed to the branch picker.
                if (TextUtils.isEmpty(tv_openBank.text.toString())) {
                    CustomToast.showToast("请先选择开户行")
                    return
                }
                // Started without a request code; tv_branchName is written by the MessageEvent
                // subscriber instead.
                startActivity(XG_M_GetBrandBank_Ac.createIntent(this@XG_M_EAccountAddInfoOtherStepOne_Ac, tv_openBank.text.toString()))
            }
        })
        tv_expDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //显示选择的时间
                if (!timeSelectPopupWindow!!.isShowing()) {
                    timeSelectPopupWindow!!.show(window.decorView)
                }
            }
        })
        // Submit handler: it validates the form, then sends either the edit or the register
        // request depending on status. Step two opens only after the server accepts the request,
        // and this screen then closes.
        cv_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Fields are checked in this order, and the first empty one shows its own toast
                // and stops the submit.
                var payoutBankAccount = tv_payoutBankAccount.text.toString()//提现银行账号
                val openBank = tv_openBank.text.toString()//开户行
                val branchName = tv_branchName.text.toString()//支行
                val bankcardBindMobile = tv_bankcardBindMobile.text.toString()//银行卡绑定手机号
                val emailAddr = tv_email.text.toString()//联系人邮箱地址
                if (TextUtils.isEmpty(payoutBankAccount)) {
                    CustomToast.showToast("请输入提现银行账号")
                    return
                }
                if (TextUtils.isEmpty(openBank)) {
                    CustomToast.showToast("请输入开户行")
                    return
                }
                // Only COMPANY and TOPUBLIC require a branch.
                if (isShowBranchName) {
                    if (TextUtils.isEmpty(branchName)) {
                        CustomToast.showToast("请输入支行名称")
                        return
                    }
                }
                if (TextUtils.isEmpty(bankcardBindMobile)) {
                    CustomToast.showToast("请输入银行卡绑定手机号")
                    return
                }
                if (TextUtils.isEmpty(emailAddr)) {
                    CustomToast.showToast("请输入联系人邮箱地址")
                    return
                }
                var linkPhonStr = ""
                // noUse is the switch state. True means the contact block is not used, so its
                // checks and fields are skipped.
                val noUse = sw_useLegacy.isChecked
                if (!noUse) {
                    // An empty ID means that neither the OCR result, an upload nor the edit
                    // prefill supplied that side.
                    if (TextUtils.isEmpty(idCardPeople_ID)) {

                        CustomToast.showToast("身份证人像面识别失败")
                        return
                    }
                    if (TextUtils.isEmpty(idCardnation_ID)) {

                        CustomToast.showToast("身份证国徽面识别失败")
                        return
                    }
                    // Either date being empty blocks submit; the long-term marker counts as
                    // non-empty.
                    if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                        CustomToast.showToast("身份证有效期识别失败")
                        return
                    }
                    linkPhonStr = et_linkPhone.text.toString()
                    // Only the contact phone gets a format check. The bound mobile and email above
                    // are checked only for being non-empty.
                    if (!AndroidUtils.isPhoneNumber(linkPhonStr)) {
                        CustomToast.showToast("请输入有效的联系人手机号")
                        return
                    }
                }

                // The edit path writes the form into the cached e-account model and builds the
                // request from it. Fields the form does not show are left as they are cached in
                // that model.
                if (XG_Constant.VirtualAccountAuthType.INFO_APPLY.name.equals(status, true)) {
                    val modelRes = XG_Login_Cache.INSTANCE.getEAccountModel()
                    val data = modelRes?.data
                    if (data != null) {
                        data.accountNo = (payoutBankAccount)
                        data.bindMobile = (bankcardBindMobile)
                        data.openBank = (openBank)
                        if (isShowBranchName) {
                            data.branchBankName = (branchName)
                        }
                        // Same mapping as the register request: ACTIVE when the switch is on,
                        // INACTIVE when it is off.
                        data.linkManStatus = (if (noUse) "ACTIVE" else "INACTIVE")
                        data.email = (emailAddr)

                        if (!noUse) {
                            data.contactsIdcardFrontImgPath = (idCardPeople_ID)
                            data.contactsIdcardBackImgPath = (idCardnation_ID)
                            data.contactsIdCardStart = (startDate)
                            data.contactsIdCardExpire = (endDate)
                            data.contactsName = (tv_linkPerson.text.toString())
                            data.contactsPhone = (linkPhonStr)
                            data.contactIdNumber = (tv_contactID.text.toString())
                        }

                    }
                    val req = XG_M_EAccountIdEdit_Req()
                    // req gets its content only through this call, from the cached data updated
                    // above.
                    CommonUtils.copyFields(modelRes.data, req)

                    XG_HttpService.m_eaccountEdit(req, this@XG_M_EAccountAddInfoOtherStepOne_Ac, object : NetCallback<XG_M_EAccountPhone_Model>() {
                        override fun onSuccess(model: XG_M_EAccountPhone_Model?) {
                            // Step two receives the id of the cached record, not anything from the
                            // edit response.
                            startActivity(XG_M_EAccountAddInfoStepTwo_Ac.createIntent(this@XG_M_EAccountAddInfoOtherStepOne_Ac, from, modelRes?.data?.id))
                            // Finishing after success means that going back from step two does not
                            // return to this form.
                            finish()
                        }

                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                        }

                    })
                } else {
                    // The register path builds the request directly from the form instead of from
                    // a cached model.
                    val req = XG_M_EAccountRegisterBaseInfo_Req()
                    req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
                    req.accountNo = payoutBankAccount
                    req.bindMobile = bankcardBindMobile
                    req.openBank = openBank
                    if (isShowBranchName) {
                        req.branchBankName = branchName
                    }
                    req.linkManStatus = if (noUse) "ACTIVE" else "INACTIVE"
                    req.email = emailAddr
                    if (!noUse) {
                        req.contactsIdcardFrontImgPath = (idCardPeople_ID)
                        req.contactsIdcardBackImgPath = (idCardnation_ID)
                        req.contactsIdCardStart = (startDate)
                        req.contactsIdCardExpire = (endDate)
                        req.linkPerson = tv_linkPerson.text.toString()
                        req.linkPhone = linkPhonStr
                        req.linkIdNumber = tv_contactID.text.toString()
                    }
                    // The comparison ignores case. For TOPUBLIC and TOPRIVATE the opening type is
                    // sent as personalOpenType, and a from that matches no type is sent as it is.
                    if (!XG_Constant.EAccountFrom.COMPANY.name.equals(from, true)) {
                        req.personalOpenType = from
                    }
                    XG_HttpService.m_eaccountRegisterBaseInfo(req, this@XG_M_EAccountAddInfoOtherStepOne_Ac, object : NetCallback<XG_M_EAccountRegisterBaseInfo_Model>() {
                        override fun onSuccess(model: XG_M_EAccountRegisterBaseInfo_Model?) {
                            // The new record id arrives as a string and is converted; a
                            // non-numeric or missing id passes null to step two.
                            startActivity(XG_M_EAccountAddInfoStepTwo_Ac.createIntent(this@XG_M_EAccountAddInfoOtherStepOne_Ac, from, model?.data?.id?.toIntOrNull()))
                            finish()
                        }

                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                        }

                    })
                }

            }
        })
    }

    override fun initData() {
    }

    /**
     * 检测权限
     * 识别之前检测权限。
     */
    private fun checkPermissionToDetect(isBankCard: Boolean) {
        // 6.0以上的设备才需要检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The list is created only when a permission is missing, so null afterwards means both
            // permissions are granted.
            var list: MutableList<String>? = null
            // 动态申请权限
            if (checkSelfPermission(
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                list = ArrayList()
                list.add(Manifest.permission.CAMERA)
            }
            if (checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (list == null) list = ArrayList()
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE) // 申请读写权限
            }
            // OCR starts here only when camera and storage access are already granted. Otherwise
            // only the permission request with code 8 is made, and this method returns.
            if (list != null) {
                val parameters = list.toTypedArray()
                requestPermissions(parameters, 8)
            } else {
                startOcr(isBankCard)
            }
        } else {
            // 6.0以下的设备默认获取到权限了。
            startOcr(isBankCard)
        }
    }

    /**
     * 身份证选择图库或拍照
     * @param isFront
     */

    private fun clickGetIdcard(isFront: Boolean) {
        // Both listeners carry isFront, so whichever option the user picks in the dialog uploads
        // to the matching side.
        val albumListener = AlbumPickClickListener(this@XG_M_EAccountAddInfoOtherStepOne_Ac, isFront)
        val photoListener = IdcardPhotoClickListener(this@XG_M_EAccountAddInfoOtherStepOne_Ac, isFront)

        YTDialog.showTwoButtonDialog(this@XG_M_EAccountAddInfoOtherStepOne_Ac,
            albumListener, photoListener)
    }

    /**
     * Request code 7 starts the bank-card OCR and 6 the ID-card OCR; onActivityResult tells the
     * two apart by these codes.
     */
    private fun startOcr(isBankcard: Boolean) {
        if (isBankcard) {
            // The boolean is true only when OcrConfig.bankCardOcr2 equals SDK, ignoring case.
            startActivityForResult(
                XG_M_OcrBankcardActivity.getInstance(
                    this@XG_M_EAccountAddInfoOtherStepOne_Ac, 2,
                    XG_Constant.OcrValueEnum.SDK.name.equals(OcrConfig.bankCardOcr2, true), true
                ), 7
            )
        } else {
            // The ID-card OCR gets a request carrying flowType BUSINESS_UPDATE. Its boolean is
            // true only when OcrConfig.idCardOcr2 equals API, ignoring case.
            val req = XG_AM_IdcardOcr_Req()
            req.flowType = XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name
            startActivityForResult(
                XG_M_OcrIdCardActivity.getInstance(
                    this@XG_M_EAccountAddInfoOtherStepOne_Ac, req,
                    XG_Constant.OcrValueEnum.API.name.equals(OcrConfig.idCardOcr2, true), true
                ), 6
            )
        }
    }

    /**
     * Both ID-card click handlers compare this with OFF.
     */
    private var ocrType: String? = null

    /**
     * OCR识别与开户行选择的回调结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * net_back_image_id--国徽区域识别图片ID
         * net_front_image_id--人像图片ID
         * net_extra_timelimit--有效期
         */
        if (requestCode == 6 || requestCode == 7) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Bank-card OCR fills the account and the bank, and clears the branch so that
                    // a branch picked for another bank does not remain.
                    if (requestCode == 7) {
                        // A RESULT_OK from the bank-card OCR must carry an intent, because of the
                        // !! here.
                        tv_payoutBankAccount.setText(data!!.getStringExtra("extra_card_number"))
                        tv_openBank.text = data!!.getStringExtra("extra_bank_name")
                        tv_branchName.text = ""

                    } else {
                        //身份证
                        if (data != null) {
                            // For ID cards a missing intent is ignored, while the bank-card case
                            // above requires one.
                            parseIdCard(data)
                        }
                    }
                }
                else ->
                    if (resultCode == 222 || resultCode == 223) {
                        //识别失败 SDK
                    } else when (resultCode) {
                        12 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_12))
                        20 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_20))
                        7 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_7))
                        8 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_8))
                        21 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_21))
                        // 0 is also the value of Activity.RESULT_CANCELED, so backing out of an
                        // OCR screen shows this text, as a long system toast rather than a
                        // CustomToast.
                        0 ->
                            Toast.makeText(this, R.string.ocr_resp_text_0, Toast.LENGTH_LONG).show()
                        2, 3 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_2))
                        4 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_4))
                        5 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_5))
                        22 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_22))
                        6 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_6))
                        9 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_9))
                        10 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_10))
                        11 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_11))
                        13 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_13))
                        14 ->
                            CustomToast.showToast(getString(R.string.ocr_resp_text_14))
                    }
            }
        }
        // The bank list returns the name under the key "1006". As on the OCR path, a new bank
        // clears the branch.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            val extras = data!!.extras
            val openBankName = extras!!.getString("1006")
            tv_openBank.text = openBankName
            tv_branchName.text = ""
        }
    }


    private fun sendIdcardOcrRequest() {
    }

    /**
     * 身份证
     */
    private fun parseIdCard(data: Intent) {
        /**
         * net_front_image_id--人像图片ID
         * net_back_image_id--国徽图片ID
         * net_extra_timelimit--有效期
         */
        val sourceFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINESE)
        // Both image IDs must be present in the result, or the !! throws. They replace any earlier
        // uploads or prefilled paths.
        idCardPeople_ID = data.getStringExtra("net_front_image_id")!!
        idCardnation_ID = data.getStringExtra("net_back_image_id")!!
        // The previews are decoded from the local image files that the OCR result names.
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image")))
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")))
        // Name and ID number are prefilled into editable fields that cv_next later reads.
        tv_linkPerson.setText(data.getStringExtra("extra_name"))
        tv_contactID.setText(data.getStringExtra("extra_number"))
        val idCardDate = data.getStringExtra("net_extra_timelimit")!!//有效期，格式yyyyMMdd-yyyyMMdd或yyyyMMdd-长期

        // The start part is parsed with DateUtils and reformatted to yyyyMMdd. dropLastWhile
        // removes only trailing empty parts, so a second part must still follow the dash.
        startDate = sourceFormat.format(DateUtils.parseDate(
            idCardDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0], 3))
        val split = idCardDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // A second part containing 长期 is stored as 长期 instead of being parsed, the same value the
        // date picker stores. For example, yyyyMMdd-长期 gives startDate in yyyyMMdd and endDate as
        // 长期.
        endDate = if (split[1].contains("长期")) "长期" else sourceFormat.format(
            DateUtils.parseDate(
                idCardDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[1], 3))
        // The label shows the raw OCR text, not the reformatted dates.
        tv_expDate.setText(idCardDate)


    }


    /**
     * MAIN_ORDERED queues delivery on the main thread without blocking the poster, so the view can
     * be updated here. Any delivered MessageEvent overwrites the branch name, whatever its source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: MessageEvent) {
        tv_branchName.setText(event.message)
    }

    /**
     * Album pick for one ID side. The result callback holds this listener so that it can read the
     * activity and the side.
     */
    private class AlbumPickClickListener(
        private val activity: XG_M_EAccountAddInfoOtherStepOne_Ac,
        private val isFront: Boolean
    ) : View.OnClickListener {


        override fun onClick(v: View) {

            GJPhotoHandlerInst.requestPhoto(
                GJPhotoHandlerInst.PhotoRequestType.ALBUM, null,
                AlbumPickResultCallback(this)
            )
        }

        private class AlbumPickResultCallback(
            private val listener: AlbumPickClickListener
        ) : GJPhotoHandlerInst.PhotoCallback {

            /**
             * The returned bytes are decoded to a bitmap and sent to the upload for the side this
             * listener was built with.
             */
            override fun onSuccess(resultBytes: ByteArray) {
                val bitmap =
                    BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                if (listener.isFront) {

                    listener.activity.sendUploadIdFrontReq(bitmap)
                } else {
                    listener.activity.sendUploadIdBackReq(bitmap)
                }

            }

            /**
             * Messages from the photo handler are shown as given.
             */
            override fun onFailure(info: String) {
                CustomToast.showToast(info)
            }
        }
    }

    /**
     * Camera capture for one ID side; the request type tells the photo handler which side to
     * shoot.
     */
    private class IdcardPhotoClickListener(
        private val activity: XG_M_EAccountAddInfoOtherStepOne_Ac,
        private val isFront: Boolean
    ) : View.OnClickListener {


        override fun onClick(v: View) {

            val photoRequestType = if (isFront) {
                GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO
            } else {
                GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO
            }

            GJPhotoHandlerInst.requestPhoto(
                photoRequestType, null,
                IdcardPhotoResultCallback(this)
            )
        }

        private class IdcardPhotoResultCallback(
            private val listener: IdcardPhotoClickListener
        ) : GJPhotoHandlerInst.PhotoCallback {
            /**
             * Same hand-off as the album callback, so both photo sources end in the same upload
             * methods.
             */
            override fun onSuccess(resultBytes: ByteArray) {
                val bitmap =
                    BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)

                if (listener.isFront) {
                    listener.activity.sendUploadIdFrontReq(bitmap)
                } else {
                    listener.activity.sendUploadIdBackReq(bitmap)

                }

            }

            override fun onFailure(info: String) {
                CustomToast.showToast(info)
            }
        }
    }

    /**
     * Uploads the front image. On success, the preview shows the uploaded bitmap, the view is
     * marked selected, and the returned file ID becomes the front ID that cv_next requires. A
     * failed upload keeps the earlier ID and preview.
     */
    internal fun sendUploadIdFrontReq(bitmap: Bitmap) {
        XG_HttpService.uploadBitmap(
            XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT,
            this, bitmap,
            object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model?) {
                    xg_idcardfront.setImageBitmap(bitmap)
                    xg_idcardfront.isSelected = true
                    if (model != null) {
                        // With a null model the preview still changes, but the ID keeps its
                        // earlier value.
                        idCardPeople_ID = model.data.fileId
                    }
                    sendIdcardOcrRequest()
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
    }

    /**
     * 文件上传--国徽面
     * @param bitmap
     */
    internal fun sendUploadIdBackReq(bitmap: Bitmap) {
        // Mirrors the front upload for the back side, with its own usage type, and stores the file
        // ID in idCardnation_ID.
        XG_HttpService.uploadBitmap(
            XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END,
            this, bitmap,
            object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model?) {
                    xg_idcardback.setImageBitmap(bitmap)
                    xg_idcardback.isSelected = true
                    if (model != null) {
                        idCardnation_ID = model.data.fileId
                    }
                    sendIdcardOcrRequest()
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
    }

}

/*
 * Collects the payout bank details for the SMALLBUSINESS e-account flow, then sends the user on to
 * step two. initView asks the server for the account status, stores it in status, and fills the
 * read-only person fields and the ID image URLs, either from the cached e-account model or from a
 * registration query by merchant number. The bank account number can come from bank card OCR,
 * which runs after a camera and storage permission check, and the bank name can come from OCR or
 * from a bank list screen; onActivityResult writes those results into the form. The next button
 * reads status to choose between editing the cached record and registering new base info, and both
 * lead to step two with an id.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardActivity
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountIdEdit_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountRegisterBaseInfo_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountRegisterQuery_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountPhone_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountRegisterBaseInfo_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountRegisterQuery_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model
import com.caldemex.xlzg.pub.utils.CommonUtils
import com.caldemex.xlzg.pub.utils.StepViewConfig
import com.caldemex.xlzg.pub.widget.CardImagePopup
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView
import java.util.ArrayList
import java.util.Arrays

class XG_M_EAccountAddInfoXiaoweiStepOne_Ac:XG_Base_Ac(){

    override fun getLayoutResourceId(): Int {
        return 2131494142
    }

    override fun init() {
    }

    override fun initEvent() {
        // The popup gets the front and back ID image URLs that initView's callbacks set, so both
        // are still null if it opens before the status check or registration query has returned.
        findViewById<TextView>(R.id.tv_originIDInfo).setOnClickListener {
            var item = CardImagePopup(this, XG_Constant.EAccountFrom.SMALLBUSINESS.name,registerIdcardFrontImgUrl,registerIdcardBackImgUrl,"")
            item.show(window.decorView)
        }
        // Request code 2 is not REQUEST_CODE_LEGALPERSONIDCARD, so once the permissions are
        // granted this row always leads to bank card OCR.
        findViewById<ConstraintLayout>(R.id.cl_bankNo).setOnClickListener {
            checkPermissionToDetect(REQUEST_CODE_PAYOUTBANKNO)
        }
        // The chosen bank name comes back under REQUEST_CHOSE_BANK and onActivityResult reads it
        // from the extras key "1006".
        findViewById<ConstraintLayout>(R.id.cl_khh).setOnClickListener {
            startActivityForResult(XG_AM_GetAllBankName_Ac::class.java, REQUEST_CHOSE_BANK)
        }
        findViewById<MaterialCardView>(R.id.cv_cancel).setOnClickListener { finish() }
        // The three fields are checked in order and only the first empty one gets a toast, so a
        // form with all three empty reports only the bank account.
        findViewById<MaterialCardView>(R.id.cv_next).setOnClickListener {
            var bankAccount = findViewById<EditText>(R.id.tv_payoutBankAccount).text.toString()
            var openBank = findViewById<TextView>(R.id.tv_openBank).text.toString()
            var bankcardBindMobile = findViewById<EditText>(R.id.tv_bankcardBindMobile).text.toString()
            if(TextUtils.isEmpty(bankAccount)){
                CustomToast.showToast("请输入提现银行账号")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(openBank)){
                CustomToast.showToast("请输入开户行")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(bankcardBindMobile)){
                CustomToast.showToast("请输入银行卡绑定手机号")
                return@setOnClickListener
            }

            // This compares with case ignored and uses status as initView left it; while the
            // status check is still pending, status is null and the register branch runs.
            if(XG_Constant.VirtualAccountAuthType.INFO_APPLY.name.equals(status,true)) {
                // The cached model is changed in place, and copyFields then moves its data into
                // the edit request, so the cache holds the new values even if the request fails.
                var model = XG_Login_Cache.INSTANCE.getEAccountModel()
                model.data.accountNo = bankAccount
                model.data.bindMobile = bankcardBindMobile
                model.data.openBank = openBank
                var req = XG_M_EAccountIdEdit_Req()
                CommonUtils.copyFields(model.data,req)
                XG_HttpService.m_eaccountEdit(req,this,object :NetCallback<XG_M_EAccountPhone_Model>(){
                    override fun onSuccess(t: XG_M_EAccountPhone_Model?) {
                        // Step two gets the id from the cached model, not from the edit response.
                        startActivity(XG_M_EAccountAddInfoStepTwo_Ac.createIntent(this@XG_M_EAccountAddInfoXiaoweiStepOne_Ac,XG_Constant.EAccountFrom.SMALLBUSINESS.name,model?.data?.id))
                        finish()
                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }

                })
            }else{
                // The register request is built from the merchant number in the login cache plus
                // the three form values.
                var req = XG_M_EAccountRegisterBaseInfo_Req()
                var loginModel = XG_Login_Cache.INSTANCE.getLoginModel()
                var merchantInfoModel = loginModel.data.memberBaseInfo
                req.setMerchantNo(merchantInfoModel.merchantNo)
                req.setAccountNo(bankAccount)
                req.setBindMobile(bankcardBindMobile)
                req.setOpenBank(openBank)
                XG_HttpService.m_eaccountRegisterBaseInfo(req,this,object :NetCallback<XG_M_EAccountRegisterBaseInfo_Model>(){
                    override fun onSuccess(t: XG_M_EAccountRegisterBaseInfo_Model?) {
                        startActivity(XG_M_EAccountAddInfoStepTwo_Ac.createIntent(this@XG_M_EAccountAddInfoXiaoweiStepOne_Ac,
                                XG_Constant.EAccountFrom.SMALLBUSINESS.name,t?.data?.id?.toIntOrNull()))

                        finish()
                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }

                })
            }
        }
    }

    override fun initView() {
        // Two step labels, and index 0 marks this screen as the first step.
        var list = Arrays.asList("开户信息","设置账户通密码")
        StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView),0,list)

        // On failure the screen closes, because nothing here can be filled without the status.
        XG_HttpService.m_eaccountStatuscheck(XG_Base_Req(),null,object :NetCallback<XG_M_EAccountStatusCheck_Model>(){
            override fun onSuccess(t: XG_M_EAccountStatusCheck_Model?) {
                status = t?.data?.status
                // In INFO_APPLY the fields come from the cached e-account model; only the account
                // number goes into an editable field, so the open bank and bound mobile fields
                // stay as the layout sets them.
                if(XG_Constant.VirtualAccountAuthType.INFO_APPLY.name.equals(status,true)){
                    var model = XG_Login_Cache.INSTANCE.getEAccountModel()
                    findViewById<TextView>(R.id.tv_legalPerson).text = model?.data?.merchantName
                    findViewById<TextView>(R.id.tv_legalPersonID).text = model?.data?.registerPersonId
                    findViewById<TextView>(R.id.tv_payoutAccountName).text = model?.data?.accountName
                    findViewById<EditText>(R.id.tv_payoutBankAccount).setText(model?.data?.accountNo)
                    registerIdcardFrontImgUrl = model?.data?.registerIdcardFrontImgUrl
                    registerIdcardBackImgUrl = model?.data?.registerIdcardBackImgUrl
                }else{
                    // Any other status, null included, loads the registration data for the
                    // merchant number from the server.
                    var req = XG_M_EAccountRegisterQuery_Req()
                    var loginModel = XG_Login_Cache.INSTANCE.getLoginModel()
                    var merchantInfoModel = loginModel.data.memberBaseInfo
                    req.setMerchantNo(merchantInfoModel.merchantNo)
                    XG_HttpService.m_eaccountRegisterQuery(req,this@XG_M_EAccountAddInfoXiaoweiStepOne_Ac,object :NetCallback<XG_M_EAccountRegisterQuery_Model>(){
                        override fun onSuccess(t: XG_M_EAccountRegisterQuery_Model?) {
                            var data = t?.data
                            findViewById<TextView>(R.id.tv_legalPerson).text = data?.merchantName
                            findViewById<TextView>(R.id.tv_legalPersonID).text = data?.registerPersonId
                            findViewById<TextView>(R.id.tv_payoutAccountName).text = data?.accountName
                            findViewById<EditText>(R.id.tv_payoutBankAccount).setText(data?.accountNo)
                            registerIdcardFrontImgUrl = data?.registerIdcardFrontImgUrl
                            registerIdcardBackImgUrl = data?.registerIdcardBackImgUrl
                        }

                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                        }

                    })
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
                finish()
            }
        })
    }

    override fun initData() {
    }

    /**
     * These are set by initView's callbacks and read by the tv_originIDInfo popup.
     */
    var registerIdcardFrontImgUrl:String? = null
    var registerIdcardBackImgUrl:String? = null
    /**
     * Null until the status check succeeds; the next button's branch depends on it.
     */
    private var status:String? = null

    /**
     * From API 23 on, the camera and write-storage permissions are checked at runtime. If either
     * is missing, both missing ones are requested under requestCode and this call starts no OCR.
     * If none is missing, request code 6 starts ID card OCR and any other code starts bank card
     * OCR.
     */
    private fun checkPermissionToDetect(requestCode:Int){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The list stays null when no permission is missing, and that null is what allows OCR
            // to start right away.
            var listPermissionsNeeded: ArrayList<String>? = null
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded = ArrayList()
                listPermissionsNeeded!!.add(Manifest.permission.CAMERA)
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (listPermissionsNeeded == null) {
                    listPermissionsNeeded = ArrayList()
                }
                listPermissionsNeeded!!.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (listPermissionsNeeded != null) {
                requestPermissions(listPermissionsNeeded!!.toTypedArray(), requestCode)
            } else {
                if(REQUEST_CODE_LEGALPERSONIDCARD == requestCode){
                    startIdCardOcr()
                }else {
                    startBankcardOcr(requestCode)
                }
            }
        } else {
            // Below API 23 there is no runtime permission check, so the OCR screen opens directly.
            if(REQUEST_CODE_LEGALPERSONIDCARD == requestCode){
                startIdCardOcr()
            }else {
                startBankcardOcr(requestCode)
            }
        }
    }

    private fun startBankcardOcr(requestCode: Int) {
        // The third argument is true only when the bank card OCR setting equals SDK, case ignored.
        // The result always comes back under REQUSET_CODE_OCR_BANKCARD (7), whatever requestCode
        // was passed in.
        startActivityForResult(XG_M_OcrBankcardActivity.getInstance(this,requestCode,XG_Constant.OcrValueEnum.SDK.name.equals(OcrConfig.getBankCardOcr2(),true),false),REQUSET_CODE_OCR_BANKCARD)
    }

    private fun startIdCardOcr() {
        // The ID OCR request is marked with the SETTLE_IDENTIFY flow type. The flag is true only
        // when the ID card OCR setting equals API, and the result comes back under code 6.
        var req = XG_AM_IdcardOcr_Req()
        req.setFlowType(XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name)
        startActivityForResult(XG_M_OcrIdCardActivity.getInstance(this,req,XG_Constant.OcrValueEnum.API.name.equals(OcrConfig.getIdCardOcr2(),true), true),REQUSET_CODE_OCR_IDCARD)
    }

    /**
     * Only the three request codes 6, 7 and REQUEST_CHOSE_BANK are handled, and any other code is
     * ignored after the call to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUSET_CODE_OCR_BANKCARD || requestCode == REQUSET_CODE_OCR_IDCARD){
            // For OCR results, RESULT_CANCELED shows a long toast and each listed code shows its
            // own string resource. Codes that are not listed, such as 1 or 15 to 19, show nothing.
            when(resultCode){
                Activity.RESULT_OK -> {
                    // A successful ID card OCR changes nothing in the form; only bank card OCR
                    // fills the account number and the bank name.
                    if (requestCode == REQUSET_CODE_OCR_BANKCARD) {
                        // data!! throws if the OCR screen returns RESULT_OK without an intent.
                        findViewById<EditText>(R.id.tv_payoutBankAccount).setText(data!!.getStringExtra("extra_card_number"))
                        findViewById<TextView>(R.id.tv_openBank).text = data!!.getStringExtra("extra_bank_name")
                    }
                }
                Activity.RESULT_CANCELED -> Toast.makeText(this@XG_M_EAccountAddInfoXiaoweiStepOne_Ac, 2131755116, Toast.LENGTH_LONG).show()
                2, 3 -> CustomToast.showToast(getString(2131755337))
                4 -> CustomToast.showToast(getString(2131755488))
                5 -> CustomToast.showToast(getString(2131755341))
                6 -> CustomToast.showToast(getString(2131755487))
                7 -> CustomToast.showToast(getString(2131755339))
                8 -> CustomToast.showToast(getString(2131755489))
                9 -> CustomToast.showToast(getString(2131756096))
                10 -> CustomToast.showToast(getString(2131755540))
                11 -> CustomToast.showToast(getString(2131755541))
                12 -> CustomToast.showToast(getString(2131755336))
                13 -> CustomToast.showToast(getString(2131755539))
                14 -> CustomToast.showToast(getString(2131755340))
                20 -> CustomToast.showToast(getString(2131755586))
                21 -> CustomToast.showToast(getString(2131755454))
                22 -> CustomToast.showToast(getString(2131755117))
            }
        }else if(requestCode == REQUEST_CHOSE_BANK && resultCode == Activity.RESULT_OK){
            // Both data!! and getExtras()!! throw if the bank list returns RESULT_OK without
            // extras; a result other than OK leaves the bank name unchanged.
            findViewById<TextView>(R.id.tv_openBank).text = data!!.getExtras()!!.getString("1006")
        }
    }

    companion object {
        /**
         * The ID OCR code and REQUEST_CODE_LEGALPERSONIDCARD are both 6, so one value serves for
         * both the permission request and the result.
         */
        private const val REQUSET_CODE_OCR_IDCARD = 6
        private const val REQUSET_CODE_OCR_BANKCARD = 7
        private const val REQUEST_CHOSE_BANK = 1002
        private const val REQUEST_CODE_PAYOUTBANKNO = 2//提现银行账号
        private const val REQUEST_CODE_LEGALPERSONIDCARD = 6//法人身份证

        /**
         * The intent carries no extras, because initView loads all the data this screen needs.
         */
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, XG_M_EAccountAddInfoXiaoweiStepOne_Ac::class.java)
        }
    }
}

/*
 * Collects a bank card number, deposit bank, branch and reserved phone, then submits them to bind
 * a card to the electronic account whose virtual account number arrives in the launching intent.
 * initView loads the account owner name and, when a card id was passed, prefills the form from the
 * card details. The bank can then come from a number lookup after the keyboard closes, from OCR of
 * a card photo, or from the BankOfDepositActivity picker, and each source writes the shared
 * bankCode, bankName and branchBankNo fields. Choosing a new bank by lookup or by picker clears
 * the branch. Confirm validates the form and posts it, then finishes with either the success
 * screen or a result to the caller.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.MessageEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.BankcardDetailsReq
import com.caldemex.xlzg.pub.net.request.agent.BankcardDetailsResp
import com.caldemex.xlzg.pub.net.request.agent.BindBankcardReq
import com.caldemex.xlzg.pub.net.request.agent.BindBankcardResp
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailReq
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailResp
import com.caldemex.xlzg.pub.net.request.agent.FindBankReq
import com.caldemex.xlzg.pub.net.request.agent.FindBankResp

import kotlinx.android.synthetic.main.ac_electronic_account_bind_card.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ElectronicAccountBindCardActivity : XG_Base_Ac() {
    companion object {
        const val KEY_NO = "KEY_NO"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_ID = "KEY_ID"
        const val KEY_TYPE_CODE = "KEY_TYPE_CODE"
        const val KEY_IS_CHANGE = "KEY_IS_CHANGE"

        /**
         * Every argument is passed as an extra. Only when isChange is true is the screen started
         * for a result, with code as the request code, so that the caller receives RESULT_OK after
         * a successful bind; otherwise the flow ends on the finish screen.
         */
        fun start(ac: Activity, virtualAccountNo: String?, openType: String?, id: String? = null, code: Int = 0, isChange: Boolean? = false) {
            val intent = Intent(ac, ElectronicAccountBindCardActivity::class.java)
            intent.putExtra(KEY_NO, virtualAccountNo)
            intent.putExtra(KEY_TYPE, openType)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE_CODE, code)
            intent.putExtra(KEY_IS_CHANGE, isChange)
            if (isChange == true) {
                ac.startActivityForResult(intent, code)
            } else {
                ac.startActivity(intent)
            }
        }
    }

    private var virtualAccountNo: String? = null
    private var openType: String? = null
    private var bankcardId: String? = null
    private var isChange = false           //是否是修改
    private var bankCode: String? = null
    private var bankName: String? = null
    /**
     * Tells onActivityResult whether the pending KEY_CODE result is a branch (true) or a bank
     * (false); the click handler sets it just before opening the picker.
     */
    private var isBranch = false
    private var branchBankNo: String? = null
    private var code: Int? = null
    /**
     * Both picker launches share this request code, so a returned pick is told apart by isBranch
     * rather than by the code.
     */
    private val KEY_CODE = 1001

    override fun init() {
        virtualAccountNo = intent.getStringExtra(KEY_NO)
        openType = intent.getStringExtra(KEY_TYPE)
        bankcardId = intent.getStringExtra(KEY_ID)
        isChange = intent.getBooleanExtra(KEY_IS_CHANGE, false)
        // code is 0 when the extra is missing.
        code = intent.getIntExtra(KEY_TYPE_CODE, 0)
    }

    override fun initEvent() {
        imgPhoto.setOnClickListener {
            // The value 2 becomes the request code argument handed to the OCR screen, while the
            // OCR result itself comes back under request code 7.
            checkPermissionToDetect(2)
        }
        tvBankOfDepositValue.setOnClickListener {
            isBranch = false
            BankOfDepositActivity.start(this, isBranch, null, KEY_CODE)
        }
        tvBranchNameValue.setOnClickListener {
            // The branch picker needs the chosen bank name, so it is refused until the bank field
            // has text.
            if (StringUtils.isEmpty(tvBankOfDepositValue.text.toString())) {
                ToastUtils.showShort("请先选择开户行")
                return@setOnClickListener
            }
            isBranch = true
            BankOfDepositActivity.start(this, isBranch, tvBankOfDepositValue.text.toString(), KEY_CODE)
        }
        tvConfirm.setOnClickListener {
            if (check()) {
                bindCard()
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_electronic_account_bind_card
    }


    override fun initView() {
        // For TOPRIVATE the bank and branch block is hidden, which also makes check() skip those
        // fields and makes bindCard() send null branch data.
        clInfo.visibility = if ("TOPRIVATE" == openType) {   //转私
            View.GONE
        } else {
            View.VISIBLE
        }
        KeyboardUtils.registerSoftInputChangedListener(mActivity, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(i: Int) {
                // The listener receives the soft input height: a positive value means the keyboard
                // is shown and is ignored, while 0 or less means it closed, which triggers a bank
                // lookup from the typed card number if there is one.
                when (i) {
                    in 1..Int.MAX_VALUE -> {

                    }
                    else -> {
                        if (tvBankCardNoValue.text.isNotEmpty()) {
                            findBank(tvBankCardNoValue.text.toString())
                        }
                    }

                }
            }
        })
        getData()
        // Only a known card id has details to prefill; without one, the form starts empty apart
        // from the owner name.
        if (bankcardId != null) {
            getDetails()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: MessageEvent) {
        // Only the branch name text is set here; branchBankNo keeps its previous value.
        tvBranchNameValue.text = event.getMessage()
    }

    /**
     * On API 23 and later, this gathers only the camera and storage permissions that are not yet
     * granted and requests them with requestCode. The OCR screen opens directly only when none are
     * missing, and it always opens directly below API 23.
     */
    private fun checkPermissionToDetect(requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var permissions: ArrayList<String>? = null
            if (this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions = ArrayList()
                permissions.add(Manifest.permission.CAMERA)
            }
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (permissions == null) {
                    permissions = ArrayList()
                }
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (null != permissions) {
                val permissionsArray = permissions.toTypedArray()
                this.requestPermissions(permissionsArray, requestCode)
            } else {    // 全部授权完毕，直接跳转
                startBankcardOcr(requestCode)
            }
        } else {
            startBankcardOcr(requestCode)
        }
    }

    /**
     * 通过银行卡号查询开户行
     */
    private fun findBank(bankNo: String?) {
        XG_HttpService.findBank(FindBankReq(bankNo), this, object : NetCallback<FindBankResp>() {
            override fun onSuccess(resp: FindBankResp?) {
                // A null response or null data leaves the form untouched. A new bank invalidates
                // any branch picked for the old one, so the branch name and number are cleared.
                if (resp != null && resp.data != null) {
                    tvBankOfDepositValue.text = resp.data!!.bankName
                    bankName = resp.data!!.bankName
                    bankCode = resp.data!!.bankCode
                    tvBranchNameValue.text = null
                    branchBankNo = null
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }

    /**
     * 获取电子账户信息
     */
    private fun getData() {
        XG_HttpService.getElectronicAccountDetail(ElectronicAccountDetailReq(virtualAccountNo), this, object : NetCallback<ElectronicAccountDetailResp>() {
            override fun onSuccess(resp: ElectronicAccountDetailResp?) {
                // The owner name is cleared when the response carries no data.
                tvAccountNameValue.text = if (resp != null && resp.data != null) resp.data!!.ownerName else null
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * 展示银行卡信息
     */
    private fun getDetails() {
        XG_HttpService.bankcardDetails(BankcardDetailsReq(bankcardId), this, object : NetCallback<BankcardDetailsResp>() {
            override fun onSuccess(resp: BankcardDetailsResp?) {
                setData(resp)
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }

    private fun setData(resp: BankcardDetailsResp?) {
        // Fills both the saved codes and the visible fields from the card details, so submitting
        // without edits sends these values back.
        if (resp == null || resp.data == null) return
        bankCode = resp.data!!.bankCode
        bankName = resp.data!!.bankName
        branchBankNo = resp.data!!.branchBankNo
        tvBankCardNoValue.setText(resp.data!!.bankCardNoEncrypt)
        tvBankOfDepositValue.text = resp.data!!.bankName
        tvBranchNameValue.text = resp.data!!.branchBankName
        tvPhoneValue.setText(resp.data!!.bindMobileEncrypt)
    }

    /**
     * 验证是否完成
     */
    private fun check(): Boolean {
        // Checks run in screen order and stop at the first empty field, so each attempt shows one
        // toast; bank and branch are required only while clInfo is visible.
        if (StringUtils.isEmpty(tvBankCardNoValue.text.toString())) {
            ToastUtils.showShort("${getString(R.string.xg_missing_information_tip)}${getString(R.string.xg_bank_card_num)}")
            return false
        }
        if (StringUtils.isEmpty(tvBankOfDepositValue.text.toString()) && clInfo.visibility == View.VISIBLE) {
            ToastUtils.showShort("${getString(R.string.target_bank)}${getString(R.string.xg_bank_name_toast)}")
            return false
        }
        if (StringUtils.isEmpty(tvBranchNameValue.text.toString()) && clInfo.visibility == View.VISIBLE) {
            ToastUtils.showShort("${getString(R.string.target_bank)}${getString(R.string.target_bank_branch)}")
            return false
        }
        if (StringUtils.isEmpty(tvPhoneValue.text.toString())) {
            ToastUtils.showShort("${getString(R.string.xg_missing_information_tip)}${getString(R.string.preserved_telephone_num)}")
            return false
        }
        return true
    }

    private fun bindCard() {
        // The branch number and name are sent only while the bank block is visible, and null
        // otherwise. bankName and bankCode come from whichever source last set them, not from the
        // bank text field.
        val req = BindBankcardReq(virtualAccountNo, tvBankCardNoValue.text.toString(), tvPhoneValue.text.toString(), bankName, bankCode,
                if (clInfo.visibility == View.VISIBLE) branchBankNo else null,
                if (clInfo.visibility == View.VISIBLE) tvBranchNameValue.text.toString() else null)
        XG_HttpService.bindBankcard(req, this, object : NetCallback<BindBankcardResp>() {
            override fun onSuccess(resp: BindBankcardResp?) {
                // A first bind moves on to the finish screen with the phone text. A change returns
                // RESULT_OK, with this activity's own launching intent, to the caller that used
                // startActivityForResult.
                if (!isChange) ElectronicAccountBindCardFinishActivity.start(this@ElectronicAccountBindCardActivity, tvPhoneValue.text.toString())
                else setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }

    private fun startBankcardOcr(requestCode_ocr_bankcard: Int) {
        // The boolean selects the SDK path when the configured bank card OCR value equals the SDK
        // enum name, ignoring case.
        val intent: Intent = XG_M_OcrBankcardActivity.getInstance(this, requestCode_ocr_bankcard,
                XG_Constant.OcrValueEnum.SDK.name.equals(OcrConfig.getBankCardOcr2(), ignoreCase = true), true)
        startActivityForResult(intent, 7)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the form unchanged.
        if (requestCode == KEY_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val bundle = data?.extras
                if (isBranch) {
                    // A branch result fills only the branch fields and keeps the bank.
                    tvBranchNameValue.text = bundle?.getString("KEY_INTENT_NAME")
                    branchBankNo = bundle?.getString("KEY_INTENT_CODE")
                } else {
                    // A bank result sets the name as both the label and bankName and takes the
                    // code. It also clears the branch, because that branch belonged to the
                    // previous bank.
                    tvBankOfDepositValue.text = bundle?.getString("KEY_INTENT_NAME")
                    bankCode = bundle?.getString("KEY_INTENT_CODE")
                    bankName = bundle?.getString("KEY_INTENT_NAME")
                    tvBranchNameValue.text = null
                    branchBankNo = null
                }
            }
        } else if (requestCode == 6 || requestCode == 7) {
            // OCR result codes; unlisted codes are ignored
            when (resultCode) {
                // Only request 7, the code used by startBankcardOcr, copies the recognized number
                // into the field and looks up its bank; an OK result under request 6 does nothing.
                Activity.RESULT_OK    //成功
                -> if (requestCode == 7) {
                    tvBankCardNoValue.setText(data?.getStringExtra("extra_card_number"))
                    findBank(data?.getStringExtra("extra_card_number"))
                }
                // Code 0 reports that no card was detected with a long system toast, while the
                // other listed codes use CustomToast.
                0 -> Toast.makeText(this, R.string.no_card_detected, Toast.LENGTH_LONG).show()
                2, 3 -> CustomToast.showToast(getString(R.string.no_camera_permission_toast))
                4 -> CustomToast.showToast(getString(R.string.no_storage_permission_toast))
                5 -> CustomToast.showToast(getString(R.string.sdk_init_error_toast))
                6 -> CustomToast.showToast(getString(R.string.no_internet_permission_toast))
                7 -> CustomToast.showToast(getString(R.string.license_error_toast))
                8 -> CustomToast.showToast(getString(R.string.package_not_match_license_toast))
                9 -> CustomToast.showToast(getString(R.string.no_signature_transferred_toast))
                10 -> CustomToast.showToast(getString(R.string.license_file_type_error_toast))
                11 -> CustomToast.showToast(getString(R.string.license_expired_toast))
                12 -> CustomToast.showToast(getString(R.string.no_camera_toast))
                13 -> CustomToast.showToast(getString(R.string.licence_invalid_toast))
                14 -> CustomToast.showToast(getString(R.string.scan_in_background_toast))
                20 -> CustomToast.showToast(getString(R.string.ocr_appid_disabled_toast))
                21 -> CustomToast.showToast(getString(R.string.ocr_over_limit_toast))
                22 -> CustomToast.showToast(getString(R.string.ocr_video_error_toast))
            }
        }
    }
}

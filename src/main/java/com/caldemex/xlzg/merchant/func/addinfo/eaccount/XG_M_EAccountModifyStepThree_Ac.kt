/*
 * Runs the withdrawal-account step of the e-account modification flow. It reads the flow type from
 * the launching intent, sets the title, step bar and tip to match, and pre-fills the form from the
 * cached e-account model. The user can pick the opening bank (request 1002), or pick a branch on
 * another screen that reports back through the EventBus handler. The user can also scan a bank
 * card after a camera and storage permission check (request 7). On next, the fields are checked,
 * written back into the shared XG_Login_Cache model and handed to step four with the same flow
 * type; back reopens the previous step screen.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_GetBrandBank_Ac
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.common.XG_Constant.EAccountFrom
import com.caldemex.xlzg.pub.envbus.event.MessageEvent
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountEditQuery_Model
import com.caldemex.xlzg.pub.utils.StepViewConfig

import kotlinx.android.synthetic.main.xg_activity_eaccount_modify_step_three.*

import java.util.Arrays

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述:第三步
 */
class XG_M_EAccountModifyStepThree_Ac : XG_Base_Ac() {
    /**
     * Flow type name read from the intent extra in initView. It is null when the extra is absent,
     * and then none of the flow branches in initView match, so the title, step bar and branch row
     * keep their layout defaults.
     */
    private var from: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_eaccount_modify_step_three
    }

    override fun init() {

    }

    override fun initView() {
        from = intent.getStringExtra("intent_activity_msg")
        // SMALLBUSINESS flows have no 企业信息 step, so they get three titles instead of four. This
        // check ignores case, while the branches below compare exactly.
        val titles = if (EAccountFrom.SMALLBUSINESS.name.equals(from, ignoreCase = true)) {
            Arrays.asList("法人信息","提现信息","设置账户通密码")
        } else {
            Arrays.asList("企业信息", "法人信息", "提现信息", "设置账户通密码")
        }

        // The step index is 1 in the three-title list and 2 in the four-title list; counted from
        // zero, both point at 提现信息. Only the COMPANY and TOPUBLIC flows show the branch-name row
        // and its divider.
        if(from==EAccountFrom.SMALLBUSINESS.name){
            xg_navigation_title.setTitle(EAccountFrom.SMALLBUSINESS.title)
            StepViewConfig.getInstance(this@XG_M_EAccountModifyStepThree_Ac)
                    .setStepData(stepView, 1, titles)
            tv_real_tips.text = "请填写法人账户信息"

            cl_branchName.visibility=View.GONE
            divider_branch.visibility=View.GONE
        }else if(from==EAccountFrom.COMPANY.name){
            xg_navigation_title.setTitle(EAccountFrom.COMPANY.title)
            StepViewConfig.getInstance(this@XG_M_EAccountModifyStepThree_Ac)
                    .setStepData(stepView, 2, titles)
            tv_real_tips.text = "请填写对公账户信息"

            cl_branchName.visibility=View.VISIBLE
            divider_branch.visibility=View.VISIBLE
        }else if(from==EAccountFrom.TOPUBLIC.name){
            xg_navigation_title.setTitle(EAccountFrom.TOPUBLIC.title)
            StepViewConfig.getInstance(this@XG_M_EAccountModifyStepThree_Ac)
                    .setStepData(stepView, 2, titles)
            tv_real_tips.text = "请填写对公账户信息"

            cl_branchName.visibility=View.VISIBLE
            divider_branch.visibility=View.VISIBLE
        }else if(from==EAccountFrom.TOPRIVATE.name){
            xg_navigation_title.setTitle(EAccountFrom.TOPRIVATE.title)
            StepViewConfig.getInstance(this@XG_M_EAccountModifyStepThree_Ac)
                    .setStepData(stepView, 2, titles)
            tv_real_tips.text = "请填写法人账户信息"

            cl_branchName.visibility=View.GONE
            divider_branch.visibility=View.GONE
        }

        // The cached model's data must be an XG_M_EAccountEditQuery_Model.Data, otherwise this
        // cast throws.
        val eAccountEditQueryModel = XG_Login_Cache.INSTANCE.eAccountModel.data as XG_M_EAccountEditQuery_Model.Data
        tv_failreason.text = eAccountEditQueryModel.registerFailedReason
        tv_payoutAccountName.text = eAccountEditQueryModel.accountName
        tv_payoutBankAccount.setText(eAccountEditQueryModel.accountNo)
        tv_openBank.text = eAccountEditQueryModel.openBank
        tv_branchName.text = eAccountEditQueryModel.branchBankName
        tv_bankcardBindMobile.setText(eAccountEditQueryModel.bindMobile)
    }

    override fun initEvent() {
        iv_bankCard.setOnClickListener {
            // Passes 2 as reqCode: it goes into the permission request or into the scanner intent,
            // while the scan result itself returns under request code 7.
            checkPermissionToDetect(2)
        }
        xg_navigation_title.setOnClickListener {
            onBackPressed()
        }
        cv_cancel.setOnClickListener {
            onBackPressed()
        }

        cl_openbank.setOnClickListener {
            // Opens the bank list with request code 1002; the chosen name comes back in
            // onActivityResult.
            this@XG_M_EAccountModifyStepThree_Ac.startActivityForResult(XG_AM_GetAllBankName_Ac::class.java,1002)

        }
        cl_branchName.setOnClickListener {
            val openAccountBranchBank = tv_openBank.text.toString()
            // A branch is looked up under the chosen bank, so the bank must be set first. The
            // branch screen's answer arrives through the EventBus handler, not as an activity
            // result.
            if (TextUtils.isEmpty(openAccountBranchBank)) {
                CustomToast.showToast("请先选择开户行")
            } else {
                startActivity(XG_M_GetBrandBank_Ac.createIntent(this@XG_M_EAccountModifyStepThree_Ac,tv_openBank.text.toString() ))
            }
        }

        cv_next.setOnClickListener {
            val baseModel = XG_Login_Cache.INSTANCE.eAccountModel
            val openAccountBank = tv_openBank.text.toString()
            val openAccountBranchBank = tv_branchName.text.toString()
            val reservePhoneNo = tv_bankcardBindMobile.text.toString()
            // Checks run in order: bank, then the branch (only when its row is shown), then the
            // bound mobile. The first empty one shows a toast and stops the click.
            if (TextUtils.isEmpty(openAccountBank)) {
                CustomToast.showToast("请输入开户行")
                return@setOnClickListener
            } else {
                if (cl_branchName.visibility == View.VISIBLE && TextUtils.isEmpty(openAccountBranchBank)) {
                    CustomToast.showToast("请输入支行名称")
                    return@setOnClickListener
                } else {
                    if (TextUtils.isEmpty(reservePhoneNo)) {
                        CustomToast.showToast("请输入银行卡绑定手机号")
                        return@setOnClickListener
                    }
                }
            }

            baseModel.data.accountName=tv_payoutAccountName.text.toString()
            baseModel.data.accountNo = tv_payoutBankAccount.text.toString()
            baseModel.data.openBank = openAccountBank
            // When the branch row is hidden, branchBankName keeps whatever value the cache already
            // held.
            if (cl_branchName.visibility == View.VISIBLE) {
                baseModel.data.branchBankName = openAccountBranchBank
            }
            baseModel.data.bindMobile = reservePhoneNo

            // Stores the same cached instance back, so later steps read these edits from
            // XG_Login_Cache.
            XG_Login_Cache.INSTANCE.eAccountModel = baseModel
            startActivity(XG_M_EAccountModifyStepFour_Ac.createIntent(this,from))
        }
    }

    override fun initData() {

    }


    /**
     * 检查相机和存储权限（仅在6.0及以上），已授权则直接启动银行卡识别
     */
    private fun checkPermissionToDetect(reqCode: Int) {
        // Collects only the permissions not yet granted. The list is created lazily, so null means
        // nothing is missing.
        var list: MutableList<String>? = null


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                list = ArrayList<String>()
                list.add(Manifest.permission.CAMERA)
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                if (list == null) {

                    list = ArrayList<String>()
                }
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // If anything is missing, only the request is sent with reqCode; the scan is not
            // started on that path.
            if (list != null) {

                requestPermissions(list.toTypedArray(), reqCode)
            } else {

                startBankcardOcr(reqCode)
            }
        } else {

            startBankcardOcr(reqCode)
        }
    }

    private fun startBankcardOcr(reqCode: Int) {
        // isSdk is true when the configured bank-card OCR value equals SDK's name, ignoring case.
        // The scanner is always launched with request code 7, which onActivityResult handles.
        val isSdk = XG_Constant.OcrValueEnum.SDK.name.equals(OcrConfig.getBankCardOcr(), ignoreCase = true)
        startActivityForResult(XG_M_OcrBankcardActivity.getInstance(this, reqCode,
                isSdk, false), 7)
    }

    /**
     * 接收EventBus消息，更新支行名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(messageEvent: MessageEvent) {
        // Any MessageEvent received here overwrites the branch name. MAIN_ORDERED delivers it on
        // the main thread, queued behind the poster.
        tv_branchName.setText(messageEvent.message)
    }

    override fun onBackPressed() {
        // super handles the back press first; then the previous step is opened again. That is the
        // small-business step-one screen, or step two with the same flow type.
        super.onBackPressed()
        if (XG_Constant.EAccountFrom.SMALLBUSINESS.name.equals(from, ignoreCase = true)) {
            startActivity(XG_M_EAccountModifyXiaoweiStepOne_Ac.newIntent(this@XG_M_EAccountModifyStepThree_Ac))
        }else{
            startActivity(XG_M_EAccountModifyStepTwo_Ac.createIntent(this@XG_M_EAccountModifyStepThree_Ac, from))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Codes 6 and 7 share the result handling, but a successful result fills the form only
            // for 7.
            7, 6 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> if (requestCode == 7) {
                        // 扫描成功
                        tv_payoutBankAccount.setText(data!!.getStringExtra("extra_card_number"))
                        val scannedBank = data.getStringExtra("extra_bank_name")
                        if (scannedBank != tv_openBank.text.toString()) {
                            tv_branchName.text = ""
                        }
                        tv_openBank.text = scannedBank
                    }
                    // Each of these scanner result codes shows a fixed string resource.
                    // RESULT_CANCELED shows a long toast, and 222 and 223 are ignored.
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
                    Activity.RESULT_CANCELED -> Toast.makeText(this, 2131755116, Toast.LENGTH_LONG).show()
                    222, 223 -> {
                    }
                }
            }

            1002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extras = data!!.extras
                    // The bank name is read from the extra keyed "1006". Choosing a bank here
                    // always clears the branch, even when the same bank is picked again.
                    val province = extras!!.getString("1006")
                    tv_openBank.text = province
                    tv_branchName.text = ""
                }
            }
        }

    }

    companion object {
        /**
         * Stores the flow type under the key initView reads back; a null from is stored as null.
         */
        fun createIntent(ctx: Context, from: String?): Intent {
            val intent = Intent(ctx, XG_M_EAccountModifyStepThree_Ac::class.java)
            intent.putExtra("intent_activity_msg", from)
            return intent
        }
    }
}

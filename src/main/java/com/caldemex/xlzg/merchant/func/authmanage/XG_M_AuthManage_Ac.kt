/*
 * Screen where a branch merchant grants permissions to another merchant it chooses. On open,
 * initData asks for the operation password, and onRestart asks again whenever the user comes back
 * to the screen. Picking a merchant opens the selection screen with request code 1.
 * onActivityResult then stores the merchant number, reveals the form and calls
 * queryBranchMerchantAuthorization, which fills authList and the four checkboxes. The button
 * writes a summary into the confirmation popup. Confirming calls commit, which copies the checkbox
 * states into authList and sends that list. A success dialog then closes the screen.
 */
package com.caldemex.xlzg.merchant.func.authmanage

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant.AuthorizationTypeEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryBranchMerchantAuthorization_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SetBranchMerchantAuthorization_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchMerchantAuthorization_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.VerifyOperatePermissionPswPopUtil

class XG_M_AuthManage_Ac : XG_Base_Ac() {

    /**
     * Read lazily on first access, once the intent is available. The value is null if the activity
     * was started without these extras.
     */
    val branchMerchantNo by lazy {
        intent.getStringExtra("intent_merchant_no")
    }

    val merchantName by lazy {
        intent.getStringExtra("intent_merchant_name")
    }

    var authorizationMerchantNo: String? = null
    /**
     * Entries from the last query. commit() edits their isSelected flags in place and sends this
     * same list back, so only types the server returned are ever sent.
     */
    var authList = mutableListOf<XG_M_BranchMerchantAuthorization_Model.AuthContent>()
    /**
     * Created on first use. Its confirm button triggers commit().
     */
    val popupWindow:AuthManagePopup by lazy {
        AuthManagePopup(this) {
            commit()
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_merchantName).text = "$branchMerchantNo-$merchantName"
        dealText("资金调拨（将账户资金调拨到授权商户）", findViewById(R.id.cb_fund))
        dealText("手动会账（授权商户代为商户发起手动会账）", findViewById(R.id.cb_manual))
        dealText("本店结算资金都统一归集到总店（授权予总店，分店结算时资金都归集到总店账户）", findViewById(R.id.cb_tohead))
        dealText("授权手动会账共享接收人（授权予总店，总店与分店手动会账接收人名单共用）", findViewById(R.id.cb_shared))
    }

    /**
     * Colors the label from its start up to the first full-width "（", leaving the explanation in
     * brackets in the default color. For "资金调拨（…）" the span covers indices 0 to 4, the four
     * characters before the bracket. indexOf returns -1 when the bracket is absent, so every label
     * passed here needs one.
     */
    private fun dealText(s: String, view: TextView) {
        val it = s
        val dealString = SpannableStringBuilder(it)// 构建可设置颜色的字符串
        val upStartIndex = dealString.indexOf("（", startIndex = 0)
        val foregroundColorSpan2 = ForegroundColorSpan(resources.getColor(2131100092))
        dealString.setSpan(foregroundColorSpan2, 0, upStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = dealString
    }

    /**
     * Password verification is the first thing shown each time the screen is created.
     */
    override fun initData() {
        showPswPop()
    }

    override fun initEvent() {
        findViewById<EXChooserView>(R.id.ll_auth).setOnClickListener {
            // Clearing the flag makes the onRestart that follows the selection screen skip the
            // password prompt once.
            isShowPop = false
            startActivityForResult(
                XG_AuthManageSelectMerchant_Ac.newIntent(
                    this,
                    branchMerchantNo
                ), 1
            )
        }

        findViewById<TextView>(R.id.btn).setOnClickListener {
            popupWindow.setMerchant(findViewById<EXChooserView>(R.id.ll_auth).text)
            // The settlement-to-headquarters and shared-recipient items always appear, with the
            // "【关闭权限】" prefix when unchecked. Fund and manual items appear only when checked, and
            // items are joined with "、". With only cb_fund checked, the result is
            // "【关闭权限】settlement desc、fund desc、【关闭权限】shared desc".
            var temp = ""
            if (findViewById<CheckBox>(R.id.cb_tohead).isChecked) {
                temp += AuthorizationTypeEnum.SETTLEMENT_TO_HEADQUARTERS.desc
            } else {
                temp += "【关闭权限】" + AuthorizationTypeEnum.SETTLEMENT_TO_HEADQUARTERS.desc
            }
            if (findViewById<CheckBox>(R.id.cb_fund).isChecked) {
                temp += "、${AuthorizationTypeEnum.FUND_TRANSFER.desc}"
            }
            if (findViewById<CheckBox>(R.id.cb_manual).isChecked) {
                temp += "、${AuthorizationTypeEnum.MANUAL_TRANSFER.desc}"
            }
            if (findViewById<CheckBox>(R.id.cb_shared).isChecked) {
                temp += "、${AuthorizationTypeEnum.MANUAL_TRANSFER_SHARED_RECIPIENT.desc}"
            } else {
                temp += "、【关闭权限】${AuthorizationTypeEnum.MANUAL_TRANSFER_SHARED_RECIPIENT.desc}"
            }
            popupWindow.setPermission(temp)
            // Guards against showing the popup a second time on repeated taps.
            if (!popupWindow.isShowing) {
                popupWindow.showAtLocation(window.decorView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    /**
     * Each checkbox is matched to its entry by the enum name and written as "YES" or "NO". Entries
     * of any other type keep the flag they had from the query.
     */
    fun commit() {
        val req = XG_M_SetBranchMerchantAuthorization_Req().apply {
            this.authorizationMerchantNo=this@XG_M_AuthManage_Ac.authorizationMerchantNo
        }
        authList.forEach {
            if (AuthorizationTypeEnum.FUND_TRANSFER.name==it.authorizationType){
                it.isSelected = if (findViewById<CheckBox>(R.id.cb_fund).isChecked) "YES" else "NO"
            }
            if (AuthorizationTypeEnum.MANUAL_TRANSFER.name==it.authorizationType){
                it.isSelected = if (findViewById<CheckBox>(R.id.cb_manual).isChecked) "YES" else "NO"
            }
            if (AuthorizationTypeEnum.SETTLEMENT_TO_HEADQUARTERS.name==it.authorizationType){
                it.isSelected = if (findViewById<CheckBox>(R.id.cb_tohead).isChecked) "YES" else "NO"
            }
            if (AuthorizationTypeEnum.MANUAL_TRANSFER_SHARED_RECIPIENT.name==it.authorizationType){
                it.isSelected = if (findViewById<CheckBox>(R.id.cb_shared).isChecked) "YES" else "NO"
            }
        }
        req.authContentList = authList
        XG_HttpService.m_settingBranchMerchantAuthorization(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                showDialogSuccess()
            }

            override fun onError(e: EXNetError?) {
                // When the error carries no info, no dialog is shown.
                e?.info?.let { showDialogFail(it) }
            }
        })
    }

    /**
     * True except in the short span between leaving for the merchant selection screen and the next
     * onRestart.
     */
    private var isShowPop = true

    // 操作权限密码校验
    private fun showPswPop() {
        // Posted to the decor view so the verification popup is built after the current pass, with
        // the window already in place.
        window.decorView.post {
            val data = XG_Login_Cache.INSTANCE.getLoginMerchantInfo()
            VerifyOperatePermissionPswPopUtil(
                this@XG_M_AuthManage_Ac,
                data.merchantNo,
                data.bindMobile,
                data.storeName
            ) { }
        }
    }

    /**
     * Asks for the password again on every return to the screen, except the one return from the
     * selection screen. Afterwards the flag is reset so later returns prompt again.
     */
    override fun onRestart() {
        super.onRestart()
        if (isShowPop) {
            showPswPop()
        }
        isShowPop = true
    }

    /**
     * Only closes the dialog, so the screen stays open for another attempt.
     */
    class DismissListener : CommonRemindDialogUtil.ClickListener {
        override fun onClick(dialog: CommonRemindDialogUtil) {
            dialog.dismiss()
        }
    }

    fun showDialogFail(info: String) {
        CommonRemindDialogUtil(this).run {
            setTitle(null)
            setIcon(getDrawable(2131231634))
            setContent("授权失败")
            setContentSecond("$info")
            setCancelButton(null, null)
            setConfirmAction("确定", DismissListener())
            show(window.decorView)
        }
    }

    fun showDialogSuccess() {
        CommonRemindDialogUtil(this).run {
            setTitle(null)
            setIcon(getDrawable(2131231635))
            setContent("恭喜，授权成功！")
            setCancelButton(null, null)
            // Confirming success dismisses the dialog and also finishes the activity.
            setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(dialog: CommonRemindDialogUtil) {
                    dialog.dismiss()
                    finish()
                }
            })
            show(window.decorView)
        }
    }

    override fun getLayoutResourceId(): Int {
        return 2131494042
    }

    override fun init() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with data for request code 1 is handled. A cancelled selection leaves the
        // form as it was.
        if (RESULT_OK == resultCode) {
            if (data != null) {
                when (requestCode) {
                    1 -> {
                        var merchantNo = data.getStringExtra("intent_merchant_no")
                        var merchantName = data.getStringExtra("intent_merchant_name")
                        var auth = "$merchantNo-$merchantName"
                        findViewById<EXChooserView>(R.id.ll_auth).setRightText(auth)
                        authorizationMerchantNo = merchantNo
                        // The form is hidden until a merchant is chosen, and the query below then
                        // fills it.
                        findViewById<LinearLayout>(R.id.ll_main).visibility=View.VISIBLE
                        queryBranchMerchantAuthorization()
                    }
                }

            }
        }
    }

    /**
     * Fetches the current permissions of the chosen merchant, sent as mainMerchantNo. A null
     * model, data or list leaves authList and the checkboxes unchanged. Otherwise authList is
     * replaced entirely, which also keeps types that have no checkbox.
     */
    fun queryBranchMerchantAuthorization() {
        val req = XG_M_QueryBranchMerchantAuthorization_Req().apply {
            mainMerchantNo=authorizationMerchantNo
        }

        XG_HttpService.m_queryBranchMerchantAuthorization(req, this, object : NetCallback<XG_M_BranchMerchantAuthorization_Model>() {
            override fun onSuccess(model: XG_M_BranchMerchantAuthorization_Model?) {
                model?.data?.authContentList?.let {
                    authList.clear()
                    authList.addAll(it)
                    it.forEach {
                        if (AuthorizationTypeEnum.FUND_TRANSFER.name==it.authorizationType){
                            findViewById<CheckBox>(R.id.cb_fund).isChecked = "YES"==it.isSelected
                        }
                        if (AuthorizationTypeEnum.MANUAL_TRANSFER.name==it.authorizationType){
                            findViewById<CheckBox>(R.id.cb_manual).isChecked = "YES"==it.isSelected
                        }
                        if (AuthorizationTypeEnum.SETTLEMENT_TO_HEADQUARTERS.name==it.authorizationType){
                            findViewById<CheckBox>(R.id.cb_tohead).isChecked = "YES"==it.isSelected
                        }
                        if (AuthorizationTypeEnum.MANUAL_TRANSFER_SHARED_RECIPIENT.name==it.authorizationType){
                            findViewById<CheckBox>(R.id.cb_shared).isChecked = "YES"==it.isSelected
                        }
                    }
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    companion object {
        /**
         * Supplies the two extras that branchMerchantNo and merchantName read.
         */
        fun newIntent(ctx: Context, merchantNo: String, merchantName: String): Intent {
            return Intent(ctx, XG_M_AuthManage_Ac::class.java).apply {
                putExtra("intent_merchant_no", merchantNo)
                putExtra("intent_merchant_name", merchantName)
            }
        }
    }
}

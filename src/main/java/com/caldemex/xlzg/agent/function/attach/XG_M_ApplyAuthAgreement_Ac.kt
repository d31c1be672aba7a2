/*
 * Reuses the agreement-signing screen it extends to show a head-store authorization contract,
 * whose HTML is passed in the intent instead of being requested. init stores every extra in fields
 * before calling super.init, so the fields are already set when the base init runs. The bottom bar
 * is shown only when the boolean extra is true, and its two buttons are relabelled as refuse and
 * agree. gotoPrevious asks for confirmation and then calls refuseAuth, which finishes the screen
 * on success. gotoNext opens the main-store sign screen.
 */
package com.caldemex.xlzg.agent.function.attach

import android.content.Context
import android.content.Intent
import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.merchant.func.branch.XG_M_MainStoreSign_Ac
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_SignAgreement_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_RefuseAuth_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QuerySignAgreement_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

/**
 * 申请挂靠的合同
 */
class XG_M_ApplyAuthAgreement_Ac : XG_M_SignAgreement_Ac(){

    public var merchantNo: String? = null
    public var contractNo: String? = null
    /**
     * Holds raw markup that requestSignAgreement loads straight into the web view.
     */
    public var html: String? = null
    public var isShowBtn = false
    /**
     * Sent as the branch merchant number when authorization is refused.
     */
    public var inviteMerchantNo: String? = null
    public var tempOrderNo: String? = null


    override fun init() {
        this.merchantNo = intent.getStringExtra("intent_merchant_no")
        this.contractNo = intent.getStringExtra("intent_extra")
        this.html = intent.getStringExtra("intent_url")
        this.inviteMerchantNo = intent.getStringExtra("inviteMerchantNo")
        this.tempOrderNo = intent.getStringExtra("intent_order")
        // Defaults to false, so without the extra the bottom bar is hidden.
        this.isShowBtn = intent.getBooleanExtra("intent_common_boolean", false)
        super.init()
    }

    override fun initView() {
        if (this.isShowBtn) {
            xg_bottom.visibility = View.VISIBLE
        } else {
            xg_bottom.visibility = View.GONE
        }
        // Relabels the inherited buttons as refuse authorization and agree to authorization.
        xg_cancle.text ="拒绝授权"
        xg_sign.text="同意授权"
    }


    fun refuseAuth() {
        val req = XG_M_RefuseAuth_Req()
        req.merchantNo = this.merchantNo
        // The contract number sent here is the base class's agreementNo, not the contractNo extra.
        req.contractNo = this.agreementNo
        req.branchMerchantNo = this.inviteMerchantNo
        req.tempOrderNo = this.tempOrderNo
        XG_HttpService.m_refuseAuth(req, this, object : NetCallback<XG_M_QuerySignAgreement_Model?>() {
            override fun onSuccess(model: XG_M_QuerySignAgreement_Model?) {
                CustomToast.showToast("已拒绝授权")
                // Closes the screen after the refusal succeeds.
                this@XG_M_ApplyAuthAgreement_Ac.finish()
            }

            override fun onError(e: EXNetError?) {
                this@XG_M_ApplyAuthAgreement_Ac.onNetError(e)
            }
        })
    }


    /***
     * 取消点击，表示拒绝授权
     */
    override fun gotoPrevious() {
        val util = CommonRemindDialogUtil(this)
        util.setTitle(null)
        util.setContent("确定要拒绝授权吗")
        // This listener does not dismiss the dialog; on success refuseAuth finishes the activity
        // instead.
        util.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
            override fun onClick(foolView: CommonRemindDialogUtil) {
                this@XG_M_ApplyAuthAgreement_Ac.refuseAuth()
            }
        })
        util.setCancelButton("取消", DismissOnCancelAuth)
        util.show(window.decorView)
    }

    /*去签字*/
    override fun gotoNext() {
        // Passes the merchant number and contract number taken from the intent extras.
        startActivity(XG_M_MainStoreSign_Ac.createIntent( this,merchantNo,contractNo))
    }


    /**
     * Replaces the base agreement request with the HTML from the intent. The loading indicator is
     * hidden first. No load happens if the activity is finishing, and a null html leaves the web
     * view empty.
     */
    override fun requestSignAgreement() {
        hideLoading()
        if (!isFinishing) {
            val html = this.html
            if (html != null) {
                mWv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
    }


    companion object {
        /**
         * Matches the key that init and createIntent use for the inviting merchant number.
         */
        const public val INVITEMERCHANTNO = "inviteMerchantNo"

        public fun createIntent(context: Context?, merchantNo: String, strExtra: String?, html: String?, isShowBtn: Boolean,inviteMerchantNo :String?,tempOrderNo:String?): Intent {
            val intent = Intent(context, XG_M_ApplyAuthAgreement_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            // strExtra is stored under this key and read back in init as contractNo.
            intent.putExtra("intent_extra", strExtra)
            intent.putExtra("intent_url", html)
            intent.putExtra("intent_common_boolean", isShowBtn)
            intent.putExtra("inviteMerchantNo", inviteMerchantNo)
            intent.putExtra("intent_order", tempOrderNo)
            return intent
        }
    }

}

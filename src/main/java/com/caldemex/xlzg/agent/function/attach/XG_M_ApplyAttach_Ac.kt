/*
 * Shows a branch merchant's request to attach to a head store and runs the request flow. On start,
 * initView loads display info for the merchant number from the intent, keeps it in `data`, and
 * fills the head name, branch name and remarks views. A button tap asks for confirmation, then
 * queryStatus checks the head store's authorization. A SUCCESS status leads to applyAuth. Any
 * other status opens a dialog whose confirm button fires createInvitationLetter and shareWx
 * together. The request-building steps read `data`, so the flow only sends the application once
 * the info load has succeeded, and each outcome ends in a result dialog.
 */
package com.caldemex.xlzg.agent.function.attach

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.MerchantInfoCache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_AuthorizationLink_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryAuthorizedStatus_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ApplyAuth_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_AuthorizationLink_Model
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryAuthorizedStatus_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyAuthInfo_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.WXShareUtil

/**
 * 挂靠总店
 */
class XG_M_ApplyAttach_Ac : XG_Base_Ac() {

    /**
     * Null until the show-info request succeeds. queryStatus, applyAuth and createInvitationLetter
     * copy the head and branch numbers and names from it into their requests.
     */
    public var data: XG_M_ApplyAuthInfo_Model.Data? = null


    /**
     * Lazy, so the extra is read on first use. It is null if the activity was started without the
     * key that createIntent writes. It is used for the show-info request and for the authorization
     * link in shareWx.
     */
    val merchantNo by lazy {
        intent.getStringExtra("intent_merchant_no")
    }

    override fun getLayoutResourceId(): Int {
        return 2131494125
    }


    override fun init() {

    }


    override fun initView() {

        val req = XG_Only_MerchantNo_Req()
        req.merchantNo = merchantNo

        // A null model or null data returns early, which leaves `data` null and the views empty,
        // so later taps send nothing.
        XG_HttpService.m_applyAuthShowInfo(req, this, object : NetCallback<XG_M_ApplyAuthInfo_Model>() {
            override fun onSuccess(model: XG_M_ApplyAuthInfo_Model?) {
                val data = model?.data ?: return
                // Needs the qualified name because the local `data` shadows the field.
                this@XG_M_ApplyAttach_Ac.data = data
                findViewById<TextView>(R.id.tv_headName).text = data.mainStoreMerchantName
                findViewById<TextView>(R.id.tv_branchName).text = data.branchMerchantName
                findViewById<EditText>(R.id.et).setText(data.remarks)
            }

            override fun onError(e: EXNetError?) {
                this@XG_M_ApplyAttach_Ac.onNetError(e)
            }

        })
    }

    override fun initData() {

    }

    override fun initEvent() {

        val btn_apply: TextView = findViewById<TextView>(R.id.btn)
        // Each tap builds a fresh dialog; nothing is reused between taps.
        btn_apply.setOnClickListener {
            // 申请进行挂靠
            val util = CommonRemindDialogUtil(this@XG_M_ApplyAttach_Ac)
            util.setTitle("温馨提示")
            util.setContent("确定要申请挂靠吗？")
            util.setCancelButton("取消", DismissOnCancel)
            util.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener{
                override fun onClick(util: CommonRemindDialogUtil) {
                    // The confirm dialog is dismissed before the status request starts, so the
                    // dialog is closed while the request runs.
                    util.dismiss()
                    this@XG_M_ApplyAttach_Ac.queryStatus()
                }
            })
            util.show(this@XG_M_ApplyAttach_Ac.window.decorView)


        }

    }

    /**
     * Queries the head store's status, not this merchant's. If data has not loaded yet, nothing
     * is sent.
     */
    fun queryStatus() {
        if (data == null) return
        val req = XG_A_QueryAuthorizedStatus_Req()
        req.merchantNo = data?.mainStoreMerchantNo
        XG_HttpService.a_queryAuthorizedStatus(req, this, object : NetCallback<XG_A_QueryAuthorizedStatus_Model>() {
            override fun onSuccess(model: XG_A_QueryAuthorizedStatus_Model?) {
                // Compares the enum constant's name with the returned string. If the model, its
                // data or the status is null, the comparison fails, so the not-authorized dialog
                // is shown. For example, "SUCCESS" leads to applyAuth and "FAIL" leads to the
                // dialog.
                if (XG_Constant.AuthorizedStatusEnum.SUCCESS.name == model?.data?.authorizedStatusEnum) {
                    // 就要去申请挂靠了
                    this@XG_M_ApplyAttach_Ac.applyAuth()
                } else {
                    this@XG_M_ApplyAttach_Ac.showDialogMainNotAuth()
                }
            }

            override fun onError(e: EXNetError?) {
                this@XG_M_ApplyAttach_Ac.onNetError(e)
            }
        })
    }


    /***
     * 申请挂靠
     */
    fun applyAuth(){
        // 申请进行挂靠
        val req = XG_M_ApplyAuth_Req()
        // Copies the mutable field into a local so the null check smart-casts. applyAuth is only
        // reached from queryStatus, which has already returned when `data` was null.
        val data = data
        if (data != null) {
            req.merchantNo = data.mainStoreMerchantNo
            req.merchantName = data.mainStoreMerchantName
            req.branchMerchantNo = data.branchMerchantNo
            req.branchMerchantName = data.branchMerchantName
            // Remarks are read from the edit text when the request is sent, so the user's edits
            // are submitted rather than the loaded remarks.
            req.remarks = findViewById<EditText>(R.id.et).text.toString()
        }
        XG_HttpService.m_applyAuth(req, this, object : NetCallback<XG_Base_Model<Any?>?>() {
            override fun onSuccess(model: XG_Base_Model<Any?>?) {
                // The success dialog is shown for any successful callback, whatever the model
                // holds.
                this@XG_M_ApplyAttach_Ac.showDialogSuccess()
            }

            override fun onError(e: EXNetError?) {
                // An error without info text shows the failure dialog with an empty second line.
                if (e != null && e.getInfo() != null) {
                    this@XG_M_ApplyAttach_Ac.showDialogFail(e.getInfo())
                } else {
                    this@XG_M_ApplyAttach_Ac.showDialogFail("")
                }
            }
        })
    }

    /**
     * 创建邀请函
     */
    fun createInvitationLetter() {
        // Builds the same fields as applyAuth but sends them to the invitation-letter endpoint.
        val req = XG_M_ApplyAuth_Req()
        val data = data
        if (data != null) {
            req.merchantNo = data.mainStoreMerchantNo
            req.merchantName = data.mainStoreMerchantName
            req.branchMerchantNo = data.branchMerchantNo
            req.branchMerchantName = data.branchMerchantName
            req.remarks = findViewById<EditText>(R.id.et).getText().toString()
        }
        XG_HttpService.m_createInvitationLetter(req, this, object : NetCallback<XG_Base_Model<Any>>() {
            // Success is silent here; the share is started separately by the not-authorized
            // dialog.
            override fun onSuccess(model: XG_Base_Model<Any>?) {}

            override fun onError(e: EXNetError?) {
                // Unlike applyAuth, an error without info text shows nothing.
                if (e != null && e.getInfo() != null) {
                    this@XG_M_ApplyAttach_Ac.showDialogFail(e.getInfo())
                }
            }
        })
    }


    /**
     * The failure dialog has no title and an icon. It shows a fixed message with `info` as a
     * second line, and its single confirm button only dismisses.
     */
    fun showDialogFail(info: String) {
        val util = CommonRemindDialogUtil(this)
        util.setTitle(null)
        util.setIcon(getDrawable(2131231634))
        util.setContent("申请操作失败！")
        util.setContentSecond(info)
        util.setCancelButton(null, null)
        util.setConfirmAction("确定", DismissOnFail)
        util.show(window.decorView)
    }

    fun showDialogSuccess() {
        val util = CommonRemindDialogUtil(this)
        util.setTitle(null)
        util.setIcon(getDrawable(2131231635))
        util.setContent("恭喜，申请挂靠成功！")
        util.setCancelButton(null, null)
        util.setConfirmAction("确定",DismissOnSuccess )
        util.show(window.decorView)
    }

    /**
     * The dialog offers two choices: cancel, which only dismisses, or inviting the head store to
     * authorize.
     */
    fun showDialogMainNotAuth() {
        val util = CommonRemindDialogUtil(this)
        util.setTitle("温馨提示")
        util.setContent("当前总店还未进行授权，需要总店授权后才能完成挂靠")
        util.setCancelButton("取消", DismissOnNotAuth)
        util.setConfirmAction("立即邀请授权", object : CommonRemindDialogUtil.ClickListener{
            override fun onClick(util: CommonRemindDialogUtil) {
                util.dismiss()
                // Both requests start back to back, and shareWx does not wait for the letter
                // request, so the share can go out even if the letter fails.
                this@XG_M_ApplyAttach_Ac.createInvitationLetter()
                this@XG_M_ApplyAttach_Ac.shareWx()
            }
        })
        util.show(window.decorView)
    }

    fun shareWx() {
        val req = XG_AuthorizationLink_Req()
        req.merchantNo = merchantNo
        // The link is requested for this screen's merchant number from the intent, not the head
        // store number held in `data`.
        XG_HttpService.getAuthorizationLink(req, this, object : NetCallback<XG_AuthorizationLink_Model?>() {
            override fun onSuccess(model: XG_AuthorizationLink_Model?) {
                val b = WXShareUtil.ShareContent()
                // Title and description both use the store name from the cached merchant info. The
                // URL passed is null if the model or its data is null.
                b.setDescription(MerchantInfoCache.getInstance().merchantInfo.storeName + "入网小利掌柜需要签字请点击链接完成签字")
                b.setTitle(MerchantInfoCache.getInstance().merchantInfo.storeName + "入网签字申请")
                WXShareUtil.shareContent(this@XG_M_ApplyAttach_Ac.mActivity, WXShareUtil.SceneEnum.WXSceneSession, b, model?.data?.authorizationUrl)
            }

            override fun onError(e: EXNetError?) {
                this@XG_M_ApplyAttach_Ac.onNetError(e)
            }
        })
    }


    companion object {
        /**
         * Writes the merchant number under the key that `merchantNo` reads back.
         */
        fun createIntent(ctx: Context, merchantNo: String): Intent {
            val intent = Intent(ctx, XG_M_ApplyAttach_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            return intent
        }
    }

}

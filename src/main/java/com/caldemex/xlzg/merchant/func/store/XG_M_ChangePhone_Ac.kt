/*
 * Lets a logged-in merchant or clerk move the account to a new phone number. initView fills in the
 * current number from the login cache, and the SMS button sends a code to that number. The modify
 * button checks that a code and a new number were typed, then asks the server to check the new
 * number. If the check succeeds the change is sent at once; if it fails, a dialog collects a
 * second code before the change is sent. A successful change shows a toast and logs the user out.
 */
package com.caldemex.xlzg.merchant.func.store

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBindPhoneNo_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ChangePhone_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_ChangePhone_Model
import com.caldemex.xlzg.pub.utils.CommonSmsDialogUtil
import com.caldemex.xlzg.pub.utils.LoginNavigator
import kotlinx.android.synthetic.main.xg_m_change_phone_ac.*

class XG_M_ChangePhone_Ac : XG_Base_Ac() {
    override fun initData() {

    }

    override fun init() {
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_m_change_phone_ac

    override fun initEvent() {
        // startTick runs before the request is sent, and resetTick is called only in onError, so
        // after a successful send the tick keeps running.
        et_getSmsCode.appOnClickListener = object : View.OnClickListener{
            override fun onClick(view: View?) {
                et_getSmsCode.startTick()
                val req = XG_ToSendSmsCode_Req()
                // The code goes to the number shown in tv_phone, which is the current number set
                // by initView, not the new number the user types.
                req.bindMobile = tv_phone.text.toString()
                req.type = XG_Constant.SmsCodeTypeEnum.BINDPHONE_CHECK.name
                XG_HttpService.toSendSmsCode(req, this@XG_M_ChangePhone_Ac, object : NetCallback<XG_Base_Model<*>>() {
                    override fun onError(error: EXNetError?) {
                        et_getSmsCode.resetTick()
                    }

                    override fun onSuccess(model: XG_Base_Model<*>?) {
                        CustomToast.showToast("发送短信成功")
                    }
                })
            }
        }
        cv_modify.setOnClickListener(ChangePhoneClickListener())
    }

    override fun initView() {
        // data!! throws when the login cache holds no data. The user-type compare ignores case,
        // and any type other than MERCHANT is handled as a clerk and read from clerkBaseInfo.
        val loginModel = XG_Login_Cache.INSTANCE.loginModel.data!!
        if (XG_Constant.BaseUserTypeEnum.MERCHANT.name.equals(loginModel.baseUserType, true)) {
            tv_phone!!.text = loginModel.memberBaseInfo.bindMobile
            cl_clerkName.visibility = View.GONE
        } else {
            tv_phone!!.text = loginModel.clerkBaseInfo.bindMobile
            tv_clerkName!!.text = loginModel.clerkBaseInfo.clerkName
        }
        tv_userName.text = loginModel.userName
    }

    // unbindCode is the code typed into et_smsCode, which was sent to the current number. bindCode
    // is set only when it is non-empty, so a null or empty code from the dialog leaves the
    // request's field at its default. On success the user is logged out, and errors go to
    // onNetError.
    fun changePhone(phone: String, unbindCode: String, bindCode: String?) {
        val req = XG_M_ChangePhone_Req()
        req.bindPhoneNo = phone
        req.unbindCode = unbindCode
        if (!TextUtils.isEmpty(bindCode)) {
            req.bindCode = bindCode!!
        }
        XG_HttpService.m_changePhone(req, this, object : NetCallback<XG_ChangePhone_Model>() {
            override fun onError(error: EXNetError) {
                onNetError(error)
            }

            override fun onSuccess(model: XG_ChangePhone_Model) {
                CustomToast.showToast("修改成功")
                LoginNavigator.logout(this@XG_M_ChangePhone_Ac)
            }
        })
    }
    // Checks the code before the new number and shows only one toast per tap. The number's format
    // is not checked here.
    private inner class ChangePhoneClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val smsCode = (findViewById<View>(R.id.et_smsCode) as EditText).text.toString()
            val mobile = (findViewById<View>(R.id.et_mobile_new) as EditText).text.toString()

            if (TextUtils.isEmpty(smsCode)) {
                CustomToast.showToast("请输入验证码")
                return
            }
            if (TextUtils.isEmpty(mobile)) {
                CustomToast.showToast("请输入新绑定手机号")
                return
            }

            val req = XG_A_CheckBindPhoneNo_Req()
            req.phoneNo = mobile
            XG_HttpService.a_checkBindPhoneNo(req, this@XG_M_ChangePhone_Ac, CheckPhoneCallback(mobile, smsCode))
        }

        /**
         * The result of the new-number check picks the submit path. onSuccess sends the change
         * with no bind code. Any error, of whatever kind, opens an SMS dialog and sends the change
         * only after Confirm.
         */
        private inner class CheckPhoneCallback(private val mobile: String, private val smsCode: String) : NetCallback<XG_Base_Model<*>>() {
            override fun onError(error: EXNetError) {
                val smsDilaogUtil = CommonSmsDialogUtil(this@XG_M_ChangePhone_Ac)
                smsDilaogUtil.setMessage(R.string.guide_removeoldphonemessage, mobile)
                smsDilaogUtil.setCancelButton("取消", CancelSmsListener())
                smsDilaogUtil.setConfirmButton("确定", ConfirmSmsListener())
                smsDilaogUtil.show(window.decorView)
            }

            private inner class ConfirmSmsListener : CommonSmsDialogUtil.SmsConfirmListener {
                override fun onResult(commonSmsDialogUtil: CommonSmsDialogUtil?, code: String?) {
                    commonSmsDialogUtil?.dismiss()
                    // mobile and smsCode are the values captured when modify was tapped, not what
                    // the fields hold now.
                    changePhone(mobile,smsCode,code)
                }
            }

            /**
             * Cancel only closes the dialog and sends no request, so the user can tap modify
             * again.
             */
            private inner class CancelSmsListener : CommonSmsDialogUtil.SmsConfirmListener {
                override fun onResult(commonSmsDialogUtil: CommonSmsDialogUtil?, code: String?) {
                    commonSmsDialogUtil?.dismiss()
                }
            }

            override fun onSuccess(model: XG_Base_Model<*>?) {
                changePhone(mobile,smsCode,null)
            }
        }
    }
}

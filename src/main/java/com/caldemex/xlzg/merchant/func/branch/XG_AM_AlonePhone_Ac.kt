/*
 * Collects the branch administrator's login account, name and phone, then submits them and opens
 * the next branch onboarding screen. The next button runs a chain of calls in order. The first
 * call checks the login account. The second checks whether the phone is already bound. If that
 * check fails, an SMS verification dialog must be passed before `commit()` runs. `smsCode` is the
 * only state shared between the dialog and `commit()`: the dialog stores the code so the
 * submission can carry it as the bind code. After submission, the returned flow type, access type
 * and settled subject choose the next screen.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.cache.MerchantInfoCache
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantTypeEnum
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SubjectEnum
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_UserSmsCodeValidate_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBindPhoneNo_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckLoginUserName_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_AlonePhone_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UserSmsCodeValidate_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.CommonSmsDialogUtil
import kotlinx.android.synthetic.main.activity_basic_branch_store_info_4.*

/**
 * 分店管理员登录账号、姓名及手机号录入
 */
class XG_AM_AlonePhone_Ac : XG_AM_BasicBranchStoreInfo_Ac() {

    // Read from the merchant cache when the activity is created; `commit()` takes the branch
    // merchant number from it.
    val branchStoreInfo = MerchantInfoCache.getInstance().merchantInfo
    // Stays empty unless the user enters a code in the bind-phone dialog. A non-empty value makes
    // `commit()` send a bind code.
    var smsCode: String = ""


    override fun init() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_basic_branch_store_info_4
    }

    override fun initData() {

    }

    /**
     * 提交流程
     */
    private fun commit() {
        // The request carries the current field text, not the values checked when the button was
        // pressed. The two are the same only because the user cannot edit while the checks run.
        val req = XG_AM_AlonePhone_Req().apply {

            branchMerchantNo = branchStoreInfo.branchMerchantInfo.branchMerchantNo
            phoneNo = et_phone.text.toString()
            adminName = et_name.text.toString()
            loginUserName = et_username.text.toString()

            // With no code entered, `bindCode` keeps the request's default value.
            if (!TextUtils.isEmpty(smsCode)) {
                bindCode = smsCode
            }
        }

        XG_HttpService.am_alonePhone(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {

                // The screen navigates only when the flow type is basic information. Any other
                // flow type, or a null model, leaves the user on this screen.
                if (model?.data?.branchMerchantInfo?.branchFlowType == XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name) {

                    if(MerchantTypeEnum.XIAOWEI.code == model?.data?.accessType){
                        startActivity(Intent(this@XG_AM_AlonePhone_Ac, XG_AM_BranchXiaoweiBasic_Ac::class.java))

                    }else{
                        // This `when` is inverted: it compares the fixed headquarters name against
                        // `settledSubjects`. A headquarters subject opens
                        // `XG_AM_BranchStoreBaseInfo_Ac`; any other value, including null, opens
                        // `XG_AM_BranchStoreBasicInfo_Ac`.
                        when (SubjectEnum.HEADQUARTERS.name) {
                            model?.data?.branchMerchantInfo?.settledSubjects -> startActivity(Intent(this@XG_AM_AlonePhone_Ac, XG_AM_BranchStoreBaseInfo_Ac::class.java))
                            else -> startActivity(Intent(this@XG_AM_AlonePhone_Ac, XG_AM_BranchStoreBasicInfo_Ac::class.java))
                        }
                    }
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    override fun initView() {

        btn_left.text = "上一步"
        btn_right.text = "下一步"

        // Limits the administrator name to 15 characters.
        et_name.filters = arrayOf<InputFilter>(MaxLengthFilter(15))

        // Goes back to the settlement step and closes this screen, so it is not kept behind.
        btn_left.setOnClickListener {
            startActivity(XG_AM_BranchStoreSettlement_Ac::class.java)
            finish()
        }

        btn_right.setOnClickListener {

            val userName = et_username.text.toString()
            val name = et_name.text.toString()
            val phone = et_phone.text.toString()

            // Fields are checked in order: account, name, then phone. Only the first empty one is
            // reported. `TextUtils.isEmpty` counts spaces as content, so a value of only spaces
            // passes.
            if (TextUtils.isEmpty(userName)) {
                CustomToast.showToast("请输入登录账号")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(name)) {
                CustomToast.showToast("请输入姓名")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(phone)) {
                CustomToast.showToast("请输入手机号")
                return@setOnClickListener
            }

            // 先检测账号是否存在
            val req = XG_A_CheckLoginUserName_Req().apply {
                this.userName = userName
            }

            // Only a successful account check moves on to the phone check. An error is handed to
            // `onNetError` and the chain stops.
            XG_HttpService.a_checkLoginUserName(req, this, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(model: XG_Base_Model<*>?) {
                    // 验证手机号是否已绑定过其他商户
                    val req = XG_A_CheckBindPhoneNo_Req().apply {
                        this.phoneNo = phone
                    }

                    // Inside the anonymous callback, `this@XG_AM_AlonePhone_Ac` names the
                    // activity, because plain `this` would be the callback object.
                    XG_HttpService.a_checkBindPhoneNo(req, this@XG_AM_AlonePhone_Ac, object : NetCallback<XG_Base_Model<*>>() {
                        override fun onSuccess(model: XG_Base_Model<*>?) {
                            commit()
                        }

                        // Every error from the phone check opens the SMS dialog. The dialog is the
                        // only route left to `commit()` when the phone check fails.
                        override fun onError(error: EXNetError?) {
                            CommonSmsDialogUtil(this@XG_AM_AlonePhone_Ac).apply {
                                setMessage(R.string.have_bind_phone, phone)

                                // The cancel button only closes the dialog, so nothing is
                                // submitted.
                                setCancelButton("不创建商户", DismissListener)

                                setConfirmButton("再次进件商户", object : CommonSmsDialogUtil.SmsConfirmListener {
                                    override fun onResult(dialog: CommonSmsDialogUtil, code: String) {

                                        // An empty code leaves the dialog open and sends no
                                        // request.
                                        if (TextUtils.isEmpty(code)) {
                                            CustomToast.showToast("请输入验证码")
                                            return
                                        }

                                        // Stored before the server checks it, so the later
                                        // `commit()` can attach it as `bindCode`.
                                        smsCode = code

                                        // 校验短信验证码
                                        val req = XG_UserSmsCodeValidate_Req().apply {
                                            this.bindMobile = phone
                                            this.code = code
                                            // Marks the code as a bind-phone check for this phone
                                            // number.
                                            this.type = XG_Constant.SmsCodeTypeEnum.BINDPHONE_CHECK.name
                                        }

                                        XG_HttpService.userSmsCodeValidate(req, this@XG_AM_AlonePhone_Ac, object : NetCallback<XG_UserSmsCodeValidate_Model>() {
                                            // The dialog closes and the submission starts only
                                            // after the code is accepted. A rejected code leaves
                                            // the dialog open for another try.
                                            override fun onSuccess(model: XG_UserSmsCodeValidate_Model) {
                                                dialog.dismiss()
                                                commit()
                                            }

                                            override fun onError(error: EXNetError?) {
                                                onNetError(error)
                                            }
                                        })
                                    }
                                })
                            }.show(window.decorView)
                        }
                    })
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })
        }

        XG_HttpService.dealFailMsg(tv_failreason, this)
    }

    override fun initEvent() {

    }
}

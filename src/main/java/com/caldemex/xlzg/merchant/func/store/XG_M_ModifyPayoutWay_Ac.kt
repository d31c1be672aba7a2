/*
 * Lets the logged-in merchant change how self-service withdrawals are verified, choosing among the
 * SettlementSelfRule options. init fills the option list, and initView builds the selection popup,
 * shows the masked bound mobile and loads the current rule into tv_way. The text shown in tv_way
 * is the only record of the chosen rule. To save, the user requests an SMS code, enters it and
 * taps modify. That runs two chained calls: the code is validated first, and only on success is
 * the change request sent, with tv_way's text mapped back to a rule name. A successful change
 * closes the activity.
 */
package com.caldemex.xlzg.merchant.func.store

import android.widget.EditText
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXSmsTickButton
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req
import com.caldemex.xlzg.pub.net.request.XG_UserSmsCodeValidate_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ChangeSettlementSelfRule_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UserSmsCodeValidate_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BaseInfo_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FindSettlementSelfRule_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.zhanyetong.util.StringUtil

class XG_M_ModifyPayoutWay_Ac : XG_Base_Ac() {

    /**
     * Created in initView. The tv_way click handler checks isInitialized before showing it.
     */
    private lateinit var activityDialog: CommonSelectPopUtil<String>
    /**
     * Holds each rule's desc in enum declaration order. The popup receives this same list object,
     * so it must be filled before the popup is shown.
     */
    private val list = ArrayList<String>()
    /**
     * Read from the login cache on first use, which requires that cache to hold login data by
     * then.
     */
    private val memberBaseInfo: XG_M_BaseInfo_Model.Data by lazy {
        XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.x_actm_modifypayoutway
    }

    override fun init() {
        XG_Constant.SettlementSelfRule.values().forEach {
            list.add(it.desc)
        }
    }

    override fun initView() {
        activityDialog = CommonSelectPopUtil(this,
            "修改自主提现验证方式",
            list, object :
                CommonSelectPopUtil.SelectListener<String> {
                // Writing the chosen desc into tv_way is how the selection is kept. The modify
                // handler later turns this text back into a rule name.
                override fun onConfirm(data: String) {
                    findViewById<TextView>(R.id.tv_way).text = data
                }

                override fun bind(textView: TextView?, data: String) {
                    textView?.text = data
                }
            })
        findViewById<TextView>(R.id.tv_mobile).text =
            StringUtil.maskMiddle(memberBaseInfo.bindMobile)

        XG_HttpService.m_findSettlementSelfRule(XG_Only_MerchantNo_Req().apply {
            merchantNo = memberBaseInfo.merchantNo
        }, this, object : NetCallback<XG_M_FindSettlementSelfRule_Model>() {
            override fun onSuccess(t: XG_M_FindSettlementSelfRule_Model?) {
                // The server value is compared with enum names. A null or unknown value leaves
                // tv_way unchanged.
                t?.data?.settlementSelfAuthentication?.let {
                    if (it == XG_Constant.SettlementSelfRule.PASSWORD.name) {
                        findViewById<TextView>(R.id.tv_way).setText(XG_Constant.SettlementSelfRule.PASSWORD.desc)
                    } else if (it == XG_Constant.SettlementSelfRule.SMSCODE.name) {
                        findViewById<TextView>(R.id.tv_way).setText(XG_Constant.SettlementSelfRule.SMSCODE.desc)
                    }
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun initData() {

    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_way).setOnClickListener {
            if (::activityDialog.isInitialized) {
                activityDialog.show(this.window.decorView)
            }
        }
        findViewById<EXSmsTickButton>(R.id.et_getSmsCode).setAppOnClickListener {
            // The countdown starts before the request. onError resets it so the user can ask again
            // right away.
            findViewById<EXSmsTickButton>(R.id.et_getSmsCode).startTick()
            XG_HttpService.toSendSmsCode(XG_ToSendSmsCode_Req().apply {
                bindMobile = memberBaseInfo.bindMobile
                type = XG_Constant.SmsCodeTypeEnum.CHANGE_SETTLEMENT_SELF_RULE.name
            }, this, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(t: XG_Base_Model<*>) {
                    CustomToast.showToast("发送短信成功")
                }

                override fun onError(e: EXNetError) {
                    findViewById<EXSmsTickButton>(R.id.et_getSmsCode).resetTick()
                }
            })
        }
        findViewById<MaterialCardView>(R.id.cv_modify).setOnClickListener {
            val smsCode =
                findViewById<EditText>(R.id.et_smsCode).text.toString()
            // Only emptiness is checked here, and the code's correctness is decided by the
            // validation call.
            if (smsCode.isEmpty()) {
                CustomToast.showToast("请输入验证码")
            } else {
                XG_HttpService.userSmsCodeValidate(XG_UserSmsCodeValidate_Req().apply {
                    bindMobile = memberBaseInfo.bindMobile
                    type = XG_Constant.SmsCodeTypeEnum.CHANGE_SETTLEMENT_SELF_RULE.name
                    code = smsCode
                }, this, object : NetCallback<XG_UserSmsCodeValidate_Model>() {
                    override fun onSuccess(t: XG_UserSmsCodeValidate_Model) {
                        // Runs only inside the validation success callback, so an invalid code
                        // never reaches the change request.
                        XG_HttpService.m_changeSettlementSelfRule(XG_M_ChangeSettlementSelfRule_Req().apply {
                            merchantNo = memberBaseInfo.merchantNo
                            // Maps the displayed desc back to its name. For example, showing
                            // PASSWORD's desc sends "PASSWORD". Text matching neither desc leaves
                            // settlementSelfAuthentication unassigned.
                            findViewById<TextView>(R.id.tv_way).text.toString()
                                .let {
                                    if (it == XG_Constant.SettlementSelfRule.PASSWORD.desc) {
                                        settlementSelfAuthentication =
                                            XG_Constant.SettlementSelfRule.PASSWORD.name
                                    } else if (it == XG_Constant.SettlementSelfRule.SMSCODE.desc) {
                                        settlementSelfAuthentication =
                                            XG_Constant.SettlementSelfRule.SMSCODE.name
                                    }
                                }
                        }, this@XG_M_ModifyPayoutWay_Ac,
                            object : NetCallback<XG_Base_Model<*>>() {
                                override fun onSuccess(t: XG_Base_Model<*>) {
                                    CustomToast.showToast("修改成功")
                                    // Closes the screen only after the server accepts the change.
                                    // An error keeps it open through onNetError.
                                    finish()
                                }

                                override fun onError(e: EXNetError) {
                                    onNetError(e)
                                }
                            })
                    }

                    override fun onError(e: EXNetError) {
                        onNetError(e)
                    }
                })

            }
        }
    }
}

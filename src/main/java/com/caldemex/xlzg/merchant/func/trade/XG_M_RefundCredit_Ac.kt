/*
 * Shows a refund SMS verification screen. It reads the terminal sn, order number and merchant
 * number from the same intent extra keys that XG_M_Refund_Ac.createIntent writes. initView fills
 * the phone field from the cached login user name. The SMS button sends a code request for that
 * number with the MERCHANT_ORDER_REFUND type. The confirm button checks that a code was typed,
 * then sends the phone and the code for verification.
 */
package com.caldemex.xlzg.merchant.func.trade

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXSmsTickButton
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_RefundSmsVerification_Req
import com.caldemex.xlzg.pub.net.request.XG_ToSendSmsCode_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_RefundSmsVerification_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class XG_M_RefundCredit_Ac : XG_Base_Ac() {

    var sn: String? = null
    var orderNo: String? = null

    var branchMerchantNo: String? = null

    companion object {}

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_ac_refund_credit
    }

    override fun init() {
    }



    /**
     * The target number is read from the tv_phone text that initView set. The countdown starts
     * only in onSuccess, so after a failed send the button has not started ticking and can be
     * tapped again.
     */
    private fun getSmsCode() {
        val request = XG_ToSendSmsCode_Req()
        request.bindMobile = findViewById<XG_TitleTextureView>(R.id.tv_phone).text
        request.type = XG_Constant.SmsCodeTypeEnum.MERCHANT_ORDER_REFUND.name
        XG_HttpService.toSendSmsCode(request, this, object : NetCallback<XG_Base_Model<Any>>() {

            override fun onSuccess(response: XG_Base_Model<Any>?) {
                findViewById<EXSmsTickButton>(R.id.smsBtn).startTick()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * Sends the displayed phone number together with the typed code. Network errors go to the
     * shared onNetError handler of the base class.
     */
    private fun verificationSmsCode(){
        val merchantInfo=XG_RefundSmsVerification_Req()
        merchantInfo.phoneNo=findViewById<XG_TitleTextureView>(R.id.tv_phone).text
        merchantInfo.smsCode=findViewById<XX_LineWithEditView>(R.id.et_smsCode).text
        XG_HttpService.refundSmsCodeVerification(merchantInfo,this,object :NetCallback<XG_RefundSmsVerification_Model>(){
            override fun onSuccess(response: XG_RefundSmsVerification_Model?) {

            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    override fun initView() {
        sn = intent.getStringExtra("intent_terminal_sn")
        orderNo = intent.getStringExtra("intent_order")
        this.branchMerchantNo = intent.getStringExtra("intent_merchant_no")

        var name: String? = XG_Login_Cache.INSTANCE.userName
        // Only the part before the first underscore is kept, so "abc_def_g" becomes "abc". A name
        // with no underscore is shown whole. The cached name must be non-null here, or the !!
        // throws.
        if (name!!.contains("_")){
            name = name.substring(0, name.indexOf("_"))
        }
        findViewById<XG_TitleTextureView>(R.id.tv_phone).content = name
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<EXSmsTickButton>(R.id.smsBtn).setAppOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getSmsCode()
            }

        })
        findViewById<TextView>(R.id.btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This blocks the verification request when the code field is empty and shows a
                // prompt instead.
                if (TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.et_smsCode).text)){
                    CustomToast.showToast("请先输入验证码")
                    return
                }
              verificationSmsCode()
            }
        })
    }

    /**
     * resetTick runs before super.onStop each time the screen stops.
     */
    override fun onStop() {
        findViewById<EXSmsTickButton>(R.id.smsBtn).resetTick()
        super.onStop()
    }

}

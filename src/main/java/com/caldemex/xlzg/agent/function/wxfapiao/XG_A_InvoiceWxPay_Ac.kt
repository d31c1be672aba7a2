/*
 * Handles opening a merchant's WeChat electronic invoice service. One button fetches a link for
 * the merchant and shares it to a WeChat chat. Another button asks the server whether the service
 * fee has been paid. Both requests take the merchant number from the launching intent. Once the
 * fee is reported paid, the invoice QR code screen opens with the merchant number and store name,
 * and this screen closes. The layout shows the merchant and the fee notice, with the amount and
 * validity period highlighted.
 */
package com.caldemex.xlzg.agent.function.wxfapiao

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceQrcode_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant.AppPayType
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FapiaoGetUrl_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FapiaoPayResult_Model
import com.caldemex.xlzg.pub.utils.WXShareUtil
import com.caldemex.xlzg.pub.utils.WXShareUtil.SceneEnum

class XG_A_InvoiceWxPay_Ac : XG_Base_Ac() {
    companion object {
        /**
         * Both extras are read lazily under these keys. The merchant number must be present,
         * because the paid path uses it with a non-null assertion.
         */
        fun createIntent(ctx: Context, merchantNo: String,storeName : String): Intent {
            return Intent(ctx, XG_A_InvoiceWxPay_Ac::class.java).putExtra("merchantNo", merchantNo).putExtra("storeName", storeName)
        }
    }

    override fun getLayoutResourceId(): Int = 2131493932
    private val merchantNo: String? by lazy { intent.getStringExtra("merchantNo") }
    private val storeName: String? by lazy { intent.getStringExtra("storeName") }
    override fun init() {
    }

    override fun initData() {

    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tvSend).setOnClickListener {
            //分享给微信好友

            var request = XG_Only_MerchantNo_Req()
            request.merchantNo = merchantNo
            XG_HttpService.a_getUrlForMchPayFapiaoOpen(request,this,object : NetCallback<XG_A_FapiaoGetUrl_Model>() {
                override fun onSuccess(data: XG_A_FapiaoGetUrl_Model?) {
                    // Nothing is shared when the reply, its data or its url is null. The url is
                    // passed to WXShareUtil separately from the fixed title and description, for a
                    // single-chat scene.
                    data?.data?.url?.let {
                        val content = WXShareUtil.ShareContent()
                        content.title = "微信电子发票开通"
                        content.description = "点击链接开通微信电子发票服务"
                        WXShareUtil.shareContent(this@XG_A_InvoiceWxPay_Ac,SceneEnum.WXSceneSession,content,it)
                    }
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })
        }

        findViewById<TextView>(R.id.tvCheck).setOnClickListener {

            var request = XG_Only_MerchantNo_Req()
            request.merchantNo = merchantNo
            XG_HttpService.a_queryRayForOpenFapiaoResult(request,this,object : NetCallback<XG_A_FapiaoPayResult_Model>() {
                override fun onSuccess(data: XG_A_FapiaoPayResult_Model?) {
                    data?.data?.let {
                        // Only the exact string YES counts as paid, and any other value, null
                        // included, shows the not-yet-paid toast. A null data object shows nothing
                        // at all.
                        if("YES" == it.payWxFapiaoServiceFee){
                            // Passes WXPAY as the pay type and null as the last argument. The
                            // finish call afterwards removes this screen, so going back does not
                            // return to it.
                            startActivity(XG_M_InvoiceQrcode_Ac.createIntent(mActivity,merchantNo!!,storeName,AppPayType.WXPAY.name,null))
                            finish()
                        }else{
                            //未支付
                            CustomToast.showToast("暂未支付成功")
                        }
                    }
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })
        }
    }

    override fun initView() {
        // The merchant number and store name are joined with a hyphen. A missing extra shows as
        // the text null, through Kotlin string templates.
        findViewById<TextView>(R.id.tvMerchantInfo).text = "企业名称：$merchantNo-$storeName"
        val info = "开通微信电子发票服务需要收取 100.00元 服务费。有效期 3 年。"
        val span = SpannableString(info)
        val color = ContextCompat.getColor(this, 2131100119)
        val start = info.indexOf("100.00元")
        span.setSpan(ForegroundColorSpan(color), start, start + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans are found by searching the fixed sentence. start is where the amount begins,
        // and end is the first 3 found from start + 8 onward, which in this text is the validity
        // year count. Both spans use the same color.
        val end = info.indexOf("3", start + 8)
        span.setSpan(ForegroundColorSpan(color), end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvAmount).text = span
    }
}

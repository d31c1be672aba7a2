/*
 * Shows the agent withdrawal signing agreement by reusing the merchant signing screen.
 * requestSignAgreement fetches agreement content for the channel code and loads it into the
 * inherited WebView mWv. gotoNext forwards the channel code and face photo path to the
 * hand-signature screen. The channel code arrives under "CHANNELCODE" but is passed on under the
 * hand-signature screen's own key.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_SignAgreement_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxHtml_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TaxHtml_Model

/**
 * 代理商提现签约协议页面
 */
class XG_A_WithdrawAgreement_Ac : XG_M_SignAgreement_Ac() {
    /**
     * 渠道号
     */
    val channelCode by lazy {
        // The key must match createAgreementIntent. It is null if the extra is absent.
        intent.getStringExtra("CHANNELCODE")
    }

    /**
     * 获取人脸照片地址
     */
    val facePath by lazy {
        intent.getStringExtra("FACE")
    }

    override fun gotoNext() {
        // The next screen receives the face path unchanged; the photo is not read until the
        // address screen.
        startActivity(
            XG_A_WithdrawHandSignature_Ac.createHandSignatureIntent(this, channelCode, facePath)
        )
    }

    /**
     * 获取签约页面地址
     */
    override fun requestSignAgreement() {
        showLoading()
        val req = XG_A_TaxHtml_Req()
        req.channelCode = channelCode
        // Unlike the address screen's request, null is passed as the second argument here.
        XG_HttpService.a_taxHtml(
            req,
            null,
            object : NetCallback<XG_A_TaxHtml_Model?>() {
                override fun onSuccess(body: XG_A_TaxHtml_Model?) {
                    if (body != null && body.data != null && !TextUtils.isEmpty(body.data.content)) {
                        // hideLoading runs only when the body, its data and the content are all
                        // present.
                        hideLoading()
                        val content = body.data.content
                        if (!isFinishing && !content.isNullOrEmpty()) {
                            // The returned content is loaded as a URL, and the call is skipped
                            // once the activity is finishing.
                            mWv.loadUrl(content)
                        }
                    }
                }

                override fun onError(error: EXNetError) {
                    // Errors are handed to the inherited onNetError.
                    onNetError(error)
                }
            })
    }

    /**
     * 跳转类
     */
    companion object {
        const val CHANNELCODE: String = "CHANNELCODE"
        const val FACE: String = "FACE"

        fun createAgreementIntent(
            context: Context?,
            channelCode: String?,
            filePath: String?
        ): Intent? {
            val intent = Intent(context, XG_A_WithdrawAgreement_Ac::class.java)
            // The literals "CHANNELCODE" and "FACE" are the same values as the constants above and
            // as the lazy reads.
            intent.putExtra("CHANNELCODE", channelCode)
            intent.putExtra("FACE", filePath)
            return intent
        }
    }
}

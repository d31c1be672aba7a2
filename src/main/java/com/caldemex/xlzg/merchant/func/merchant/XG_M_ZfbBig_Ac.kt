/*
 * Shows a merchant's fee rates for the entries coded ALIPAY_BIG_DEBIT and ALIPAY_BIG_CREDIT.
 * initView fills the merchant and store labels from the cached login data. It then requests the
 * rates for the cached merchant number, and the success callback writes the two ratios and two
 * dates into their views. Errors are ignored, so every rate and date field keeps its layout text.
 */
package com.caldemex.xlzg.merchant.func.merchant

import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BusinessRatio_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BusinessRate_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import java.util.Date

class XG_M_ZfbBig_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_zfbbig_ac
    }

    override fun init() {
    }

    override fun initData() {
    }

    override fun initView() {
        val tvMerchantName = findViewById<TextView>(R.id.tvMerchantName)
        XG_Login_Cache.INSTANCE.loginModel.data.apply {
            // Merchant number and name are joined with no separator; the store label below is
            // built the same way.
            tvMerchantName.text ="${memberBaseInfo.merchantNo}${memberBaseInfo.merchantName}"
        }
        val tvStoreName = findViewById<TextView>(R.id.tvStoreName)
        XG_Login_Cache.INSTANCE.loginModel.data.apply {
            tvStoreName.text ="${memberBaseInfo.merchantNo}${memberBaseInfo.storeName}"
        }
        // The request carries only the merchant number, read from the same cached login data as
        // the labels.
        val info= XG_M_BusinessRatio_Req().apply {
            merchantNo =XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
        }
        XG_HttpService.zfbMerchantRate(info,this, object : NetCallback<XG_M_BusinessRate_Model>() {
            override fun onSuccess(model: XG_M_BusinessRate_Model?) {
                // A null model, data or list, or an empty list, leaves every field at its layout text.
                model?.data?.list?.takeIf { it.isNotEmpty() }?.let { list ->
                    list.forEach {
                        // Codes other than these two are ignored; if a code repeats, the last
                        // matching entry in list order sets the field.
                        when(it.modelCode){
                            "ALIPAY_BIG_DEBIT" ->findViewById<TextView>(R.id.tvDebitRatio).text=it.feeRadio
                            "ALIPAY_BIG_CREDIT" ->findViewById<TextView>(R.id.tvCreditRatio).text=it.feeRadio
                        }
                    }
                    // Dates come from the first entry only. An empty list does not reach here,
                    // so list[0] is always present.
                    findViewById<TextView>(R.id.tvCreateDate).text=DateUtils.formatDateTime(Date(list[0].createDate))
                    findViewById<TextView>(R.id.tvUpdateDate).text=DateUtils.formatDateTime(Date(list[0].updateDate))
                }

            }

            // A failed request changes nothing on screen and reports nothing from here.
            override fun onError(e: EXNetError?) {
            }
        })
    }

    override fun initEvent() {
    }
}

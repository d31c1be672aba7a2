/*
 * Shows one day-summary receipt. A caller builds the launch intent with createIntent, which stores
 * an order number and a merchant number as extras. initData reads those extras into a request and
 * fetches the detail. The success callback fills the fixed fields and appends one row for each
 * returned field and amount item. The order number written to tv_orderNo at the end is what the
 * detail click handler checks, so the handler only opens the trade detail after the response
 * arrives.
 */
package com.caldemex.xlzg.merchant.func.trade

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DaySummaryDetail_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DaySummaryDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import java.util.Date

class XG_M_ReceiptSummaryDetail_Ac : XG_Base_Ac() {


    override fun getLayoutResourceId(): Int {
        return 2131494088;
    }

    override fun init() {

    }

    override fun initView() {
        // Opens the trade detail for the order number shown on screen. That text stays empty until
        // the fetch succeeds, so the early return blocks navigation before the data loads.
        findViewById<LinearLayout>(R.id.ll_detail).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_orderNo).text)) return@setOnClickListener
            startActivity(XG_M_TradeDetail_Ac.getInstance(this, findViewById<TextView>(R.id.tv_orderNo).text.toString(), null, true))
        }

    }

    override fun initData() {

        var req: XG_M_DaySummaryDetail_Req = XG_M_DaySummaryDetail_Req()
        // These keys must match the extras put by createIntent; a missing extra gives null.
        req.setOrderNo(intent.getStringExtra("intent_qrcode"));
        req.setMerchantTempNo(intent.getStringExtra("intent_merchant_no"));

        XG_HttpService.m_receiptDaySummaryDetail(req, this, object : NetCallback<XG_M_DaySummaryDetail_Model>() {
            override fun onSuccess(t: XG_M_DaySummaryDetail_Model?) {
                findViewById<TextView>(R.id.tv_amount).text = t?.getData()?.getAmount()
                // finishDate goes to Date as epoch milliseconds. When it or the data is null, null
                // is passed to the formatter.
                findViewById<XG_TitleTextureView>(R.id.tv_date).setContent(DateUtils.formatDateTime(t?.getData()?.getFinishDate()?.let { Date(it) }))
                findViewById<XG_TitleTextureView>(R.id.tv_receiptName).setContent(t?.getData()?.getMerchantTempName())
                // Each entry becomes a labelled row, appended to ll_tableMsg in response order.
                t?.getData()?.fields?.feildList?.forEach {
                    var tableMsg = XG_TitleTextureView(this@XG_M_ReceiptSummaryDetail_Ac);
                    tableMsg.setLeftTitle(it.htmlText);
                    tableMsg.setContent(it.htmlValue)
                    tableMsg.refreshView()
                    findViewById<LinearLayout>(R.id.ll_tableMsg).addView(tableMsg)
                }
                t?.getData()?.amountItems?.forEach { item ->
                    var tableAmount = XG_TitleTextureView(this@XG_M_ReceiptSummaryDetail_Ac);
                    tableAmount.setLeftTitle(item.itemName);
                    // The amount is turned into a string and passed through
                    // MoneyUtils.stripTrailingZeros before it is shown.
                    tableAmount.setContent(MoneyUtils.stripTrailingZeros(item.amount.toString()))
                    findViewById<LinearLayout>(R.id.ll_tableAmount).addView(tableAmount)
                }

                // This one fixed row holds the email. It is added even when the data is null, and
                // then its content is null.
                var tableContract = XG_TitleTextureView(this@XG_M_ReceiptSummaryDetail_Ac);
                tableContract.setLeftTitle("用户邮箱");
                tableContract.setContent(t?.getData()?.email)
                findViewById<LinearLayout>(R.id.ll_ContractMsg).addView(tableContract)

                // This is set last, and this value is what enables the detail click handler in
                // initView.
                findViewById<TextView>(R.id.tv_orderNo).text = t?.getData()?.orderNo;
            }

            override fun onError(err: EXNetError?) {
                onNetError(err)
            }
        })
    }

    override fun initEvent() {

    }


    companion object {
        /**
         * bizId is stored under the key that initData reads as the order number.
         */
        fun createIntent(context: Context?, bizId: String?, merchantTempNo: String): Intent {
            val intent = Intent(context, XG_M_ReceiptSummaryDetail_Ac::class.java)
            intent.putExtra("intent_qrcode", bizId)
            intent.putExtra("intent_merchant_no", merchantTempNo)
            return intent
        }
    }
}

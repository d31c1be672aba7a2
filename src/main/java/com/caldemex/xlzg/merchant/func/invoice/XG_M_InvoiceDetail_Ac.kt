/*
 * Shows one invoice record, loaded by its apply id, and lets the user request a reversal of it.
 * initView sends the detail request and builds the reversal popup. A successful load stores the
 * record in item and fills the views. The finish date, the reverse date and the reverse button
 * depend on fapiaoStatus and reverseStatus. Tapping tvReverse passes item's fields to the popup,
 * and the popup's callback calls reverse, which closes the screen once the request succeeds.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.invoice.widget.PopupInvoiceReverse
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoDetail_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoReverse_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoRecordDetail_Model
import com.caldemex.xlzg.pub.utils.formatDateTime
import java.util.Date

class XG_M_InvoiceDetail_Ac : XG_Base_Ac() {
    companion object InvoiceDetailLauncher {
        /**
         * Puts the id under the "id" extra, which is the key the lazy id field reads back.
         */
        fun createIntent(ctx: Context, id: String): Intent {
            val intent = Intent(ctx, XG_M_InvoiceDetail_Ac::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }

    /**
     * Read once, on first access; if the "id" extra is missing it is null and the detail request
     * goes out with a null fapiaoApplyId.
     */
    private val id: String? by lazy { intent.getStringExtra("id") }
    /**
     * Assigned in initView; while it is null, the ?.apply in the click handler does nothing.
     */
    var popupInvoiceReverse: PopupInvoiceReverse? = null
    /**
     * The last successfully loaded record; until then it is null, so the popup would get null
     * fields and reverse would send a null apply id.
     */
    var item: XG_M_WxFapiaoRecordDetail_Model.Data? = null

    override fun initEvent() {
        findViewById<TextView>(R.id.tvReverse).setOnClickListener {
            popupInvoiceReverse?.apply {
                showDetails(
                    item?.fapiaoApplyId,
                    item?.buyerName,
                    item?.buyerTaxpayerId,
                    item?.invoiceAmount,
                    item?.fapiaoFeeRateTypeDesc
                )
                // Anchors the popup to the window's decor view.
                show(window.decorView)
            }
        }
    }

    override fun init() {
    }

    override fun initData() {}

    override fun getLayoutResourceId() = 2131494152

    override fun initView() {
        XG_HttpService.a_fapiaoDetail(XG_M_FapiaoDetail_Req().apply {
            fapiaoApplyId = id
        }, this, object : NetCallback<XG_M_WxFapiaoRecordDetail_Model>() {
            override fun onSuccess(response: XG_M_WxFapiaoRecordDetail_Model?) {
                response?.data?.apply {
                    // Stored so that the reverse popup and reverse() use the same record that is
                    // on screen.
                    item = this

                    // Only a succeeded invoice shows a finish date and can show either a reversal
                    // result or the reverse button.
                    if (XG_Constant.WxFapiaoStatus.SUCCESS.name == fapiaoStatus) {
                        findViewById<LinearLayout>(R.id.llFinishDate).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvFinishDate).text =
                            finishDate?.let { Date(it).formatDateTime() }
                        // A successful reversal gets a combined label: reverseStatusDesc "A" and
                        // fapiaoStatusDesc "B" give "A-B".
                        if (XG_Constant.WxFapiaoReverseStatus.REVERSE_SUCCESS.name == reverseStatus) {
                            findViewById<TextView>(R.id.tvStatus).text =
                                reverseStatusDesc + "-" + fapiaoStatusDesc
                            findViewById<LinearLayout>(R.id.llReverseDate).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tvReverseDate).text =
                                reverseDate?.let { Date(it).formatDateTime() }
                        } else {
                            findViewById<TextView>(R.id.tvStatus).text = fapiaoStatusDesc
                            // The reverse button is only made visible here, for a succeeded
                            // invoice whose reversal has not succeeded.
                            findViewById<TextView>(R.id.tvReverse).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<TextView>(R.id.tvStatus).text = fapiaoStatusDesc
                    }

                    // The text color follows the status; a status other than these three keeps the
                    // layout's color.
                    if (fapiaoStatus == XG_Constant.WxFapiaoStatus.SUCCESS.name)
                        findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(2131100080))
                    else if (fapiaoStatus == XG_Constant.WxFapiaoStatus.FAIL.name)
                        findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(2131100119))
                    else if (fapiaoStatus == XG_Constant.WxFapiaoStatus.DOING.name)
                        findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(2131100139))

                    findViewById<TextView>(R.id.tvBuyerName).text = buyerName
                    findViewById<TextView>(R.id.tvBuyerTaxpayerId).text = buyerTaxpayerId
                    findViewById<TextView>(R.id.tvInvoiceAmount).text = invoiceAmount
                    findViewById<TextView>(R.id.tvProjectName).text = projectName
                    findViewById<TextView>(R.id.tvWxFapiaoFeeRateTypeDesc).text =
                        fapiaoFeeRateTypeDesc

                    findViewById<TextView>(R.id.tvPhoneEmail).text =
                        when {
                            // Phone "123" with email "a@b" gives "123/a@b"; if only one is
                            // non-empty it is shown alone; if both are null or empty the text is
                            // "".
                            !phone.isNullOrEmpty() && !email.isNullOrEmpty() -> phone + "/" + email
                            !phone.isNullOrEmpty() -> phone
                            !email.isNullOrEmpty() -> email
                            else -> ""
                        }

                    findViewById<TextView>(R.id.tvFapiaoApplyId).text = fapiaoApplyId
                    // A null date sets the text to null, which leaves the field blank.
                    findViewById<TextView>(R.id.tvCreateDate).text =
                        createDate?.let { Date(it).formatDateTime() }
                }
            }

            // Network errors go to the base class's onNetError.
            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })

        // The popup hands the entered reason to this callback, which forwards it to reverse.
        popupInvoiceReverse = PopupInvoiceReverse(this) {
            reverse(it)
        }
    }

    /**
     * Sends a reversal for the loaded item; a null reason leaves reverseReason unset instead of
     * assigning null.
     */
    fun reverse(reason: String?) {
        XG_HttpService.a_fapiaoReverse(XG_M_WxFapiaoReverse_Req().apply {
            fapiaoApplyId = item?.fapiaoApplyId
            reason?.let { reverseReason = it }
        }, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(response: XG_Base_Model<*>?) {
                // On success it shows a confirmation toast and closes the screen; the response
                // body is not inspected.
                CustomToast.showToast("已提交冲红申请")
                finish()
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }
}

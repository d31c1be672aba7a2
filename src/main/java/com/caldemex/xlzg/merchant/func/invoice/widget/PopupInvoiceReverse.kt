/*
 * Full-screen confirmation popup for reversing (冲红) an invoice. showDetails fills in the invoice
 * being reversed. Confirm passes the typed reason to the caller's block and closes the popup. An
 * empty reason shows a toast and keeps the popup open.
 */
package com.caldemex.xlzg.merchant.func.invoice.widget

import com.caldemex.xlzg.R
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.caldemex.common.view.CustomToast

class PopupInvoiceReverse(
    context: Context,
    block: (result: String) -> Unit,
) : PopupWindow(
) {

    private val view =
        LayoutInflater.from(context).inflate(R.layout.popup_invoice_reverse, null)

    init {
        isOutsideTouchable = false

        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            val remark = view.findViewById<EditText>(R.id.etRemark).text.toString()
            // Only an empty string is rejected; the text is not trimmed, so a reason made only of
            // spaces passes.
            if (remark.isEmpty()) {
                CustomToast.showToast("冲红原因不能为空")
            } else {
                block.invoke(remark)
                dismiss()
            }
        }

        contentView = view
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
    }

    /**
     * A null argument appears as the literal text "null", because Kotlin string templates render
     * null that way.
     */
    fun showDetails(flowNo: String?, buyerName: String?, buyerTaxpayerNo: String?, amount: String?, taxRate: String?) {
        view.findViewById<TextView>(R.id.tvFapiaoApplyId).text =
            "确定要对冲红流水号为：${flowNo} 的发票记录吗？请确认要冲红的发票信息"
        view.findViewById<TextView>(R.id.tvBuyerName).text = "购货方名称：${buyerName}"
        view.findViewById<TextView>(R.id.tvBuyerTaxpayerId).text = "购货方纳税人识别号：${buyerTaxpayerNo}"
        view.findViewById<TextView>(R.id.tvInvoiceAmount).text = "开票金额：${amount} 元"
        view.findViewById<TextView>(R.id.tvWxFapiaoFeeRateTypeDesc).text = "税率：${taxRate}"
    }

    fun show(rootView: View) {
        // Calls made while the popup is already visible are ignored.
        if (!isShowing) {
            showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

}

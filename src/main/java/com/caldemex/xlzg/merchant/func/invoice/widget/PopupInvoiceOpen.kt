/*
 * Full-screen popup that collects an invoice template and an order, then passes the template id,
 * order number and order amount to the caller's block. Construction requests the merchant's
 * template list and builds a selection popup from the response. The template row opens that popup
 * only after the request has succeeded. The order row starts an order list activity with request
 * code 1001, and the host Activity must forward its onActivityResult here so the chosen order
 * fills in the fields.
 */
package com.caldemex.xlzg.merchant.func.invoice.widget

import com.caldemex.xlzg.R
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceOrderList_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoList_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil

class PopupInvoiceOpen(
    private val activity: Activity,
    block: (templateId: Long, orderNo: String, orderAmount: String) -> Unit,
) : PopupWindow(
) {

    private val view =
        LayoutInflater.from(activity).inflate(R.layout.pop_invoice_open, null)

    /**
     * Stays null until the template request succeeds with a list, so until then tapping the
     * template row does nothing.
     */
    private var templatePopup: CommonSelectPopUtil<XG_M_FapiaoList_Model.Invoice>? = null

    /**
     * Set by the template selection popup (templateId) and by onActivityResult (order fields);
     * confirm checks them before calling the block.
     */
    private var templateId: Long? = null
    private var orderNo: String? = null
    private var orderAmount: String? = null

    init {
        isOutsideTouchable = false

        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Template is checked before order, so when neither is chosen only the template toast
            // appears.
            if (templateId == null) {
                CustomToast.showToast("请选择发票模板")
            } else if (orderNo.isNullOrEmpty()) {
                CustomToast.showToast("请选择订单")
            } else {
                block.invoke(templateId!!, orderNo!!, orderAmount!!)
                dismiss()
            }
        }
        view.findViewById<LinearLayout>(R.id.ll_invoice_order).setOnClickListener {
            // The result is delivered to the Activity, not to this popup, which is why
            // onActivityResult below is public; 1001 must match the code checked there.
            activity.startActivityForResult(
                XG_M_InvoiceOrderList_Ac.createIntent(
                    activity,
                    XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
                ), 1001
            )
        }

        contentView = view
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true

        val req = XG_Only_MerchantNo_Req()
        req.merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
        // templatePopup is assigned only inside onSuccess, so if this call fails or returns no
        // list the template row stays inert.
        XG_HttpService.a_fapiaoTemplateList(req, null,
            object : NetCallback<XG_M_FapiaoList_Model>() {
                override fun onSuccess(model: XG_M_FapiaoList_Model?) {
                    model ?: return
                    val list = model.data?.list ?: return
                    templatePopup = CommonSelectPopUtil<XG_M_FapiaoList_Model.Invoice>(
                        activity,
                        "选择发票模板", list,
                        object :
                            CommonSelectPopUtil.SelectListener<XG_M_FapiaoList_Model.Invoice> {
                            override fun onConfirm(select: XG_M_FapiaoList_Model.Invoice?) {
                                view.findViewById<TextView>(R.id.tvTemplate).text =
                                    select?.fapiaoTemplateName
                                // A null selection clears both the label and templateId, so
                                // confirm will again ask for a template.
                                templateId = select?.id
                            }

                            override fun bind(
                                tvText: TextView?,
                                itemContent: XG_M_FapiaoList_Model.Invoice?
                            ) {
                                tvText?.text = itemContent?.fapiaoTemplateName ?: ""
                            }
                        })
                }

                override fun onError(error: EXNetError?) {
                    CustomToast.showToast(error?.info)
                }
            })
        view.findViewById<LinearLayout>(R.id.ll_invoice).setOnClickListener {
            templatePopup?.run {
                if (!isShowing) {
                    // The selection popup is shown on the Activity's decor view rather than on
                    // this popup's view.
                    val decorView: View = activity.window.decorView
                    show(decorView)
                }
            }
        }
    }

    fun show(rootView: View) {
        if (!isShowing) {
            // Placed at offset (0,0) with no gravity; because width and height are MATCH_PARENT it
            // covers the window. Calls while it is already showing are ignored.
            showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results are ignored, which keeps any earlier order
        // choice.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                orderNo = data.getStringExtra("orderNo")
                orderAmount = data.getStringExtra("orderAmount")
                view.findViewById<TextView>(R.id.tvOrder).text = orderNo ?: ""
            }
        }
    }

}

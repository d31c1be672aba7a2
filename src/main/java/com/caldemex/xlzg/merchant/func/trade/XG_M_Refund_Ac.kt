/*
 * Shows the refund screen for one order and runs the refund from submission to result. At start it
 * loads the original, refunded and refundable amounts, and it disables the submit button when the
 * order is under control and frozen. Submitting checks the entered amount against canRefundAmount
 * and sends a refund with a generated refund order number. It then polls the refund status once a
 * second through mMainScope until the status is SUCCESS or FAIL, or until QUERY_MAX responses have
 * arrived. queryCount and canRefundAmount are shared between these callbacks, and onDestroy
 * cancels any pending poll.
 */
package com.caldemex.xlzg.merchant.func.trade

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OrderRefund_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryRefund_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_RefundOrder_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderRefund_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryRefund_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_RefundOrder_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

class XG_M_Refund_Ac : XG_Base_Ac() {

    var sn: String? = null
    var orderNo: String? = null

    /**
     * Copied into the refund request only when it is non-empty.
     */
    var branchMerchantN0: String? = null

    /**
     * Written by loadData's success callback and read by refund() for the amount check.
     */
    var canRefundAmount: String? = null

    companion object {

        /**
         * The extra keys here must match the ones read in initView.
         */
        fun createIntent(ctx: Context, merchantNo: String?, sn: String?, orderNo: String?): Intent {
            val intent = Intent(ctx, XG_M_Refund_Ac::class.java)
            intent.putExtra("intent_terminal_sn", sn)
            intent.putExtra("intent_order", orderNo)
            intent.putExtra("intent_merchant_no", merchantNo)
            return intent
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_ac_refund
    }

    override fun init() {
    }

    private fun loadData() {
        val merchantInfo = XG_M_RefundOrder_Req()
        merchantInfo.orderNo = this.orderNo
        XG_HttpService.m_queryRefundOrder(merchantInfo, this, object : NetCallback<XG_M_RefundOrder_Model>() {
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

            override fun onSuccess(response: XG_M_RefundOrder_Model?) {
                // Both amounts are shown with the 元 unit appended to the server's text.
                findViewById<XG_TitleTextureView>(R.id.tv_originAmount).content = response?.data?.sourceOrderAmount + "元"
                findViewById<XG_TitleTextureView>(R.id.tv_isRefundAmount).content = response?.data?.refundAmount + "元"
                canRefundAmount = response?.data?.canRefundAmount

                //若订单有风控拦截
                if (response?.data != null) {

                    // The button is disabled only when controlType is CONTROL and
                    // controlFreezeType is FROZEN. Any other combination leaves it usable.
                    if ("CONTROL" == response.data.controlType) {
                        //若订单已被冻结，则按钮不可用
                        if ("FROZEN" == response.data.controlFreezeType) {
                            findViewById<TextView>(R.id.btn).setBackgroundResource(R.drawable.xg_shape_round_30_disable)
                            findViewById<TextView>(R.id.btn).isClickable = false
                            findViewById<TextView>(R.id.tv_freeze).visibility=View.VISIBLE
                        }
                    }
                }

            }

        })
    }

    private fun refund() {
        // BigDecimal compares by value, so "50" equals "50.00". With 50.00 refundable, 50.5 gives
        // -1 and is rejected, while 50 is allowed. Until the refundable amount is loaded, the check
        // is skipped. A non-numeric amount on either side throws here.
        val decimalComparison = if (canRefundAmount == null) 0 else BigDecimal(canRefundAmount).compareTo(BigDecimal(findViewById<XX_LineWithEditView>(R.id.et_waitRefundAmount).text))
        // compareTo gives -1 only when the refundable amount is smaller than the entered amount.
        // Equal amounts give 0 and pass.
        if (decimalComparison == -1) {
            CustomToast.showToast("退款金额不得大于可退款金额")
            return
        }
        val request = XG_M_OrderRefund_Req()
        request.sn = sn
        // When the merchant number extra is null or empty, the request's branchMerchantNo is left
        // unset.
        if (!TextUtils.isEmpty(branchMerchantN0)) {
            request.branchMerchantNo = branchMerchantN0
        }
        request.orderNo = orderNo
        request.refundAmount = findViewById<XX_LineWithEditView>(R.id.et_waitRefundAmount).text
        val timestamp: String = System.currentTimeMillis().toString()
        // The reversed millisecond string comes first, so "12345" becomes "54321", and the bound
        // mobile is appended after it. The !! chain requires a cached login model with member base
        // info.
        val numberReverse: String = StringBuffer(timestamp).reverse().toString()
        request.refundOrderNo = numberReverse + XG_Login_Cache.INSTANCE.loginModel!!.data!!.memberBaseInfo!!.bindMobile
        XG_HttpService.m_orderRefundV2(request, this, object : NetCallback<XG_M_OrderRefund_Model>() {
            override fun onSuccess(response: XG_M_OrderRefund_Model?) {
                // The counter is reset for each accepted refund, so every submission gets its own
                // QUERY_MAX polls.
                queryCount = 0
                // Polling uses the same refund order number that was just sent, read back from the
                // request.
                val refundOrderNo = request.refundOrderNo
                queryRefund(refundOrderNo)
            }

            override fun onError(e: EXNetError?) {
                // The server's error text is shown, and the cancel button only dismisses the
                // dialog, so the user stays on the screen and can submit again.
                val dialog = MessageDialog(this@XG_M_Refund_Ac, false, e?.info)
                dialog.setCancelButton(DismissDialogListener)
                dialog.show2()
            }
        })
    }

    /**
     * 查询次数
     */
    var queryCount: Int = 0
    /**
     * The first query runs at once and each later one waits 1000 ms, so the limit allows 30
     * queries with 29 one-second waits between them.
     */
    val QUERY_MAX: Int = 30
    /**
     * The scope is created lazily through MainScopeProvider, either on the first retry or at the
     * latest by the cancel call in onDestroy.
     */
    internal val mMainScope by lazy(MainScopeProvider)

    object MainScopeProvider: Function0<CoroutineScope> {

        override fun invoke(): CoroutineScope {
            return MainScope()
        }
    }

    private object DismissDialogListener : DialogInterface.OnClickListener {

        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * Each call shows the loading view and re-reads the refund amount from the input field.
     * Loading is hidden only when the poll reaches SUCCESS, FAIL or the limit.
     */
    fun queryRefund(refundOrderNo: String?) {
        val request = XG_M_QueryRefund_Req()
        request.sn = sn
        request.orderNo = orderNo
        request.refundOrderNo = refundOrderNo
        request.refundAmount = findViewById<XX_LineWithEditView>(R.id.et_waitRefundAmount).text
        showLoading()
        XG_HttpService.m_queryRefund(request, null, QueryRefundCallback(refundOrderNo))
    }

    private inner class QueryRefundCallback(private val refundOrderNo: String?) : NetCallback<XG_M_QueryRefund_Model>() {

        override fun onError(e: EXNetError?) {
            // No further query is scheduled after an error, so an error ends the polling loop.
            onNetError(e)
        }

        override fun onSuccess(response: XG_M_QueryRefund_Model?) {
            // The counter is raised before the status is checked, so the 30th response is the one
            // that meets QUERY_MAX. A null status does nothing and schedules no further query.
            queryCount++
            response?.data?.orderStatus?.let { orderStatus ->
                if (XG_Constant.RefundOrderStatusEnum.SUCCESS.name == orderStatus) {
                    //退款成功
                    hideLoading()
                    this@XG_M_Refund_Ac.showSuccessDialog()
                } else if (XG_Constant.RefundOrderStatusEnum.FAIL.name == orderStatus) {
                    //失败
                    hideLoading()
                    // The failure dialog has an empty message, and its cancel button only
                    // dismisses it, leaving the screen open.
                    val dialog = MessageDialog(this@XG_M_Refund_Ac, false, "")
                    dialog.setCancelButton(FailDismissListener)
                    dialog.show2()
                } else {
                    //退款中
                    if (queryCount == QUERY_MAX) {
                        //到达最大循环次数，提示退款中,请稍后查询退款结果
                        hideLoading()
                        val dialog = MessageDialog(this@XG_M_Refund_Ac, true, "退款中，请稍后查询退款结果")
                        dialog.setConfirmButton(FinishOnDismissListener())
                        dialog.show2()
                    } else {
                        //一秒后再次查询退款
                        mMainScope.launch {
                            delay(1000)
                            queryRefund(refundOrderNo)
                        }
                    }
                }
            }
        }
    }

    private object FailDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    private inner class FinishOnDismissListener : DialogInterface.OnClickListener {

        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
            this@XG_M_Refund_Ac.finish()
        }
    }

    override fun initView() {
        sn = intent.getStringExtra("intent_terminal_sn")
        orderNo = intent.getStringExtra("intent_order")
        this.branchMerchantN0 = intent.getStringExtra("intent_merchant_no")
    }

    override fun initData() {
        loadData()
    }

    override fun initEvent() {

        findViewById<TextView>(R.id.btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty amount is rejected here, before refund() parses it as a BigDecimal.
                if (TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.et_waitRefundAmount).text)){
                    CustomToast.showToast("退款金额不能为空")
                    return
                }
                refund()
            }
        })

    }

    override fun onDestroy() {
        // Cancelling here stops scheduled queryRefund calls from running after the activity is
        // destroyed.
        mMainScope.cancel()
        super.onDestroy()
    }

    /**
     * The dialog shows the amount currently in the input field, and confirming it dismisses the
     * dialog and closes the screen.
     */
    fun showSuccessDialog() {
        val successDialog = CommonRemindDialogUtil(this)
        successDialog.setTitle(null)
        successDialog.setIcon(this.getDrawable(R.drawable.xg_pop_success))
        successDialog.setContent("提交退款申请成功！")
        successDialog.setContentSecond("退款金额 ${findViewById<XX_LineWithEditView>(R.id.et_waitRefundAmount).text}元")
        successDialog.setContentThird("请留意退款进度")
        successDialog.setCancelButton(null, null)
        successDialog.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
            override fun onClick(dialog: CommonRemindDialogUtil) {
                dialog.dismiss()
                finish()
            }
        })
        successDialog.show(window.getDecorView())
    }


}

/*
 * Shows the outcome of one withdrawal order. It takes the order passed in the launching intent,
 * requests its profit detail by order number, fills the labels from the reply, and picks a status
 * icon and the visible controls from the order status. The reply handler also stores the detail
 * and sets a flag that the bottom button reads when tapped. That button then either reopens the
 * withdraw screen with the stored detail, or posts an event and calls
 * XG_AcMng.finishWithdrawTicket.
 */
package com.caldemex.xlzg.agent.function.withdraw

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.account.XG_A_Withdraw_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant.AccountEnum
import com.caldemex.xlzg.pub.common.XG_Constant.TaxTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant.TicketWithdrawEnum
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ActionEvent
import com.caldemex.xlzg.pub.mng.XG_AcMng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OrderNo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TicketProfitReturnDetail_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawCommit_Model
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.utils.StepViewConfig
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

class XG_A_WithdrawTicket3 : XG_Base_Ac() {

    companion object {
        /**
         * initData reads the order back with getSerializableExtra under the same key and casts it
         * without a null check, so this screen must be started with an intent built here.
         */
        fun createIntent(context: Context?,orderBean: XG_A_WithdrawCommit_Model.WithdrawOrderBean) : Intent{
            val intent = Intent(context, XG_A_WithdrawTicket3::class.java)
            intent.putExtra("intent_order",orderBean)
            return intent
        }

    }

    override fun getLayoutResourceId(): Int = 2131493942

    /**
     * Set in initData from the intent. Only its order number is used, as the key of the detail
     * request.
     */
    private lateinit var orderBean: XG_A_WithdrawCommit_Model.WithdrawOrderBean

    /**
     * Holds the last detail reply. It stays null if the request fails or returns no data, and it
     * is what the resubmit path hands to the withdraw screen.
     */
    private var ticketData : XG_A_TicketProfitReturnDetail_Model.Data? =null

    /**
     * True only after a REVIEW_RETURN reply with showResubmit set. It decides what the tvComplete
     * button does in initEvent.
     */
    private var isUpdate = false

    override fun init() {
    }

    override fun initData() {
        orderBean  = intent.getSerializableExtra("intent_order") as XG_A_WithdrawCommit_Model.WithdrawOrderBean
        val request = XG_A_OrderNo_Req()
        request.orderNo = orderBean.orderNo
        // The reply is handled only when both the model and its data are non-null. Otherwise every
        // view keeps its layout state and ticketData stays null.
        XG_HttpService.a_withdrawProfitDetail(request, this, object : NetCallback<XG_A_TicketProfitReturnDetail_Model>(){
            override fun onSuccess(model: XG_A_TicketProfitReturnDetail_Model?) {
                model?.let {
                    model.data?.let {
                        ticketData = it
                        findViewById<XG_TitleTextureView>(R.id.tvOrderNo).setContent(it.orderNo)
                        findViewById<XG_TitleTextureView>(R.id.tvBankName).setContent(it.bankName)
                        findViewById<XG_TitleTextureView>(R.id.tvBankAccount).setContent(it.tempAccountNo)
                        findViewById<XG_TitleTextureView>(R.id.tvWithdrawAmount).setContent(it.orderAmountStr+"元")
                        findViewById<XG_TitleTextureView>(R.id.tvFee).setContent(it.orderTradeFeeStr+"元")
                        findViewById<TextView>(R.id.tvTotalAmount).text = it.orderAmountStr
                        findViewById<TextView>(R.id.tvDate).text = it.createDateStr
                        findViewById<XG_TitleTextureView>(R.id.tvReal).setContent(it.realIncomeStr+"元")
                        // Remarks appear only for a non-empty review message. The REVIEW_RETURN
                        // branch below hides them again and shows the message inside llReturn
                        // instead.
                        if(!TextUtils.isEmpty(it.reviewMsg)) {
                            findViewById<XG_TitleTextureView>(R.id.tvRemarks).setContent(it.reviewMsg)
                            findViewById<XG_TitleTextureView>(R.id.tvRemarks).visibility = View.VISIBLE
                        }
                        // orderStatus is matched against enum names as strings, so any other
                        // value, null included, falls to the last branch and is shown as still
                        // under review.
                        when(it.orderStatus){
                            TicketWithdrawEnum.SUCCESS.name -> {
                                //成功
                                findViewById<ImageView>(R.id.ivStatus).setImageResource(2131232374)
                                findViewById<XG_HorizaontalStepView>(R.id.stepView).visibility = View.GONE
                                findViewById<TextView>(R.id.tvComplete).visibility = View.GONE
                            }
                            TicketWithdrawEnum.FAILED.name,TicketWithdrawEnum.REVIEW_REJECT.name -> {
                                //失败
                                findViewById<ImageView>(R.id.ivStatus).setImageResource(2131232372)
                                findViewById<XG_HorizaontalStepView>(R.id.stepView).visibility = View.GONE
                                findViewById<TextView>(R.id.tvComplete).visibility = View.GONE
                            }
                            TicketWithdrawEnum.REVIEW_RETURN.name -> {
//                                审核打回
                                findViewById<ImageView>(R.id.ivStatus).setImageResource(2131232373)
                                findViewById<XG_HorizaontalStepView>(R.id.stepView).visibility = View.GONE
                                findViewById<XG_TitleTextureView>(R.id.tvRemarks).visibility = View.GONE
                                // This is the only place isUpdate can become true. The button text
                                // switches to the resubmit wording, and a later tap opens the
                                // withdraw screen instead of closing the flow.
                                if(it.showResubmit) {
                                    findViewById<TextView>(R.id.tvComplete).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tvComplete).text = "更新信息重新提交"
                                    isUpdate = true
                                }else {
                                    findViewById<TextView>(R.id.tvComplete).visibility = View.GONE
                                }
                                findViewById<LinearLayout>(R.id.llReturn).visibility = View.VISIBLE
                                findViewById<XG_TitleTextureView>(R.id.tvReviewMsg).setContent(it.reviewMsg)
                                findViewById<XG_TitleTextureView>(R.id.tvInvoiceNo).setContent(it.invoiceNo)
                                // The COMMON tax type always shows 0% whatever taxRate holds.
                                // Other types show the rate passed through
                                // MoneyUtils.stripTrailingZeros followed by a percent sign.
                                if(TaxTypeEnum.COMMON.name == it.taxType){
                                    findViewById<XG_TitleTextureView>(R.id.tvTaxRate).setContent("0%")
                                }else{
                                    findViewById<XG_TitleTextureView>(R.id.tvTaxRate).setContent(MoneyUtils.stripTrailingZeros(it.taxRate) + "%")
                                }
                            }
                            else -> {
                                //审核中
                                findViewById<ImageView>(R.id.ivStatus).setImageResource(2131232371)
                                // In this branch the button is shown while isUpdate stays false,
                                // so tapping it posts the event and finishes instead of
                                // resubmitting.
                                findViewById<XG_HorizaontalStepView>(R.id.stepView).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvComplete).visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // Network failures go to the base class handler, and the labels keep their layout
            // state.
            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })

    }

    override fun initView() {
        val stepTextList = listOf("发起申请", "填写信息", "审核", "成功到账")
        StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView),2,stepTextList)
    }

    override fun initEvent() {
        // Once a reply arrives, the button is hidden for SUCCESS, FAILED and REVIEW_REJECT. After
        // that, taps can only come from the review-return and in-review states.
        findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            if(isUpdate){
                // Opens the withdraw screen for the AGENTINCOME account with the stored detail.
                // ticketData is non-null here because isUpdate is set only inside the reply
                // handler, after ticketData is assigned.
                startActivity(XG_A_Withdraw_Ac.getInstance(this,AccountEnum.AGENTINCOME.name,ticketData))
            }else {
                // isUpdate is false here, either because no reply set it or because the status did
                // not allow resubmission. So the event is posted first, then the withdrawal
                // screens are closed through XG_AcMng.
                DebouncedEventBus.getInstance().postEvent(ActionEvent())
                XG_AcMng.INSTANCE.finishWithdrawTicket()
            }
        }
    }


}

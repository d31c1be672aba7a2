/*
 * Runs the server side of a card payment for the view. submitCardOrder asks which steps the card
 * needs and passes the pin and sign flags back to the view. submitCardPayment uploads a signature
 * when one is given and then calls confirmPay, which either reports failure or gives the view its
 * query timing. submitOrder runs one order query and reports only a final success or failure.
 * Every network failure ends in view.fatalFail.
 */
package com.caldemex.sdk.phonepos.business.ui.pay

import com.caldemex.sdk.phonepos.business.contract.PayContract
import com.caldemex.sdk.phonepos.business.contract.PhonePosPayContract
import com.caldemex.sdk.phonepos.business.data.PhonePosRepository
import com.caldemex.sdk.phonepos.business.data.bean.ConfirmPayBean
import com.caldemex.sdk.phonepos.business.data.bean.QueryOrderBean
import com.caldemex.sdk.phonepos.business.data.bean.QueryRequiredProcessBean
import com.caldemex.sdk.phonepos.business.data.bean.UploadSignBean
import com.caldemex.sdk.phonepos.business.data.request.ConfirmPayRequest
import com.caldemex.sdk.phonepos.business.data.request.QueryOrderRequest
import com.caldemex.sdk.phonepos.business.data.request.QueryRequiredProcessRequest
import com.caldemex.sdk.phonepos.business.data.request.UploadSignRequest
import com.caldemex.sdk.phonepos.helper.dataToBool
import com.caldemex.sdk.phonepos.network.DataListener
import com.caldemex.sdk.phonepos.network.manager.NetworkException
import com.caldemex.sdk.phonepos.union.DetectedCardInfo

open class PhonePosPayPresenter(
    private val view: PhonePosPayContract.View
) : PayContract {
    private val repository = PhonePosRepository()

    override fun submitOrder(userId: String, agentNo: String, orderNo: String) {
        val request = QueryOrderRequest().also {
            it.userId = userId
            it.orderNo = orderNo
            it.agentNo = agentNo
        }
        repository.queryOrder(view, request, object : DataListener<QueryOrderBean> {
            override fun onSucceed(data: QueryOrderBean) {
                // Matches the status string to an enum name. A null or unknown status, or any
                // other enum value, takes the empty branch, so the view gets no call from this
                // query.
                when (data.orderStatus?.let { name ->
                    QueryOrderBean.OrderStatus.values().find { item -> item.name == name }
                }) {
                    QueryOrderBean.OrderStatus.SUCCESS -> {
                        view.paySucceedByQuery()
                    }
                    QueryOrderBean.OrderStatus.FAILED -> {
                        view.payFailByQuery(data.retMsg)
                    }
                    else -> {}
                }
            }

            override fun onFail(e: NetworkException) {
                // Unlike the other failure handlers, this one falls back to the exception's
                // toString when there is no message.
                view.fatalFail(e.message ?: e.toString())
            }
        })
    }

    override fun submitCardPayment(
        userId: String,
        agentNo: String,
        orderNo: String,
        password: String,
        posNetType: String,
        cardInfo: DetectedCardInfo,
        signBase64: String?
    ) {
        // A null or empty signature skips the upload and confirms the payment at once.
        if (signBase64.isNullOrEmpty()) {
            confirmPay(userId, agentNo, orderNo, password, posNetType, cardInfo)
            return
        }

        val signRequest = UploadSignRequest().also {
            it.userId = userId
            it.orderNo = orderNo
            it.agentNo = agentNo
            it.signBase64 = signBase64
        }
        repository.uploadSign(view, signRequest, object : DataListener<UploadSignBean> {
            override fun onSucceed(data: UploadSignBean) {
                // Payment is confirmed only after the signature upload succeeds; a failed upload
                // ends the flow through fatalFail.
                confirmPay(userId, agentNo, orderNo, password, posNetType, cardInfo)
            }

            override fun onFail(e: NetworkException) {
                view.fatalFail(e.message ?: "")
            }
        })
    }

    fun confirmPay(
        userId: String, agentNo: String, orderNo: String, pinInfo: String,
        posNetType: String, info: DetectedCardInfo
    ) {
        val request = ConfirmPayRequest().also {
            it.userId = userId
            it.orderNo = orderNo
            it.agentNo = agentNo
            it.pinInfo = pinInfo
            it.icCardData = info.cardData
            it.icCardSeqNumber = info.cardSeqNumber
            it.track2Data = info.track2Data
            it.posNetType = posNetType
            it.track3Data = ""
        }
        repository.confirmPay(view, request, object : DataListener<ConfirmPayBean> {
            override fun onSucceed(data: ConfirmPayBean) {
                // Only an explicit FAILED status ends the flow here. Any other status, including
                // null, is treated as accepted and passes the query timing to the view.
                if (data.orderStatus == QueryOrderBean.OrderStatus.FAILED.name) {
                    view.payFailByQuery(data.retMsg)
                } else {
                    // Missing or non-numeric values default to 1000 and 2. For example, queryTime
                    // "500" with no queryFrequency gives submitOrderSucceed(500, 2).
                    val time = data.queryTime?.toIntOrNull() ?: 1000
                    val frequency = data.queryFrequency?.toIntOrNull() ?: 2
                    view.submitOrderSucceed(time, frequency)
                }
            }

            override fun onFail(e: NetworkException) {
                view.fatalFail(e.message ?: "")
            }
        })
    }

    /**
     * This is the first server step after a card is read; it sends only the card data, not the
     * track data.
     */
    override fun submitCardOrder(userId: String, agentNo: String, orderNo: String, cardInfo: DetectedCardInfo) {
        val request = QueryRequiredProcessRequest().also {
            it.userId = userId
            it.orderNo = orderNo
            it.agentNo = agentNo
            it.icCardData = cardInfo.cardData
        }
        repository.queryRequiredProcess(view, request, object : DataListener<QueryRequiredProcessBean> {
            override fun onSucceed(data: QueryRequiredProcessBean) {
                // Both flags are converted by dataToBool and sent to the view together with the
                // same card info.
                val requirePin = dataToBool(data.requirePin)
                val requireSign = dataToBool(data.requireSign)
                view.doInputPassword(requirePin, requireSign, cardInfo)
            }

            override fun onFail(e: NetworkException) {
                view.fatalFail(e.message ?: "")
            }
        })
    }
}

/*
 * Turns a prepay request into SDK init data for the entrance view. startPay caches agentNo and
 * merchantNo, then queries the transaction order through the repository, with the view as
 * lifecycle owner. On success it checks nine order fields, converts the amount and calls
 * view.initSdk. A missing field or a network failure goes to view.fatalFail instead.
 */
package com.caldemex.sdk.phonepos.online.business.ui.entrance

import com.caldemex.sdk.phonepos.client.ParamCache
import com.caldemex.sdk.phonepos.helper.AmountUtils
import com.caldemex.sdk.phonepos.network.DataListener
import com.caldemex.sdk.phonepos.network.manager.NetworkException
import com.caldemex.sdk.phonepos.online.business.contract.OnlinePayPresenter
import com.caldemex.sdk.phonepos.online.business.contract.OnlinePhonePosPayEntranceContract
import com.caldemex.sdk.phonepos.online.business.data.OnlinePhonePosRepository
import com.caldemex.sdk.phonepos.online.business.data.bean.QueryTrxOrderBean
import com.caldemex.sdk.phonepos.online.business.data.request.QueryTrxOrderRequest

internal class OnlinePhonePosPayPresenterImpl(
    private val view: OnlinePhonePosPayEntranceContract.View,
) :
    OnlinePayPresenter {
    private val repository = OnlinePhonePosRepository()
    override fun startPay(
        merchantNo: String,
        agentNo: String,
        prepayId: String,
        longitude: String,
        latitude: String
    ) {
        // Cached before the request is sent, so the values stay in ParamCache even if the query
        // fails.
        ParamCache.putParam("agentNo",agentNo)
        ParamCache.putParam("merchantNo",merchantNo)
        // The view is passed as the LifecycleOwner, so the request is bound to the entrance
        // activity's lifecycle.
        repository.queryTrxOrder(
            view,
            QueryTrxOrderRequest().apply {
                // The server receives merchantNo as userId.
                userId = merchantNo
                this.agentNo = agentNo
                this.prepayId = prepayId
                this.longitude = longitude
                this.latitude = latitude
            },
            object : DataListener<QueryTrxOrderBean> {
                override fun onSucceed(data: QueryTrxOrderBean) {

                    val acqNo = data.acqNo
                    val subMerchantNo = data.subMerchantNo
                    val termId = data.termId
                    val transTime = data.transTime
                    val orderNo = data.orderNo
                    val unionOrderNo = data.unionOrderNo
                    val orderAmount = data.orderAmount
                    val pinKey = data.pinKey
                    val encryptType = data.encryptType
                    // If any of the nine fields is null, the flow stops with fatalFail and
                    // "订单数据错误". No partial data reaches initSdk.
                    if (acqNo == null
                        || subMerchantNo == null
                        || termId == null
                        || unionOrderNo == null
                        || orderNo == null
                        || transTime == null
                        || orderAmount == null
                        || pinKey == null
                        || encryptType == null
                    ) {
                        view.fatalFail("订单数据错误")
                    } else {
                        // orderAmount arrives in yuan and is converted to cents by AmountUtils
                        // before being passed on as amount.
                        val amount = AmountUtils.formatYuanToCent(orderAmount)
                        // Arguments are positional: orderNo fills initSdk's orderNo, and
                        // unionOrderNo fills channelOrderNo.
                        view.initSdk(
                            acqNo,
                            subMerchantNo,
                            termId,
                            transTime,
                            amount,
                            orderNo,
                            unionOrderNo,
                            pinKey,
                            encryptType
                        )
                    }
                }

                override fun onFail(e: NetworkException) {
                    // A null exception message becomes "", and the activity then reports that
                    // empty text as msg.
                    view.fatalFail(e.message ?: "")
                }


            })
    }
}

/*
 * Turns the entrance screen's order request into a pre-create-order call on PhonePosRepository and
 * reports the outcome back to the view. On success it checks that every field needed for card
 * detection is present and passes them to view.initSdk. A missing field or a network failure goes
 * to view.fatalFail instead.
 */
package com.caldemex.sdk.phonepos.business.ui.entrance

import com.caldemex.sdk.phonepos.business.contract.EntranceContract
import com.caldemex.sdk.phonepos.business.contract.PhonePosPayEntranceContract
import com.caldemex.sdk.phonepos.business.data.PhonePosRepository
import com.caldemex.sdk.phonepos.business.data.bean.PreCreateOrderBean
import com.caldemex.sdk.phonepos.business.data.request.PreCreateOrderRequest
import com.caldemex.sdk.phonepos.helper.AmountUtils
import com.caldemex.sdk.phonepos.helper.dataToBoolString
import com.caldemex.sdk.phonepos.network.DataListener
import com.caldemex.sdk.phonepos.network.manager.NetworkException

internal class PhonePosPayEntrancePresenter(private val view: PhonePosPayEntranceContract.View) :
    EntranceContract {

    /**
     * One repository per presenter, created along with it.
     */
    private val repository = PhonePosRepository()

    override fun initSdk2(
        userId: String,
        agentNo: String,
        orderNo: String,
        amount: String,
        termPhyNo: String,
        depositFlag: Boolean,
        longitude: String,
        latitude: String,
    ) {
        repository.preCreateOrder(view, PreCreateOrderRequest().apply {
            this.userId = userId
            this.agentNo = agentNo
            this.orderNo = orderNo
            // The request gets the amount after AmountUtils.formatCentToYuan, while initSdk later
            // receives the original amount string unchanged.
            this.orderAmount = AmountUtils.formatCentToYuan(amount)
            // The Boolean deposit flag is sent in the string form that dataToBoolString produces.
            this.depositFlag = depositFlag.dataToBoolString()
            this.termPhyNo = termPhyNo
            this.longitude = longitude
            this.latitude = latitude
        }, object : DataListener<PreCreateOrderBean> {
            override fun onSucceed(data: PreCreateOrderBean) {
                val acqNo = data.acqNo
                val subMerchantNo = data.subMerchantNo
                val termId = data.termId
                val transTime = data.transTime
                val unionOrderNo = data.unionOrderNo
                val pinKey = data.pinKey
                val encryptType = data.encryptType
                // All seven fields must be non-null; a single missing one stops the flow with a
                // fixed order-data error instead of passing partial data on.
                if (acqNo == null || subMerchantNo == null || termId == null || unionOrderNo == null || transTime == null || pinKey == null || encryptType == null) {
                    view.fatalFail("订单数据错误")
                    return
                }
                // Maps acqNo to acqInsCode, subMerchantNo to merId, transTime to txnTime and
                // unionOrderNo to channelOrderNo, following the view's parameter order.
                view.initSdk(
                    acqNo,
                    subMerchantNo,
                    termId,
                    transTime,
                    amount,
                    unionOrderNo,
                    pinKey,
                    encryptType,
                )
            }

            override fun onFail(e: NetworkException) {
                // A null exception message becomes an empty string, which the view still reports
                // as NETWORK_ERROR.
                view.fatalFail(e.message ?: "")
            }
        })
    }
}

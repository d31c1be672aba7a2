/*
 * Models a single order detail response, wrapping a Serializable Data so the whole record can be
 * passed on through Java serialization. All fields are nullable strings except showResubmit, whose
 * false default keeps the resubmit button hidden when the value is never set.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

class XG_A_TicketProfitReturnDetail_Model : XG_Base_Model<XG_A_TicketProfitReturnDetail_Model.Data>() {
    class Data : Serializable {
        var orderNo: String? = null
        var createDateStr: String? = null
        var finishDateStr: String? = null
        var orderStatus: String? = null
        var taxChannelCode: String? = null
        var taxChannelName: String? = null
        var orderAmountStr: String? = null
        var orderTradeFeeStr: String? = null
        var realIncomeStr: String? = null
        var userWithdrawAmount: String? = null
        var taxType: String? = null
        var taxRate: String? = null    // 保留前两位:abc.def=>abc.de%，再带上% ; 例如：3%或0.6%
        /**
         * taxRateEnum sits beside the formatted taxRate text, so both forms travel in the same
         * record.
         */
        var taxRateEnum: String? = null
        var bankName: String? = null
        var withdrawalMethodType: String? = null
        var tempAccountNo: String? = null
        /**
         * The invoice key and URL are stored side by side, and nothing here derives one from the
         * other.
         */
        var invoiceOssKey: String? = null
        var invoiceOssUrl: String? = null
        var invoiceNo: String? = null
        var showResubmit: Boolean = false   // 是否显示重新提交按钮，true显示
        var reviewRecordId: String? = null  //审核ID，调提交接口为审核状态的时候要传这个字段
        var reviewStatus: String? = null    //审核状态
        var msg: String? = null             //字段msg为空则不展示消息提示框， 否则展示消息提示框
        var reviewMsg: String? = null       //审核中提示
    }
}

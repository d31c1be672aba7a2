package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_BasePage_Model

class WithdrawRecordsResp : XG_BasePage_Model<WithdrawRecordsResp.Data>() {

    class Data {
        /**
         * The list may be null rather than empty, so callers should handle both.
         */
        var list: MutableList<WithdrawRecordsData>? = null

    }

    class WithdrawRecordsData {
        /**
         * id : ee73d777b71f40b0ac7ce5d612627fc5
         * orderNo : 12345
         * createDate : 2020-08-06 16:58:48
         * completeDate : 2020-08-06 16:58:48
         * amount : ￥500.00
         * destination : 主钱包卡，到帐卡，零钱
         * bankName : 中国建设银行-储蓄卡
         * bankCardNo : 234
         * status : 已接收 PASS 已通过 REJECT 被驳回 HANDLING 打款中 SUCCESS 提现成功
         */

        var id: String? = null
        var orderNo: String? = null
        var createDate: String? = null
        var completeDate: String? = null
        /**
         * As in the sample above, amount arrives formatted with a currency sign, so it is display
         * text, not a number.
         */
        var amount: String? = null
        var destination: String? = null
        var bankName: String? = null
        /**
         * bankCardId and serialNumber are not in the sample above and may stay null.
         */
        var bankCardId: String? = null
        var bankCardNo: String? = null
        var status: String? = null
        var serialNumber: String? = null
    }
}

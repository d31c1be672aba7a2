package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

/**
 * Only virtualAccountNo is required; the other filters may stay null, and paging comes from the
 * base request.
 */
class WithdrawRecordsReq : XG_BasePage_Req() {
    /**
     * virtualAccountNo (必填) : 虚账簿号
     * destination (选填) : MAIN_CARD 主钱包卡提现 ARRIVAL_CARD 到帐卡提现 LOOSE_CHANGE 零钱提现
     * status (选填) : RECEIVE 已接收 PASS 已通过 REJECT 被驳回 HANDLING 打款中 SUCCESS 提现成功
     * startDate (选填) : 订单查询开始时间
     * endDate (选填) : 订单查询结束时间
     */

    var virtualAccountNo: String? = null
    var destination: String? = null
    var status: String? = null
    var startDate: String? = null
    var endDate: String? = null
}

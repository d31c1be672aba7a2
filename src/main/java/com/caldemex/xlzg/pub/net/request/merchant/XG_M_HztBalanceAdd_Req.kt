/*
 * Holds the payout method, payee bank and account, amount, fee, branch and remark fields, each
 * tagged by its own short comment.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * Every field here, the amount included, is a nullable String that starts null, so no type or
 * range check happens in this class.
 */
class XG_M_HztBalanceAdd_Req : XG_Base_Req(){

    // 提现方式
    var bizType: String? = null
    //收款银行
    var bankCode: String? = null
    //收款人户名
    var accountName: String? = null
    //收款人账号
    var accountNo: String? = null
    //转账金额
    var transferAmount: String? = null
    //费
    var feeType: String? = null
    //支行号
    var branchBankCode: String? = null
    //支行名
    var branchBankName: String? = null
    //用户备注
    var userRemarks: String? = null
    //商户备注
    var merchantRemarks: String? = null
    //银行名称
    var bankName: String? = null
}

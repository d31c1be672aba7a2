/*
 * Wraps a branch-bank list response shaped like the bank list: a string hasNext that defaults to
 * "0" and a non-null list of HztBalanceBranchBank.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

/**
 * 提现 - 支行列表
 */
class XG_M_HztBalanceBranchBankList_Model : XG_Base_Model<XG_M_HztBalanceBranchBankList_Model.Data>() {

    class Data {
        var hasNext: String = "0"
        /**
         * Declared as a read-only List, unlike the MutableList in the bank list, though it starts
         * as an empty ArrayList.
         */
        var bankList: List<HztBalanceBranchBank> = ArrayList()
    }

    /**
     * Serializable like HztBalanceBank, but here id is a nullable String rather than an Int.
     */
    class HztBalanceBranchBank : Serializable {
        var headBankId: String? = null
        var bankCode: String? = null
        var remark: String? = null
        var city: String? = null
        var operator: String? = null
        var branchBankNo: String? = null // 支行id
        var bankStatus: String? = null
        var province: String? = null
        var id: String? = null
        var branchBankName: String? = null // 银行支行名
    }
}

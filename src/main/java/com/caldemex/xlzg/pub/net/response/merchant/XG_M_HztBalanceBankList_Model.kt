/*
 * Wraps a bank-list response: Data pairs a string hasNext flag that defaults to "0" with a list of
 * HztBalanceBank entries.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

/**
 * 提现 - 银行列表
 */
class XG_M_HztBalanceBankList_Model : XG_Base_Model<XG_M_HztBalanceBankList_Model.Data>() {

    class Data {
        var hasNext: String = "0"
        /**
         * Non-null and starts as an empty mutable ArrayList, so callers can iterate over it or add
         * to it without a null check.
         */
        var bankList: MutableList<HztBalanceBank> = ArrayList()
    }

    /**
     * Serializable, so instances can go through Java object serialization; every property type is
     * itself serializable.
     */
    class HztBalanceBank : Serializable {
        var id: Int = 0
        var headBankName: String? = null // 名称
        var headBankNo: String? = null // 银行号
        var operator: String? = null
        var remark: String? = null
        var supportUnionPay: Boolean = false
        var finaceCode: String? = null
        var bankCode: String? = null
        var bankName: String? = null
        var headBankType: String? = null
        var bankStatus: String? = null
    }
}

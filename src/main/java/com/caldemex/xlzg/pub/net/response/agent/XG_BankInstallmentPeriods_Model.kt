/*
 * Holds one bank's installment setup: Data names the bank and lists its InstallmentNumber entries,
 * each pairing a period count and fee rate with a template.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

/**
 * 代理商收款分期设置
 */
class XG_BankInstallmentPeriods_Model : XG_Base_Model<XG_BankInstallmentPeriods_Model.Data>() {
    class Data : Serializable {
        //银行编码
        var bankCode: String? = null

        //银行名称
        var bankName: String? = null

        //银行的分期产品列表
        var installmentNumberList: List<InstallmentNumber>? = null
    }

    /**
     * Counts and rates are kept as text, and installmentPeriod reads 0 when it is not set.
     */
    class InstallmentNumber : Serializable {
        // 分期数
        var installmentNumber: String? = null

        // 手续费率
        var feeRate: String? = null

        // 模板编码
        var modelCode: String? = null

        // 模板名称
        var modelName: String? = null

        // 分期周期 1月  2季度
        var installmentPeriod: Int = 0
    }
}

/*
 * Lists the installment subsidy period choices a merchant has for one bank: Data names the
 * merchant and the bank and holds PeriodOption entries.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_QueryMerchantInstallmentSubsidyPeriod_Model :
    XG_Base_Model<XG_QueryMerchantInstallmentSubsidyPeriod_Model.Data>() {
    class Data {
        /**
         * 商户编码
         */
        var merchantNo: String? = null

        /**
         * 银行编码
         */
        var bankCode: String? = null

        /**
         * 银行名称
         */
        var bankName: String? = null

        /**
         * 期数配置集合
         */
        var periodOptions: List<PeriodOption>? = null
    }

    /**
     * selected is a string rather than a Boolean, so callers compare its text to find the chosen
     * period; desc gives the label shown for periodType.
     */
    class PeriodOption {
        /**
         * 期数描述
         */
        var desc: String? = null

        /**
         * 期数
         */
        var periodType: String? = null

        /**
         * 是否被选中
         */
        var selected: String? = null
    }
}

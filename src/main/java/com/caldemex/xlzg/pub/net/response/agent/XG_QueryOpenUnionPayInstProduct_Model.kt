/*
 * Describes a merchant's installment product application. Data holds names, a base fee rate, audit
 * and reapply codes, review materials, per-bank period options, and a bank-level list. That list
 * reuses XG_BankInstallmentPeriods_Model.Data, so the same bank type serves both this result and
 * the installment settings.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 查询已开通银联分期商户结果
 */
class XG_QueryOpenUnionPayInstProduct_Model :
    XG_Base_Model<XG_QueryOpenUnionPayInstProduct_Model.Data>() {

    /**
     * Per its comment, repeatApply "0" keeps the apply button disabled, while "1" enables applying
     * or reapplying.
     */
    class Data {
        /**
         * 门店名称
         */
        var storeName: String? = null

        /**
         * 商户名称
         */
        var shopName: String? = null

        /**
         * 银联手续费率
         */
        var baseFeeRadio: String? = null

        /**
         * 审核状态，0待审核1审核成功2审核失败3审核中 默认显示审核中
         */
        var auditStatus: String? = null

        /**
         * 否可以申请 0-申请中（不可点） 1-可点击申请 或 重新申请
         */
        var repeatApply: String? = null

        /**
         *  审核信息 默认为空
         */
        var reviewMsg: String? = null

        /**
         *  整图列表 openStatus 打开才需要看
         */
        var materialList: List<Material>? = null

        /**
         *  接口账户，开通状态S3返回，其余情况返回为空
         */
        var openStatus: String? = null

        /**
         * 图文证明材料
         */
        var pictureProofMaterial: String? = null

        /**
         * 申请可设置的周期信息
         */
        var periodBankList: List<PeriodBank>? = null

        /**
         * 分期银行列表（银行层级信息）
         */
        var unionInstallmentFeeBankList: List<XG_BankInstallmentPeriods_Model.Data>? = null
    }

    /**
     * periodsArray is a single nullable string rather than a list, so any per-period values must
     * be parsed out of it by the caller.
     */
    class PeriodBank {
        /**
         * 银行编码
         */
        var bankCode: String? = null

        /**
         * 银行名称
         */
        var bankName: String? = null

        //可设置的周期数
        var periodsArray: String? = null
    }
}

/*
 * Holds the full record of one invoice (fapiao) request: the merchant and order, the buyer and
 * contact details, the amount and status, and any reversal state. Each coded value comes with a
 * matching Desc string for display. These are fapiaoType, fapiaoFeeRateType, fapiaoStatus and
 * reverseStatus.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 微信发票详情
 */
class XG_M_WxFapiaoRecordDetail_Model : XG_Base_Model<XG_M_WxFapiaoRecordDetail_Model.Data>() {

    /**
     * createDate, finishDate and reverseDate are nullable Long values, so an absent date stays
     * null rather than 0. Amounts such as invoiceAmount and feeRate are kept as strings.
     */
    class Data {
        /**
         * 商户编号
         */
        var merchantNo: String? = null
        /**
         * 订单编号
         */
        var orderNo: String? = null
        /**
         * 申请日期
         */
        var createDate: Long? = null
        /**
         * 发票类型
         */
        var fapiaoType: String? = null
        /**
         * 发票类型描述
         */
        var fapiaoTypeDesc: String? = null
        /**
         * 抬头类型
         */
        var fapiaoFeeRateType: String? = null
        /**
         * Description string paired with fapiaoFeeRateType, following the same code-and-Desc
         * pattern as the other status fields.
         */
        var fapiaoFeeRateTypeDesc: String? = null
        /**
         * 发票状态
         */
        var fapiaoStatus: String? = null
        /**
         * 发票状态描述
         */
        var fapiaoStatusDesc: String? = null
        /**
         * 完成日期
         */
        var finishDate: Long? = null
        /**
         * 购买方名称
         */
        var buyerName: String? = null
        /**
         * 购买方税号
         */
        var buyerTaxpayerId: String? = null
        /**
         * 邮箱
         */
        var email: String? = null
        /**
         * 电话
         */
        var phone: String? = null
        /**
         * 费率
         */
        var feeRate: String? = null
        /**
         * 申请发票id
         */
        var fapiaoApplyId: String? = null
        /**
         * 商品名称
         */
        var goodsName: String? = null
        /**
         * 项目名称
         */
        var projectName: String? = null
        /**
         * 开票金额
         */
        var invoiceAmount: String? = null
        /**
         * Per-order breakdown of this invoice, and nullable. Each DetailVo gives an order number,
         * its amount in yuan as a string and the related transaction order id.
         */
        var detailVoList: List<DetailVo>? = null
        /**
         * 发票红冲状态
         */
        var reverseStatus: String? = null
        /**
         * 发票冲红状态描述
         */
        var reverseStatusDesc: String? = null
        /**
         * 发票冲红原因
         */
        var reverseReason: String? = null
        /**
         * 发票冲红日期
         */
        var reverseDate: Long? = null
    }

    // 开票明细
    class DetailVo {
        /**
         * 订单
         */
        var orderNo: String? = null
        /**
         * 额度(元)
         */
        var amount: String? = null
        /**
         * 交易订单
         */
        var outTransactionOrderId: String? = null
    }
}

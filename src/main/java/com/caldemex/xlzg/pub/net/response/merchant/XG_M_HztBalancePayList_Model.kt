/*
 * Holds one page of 让利支付划拨 records as the Data payload of XG_Base_Model, together with a paging
 * flag and a review flag. Data wraps a list of HztBalancePay items, each a flat set of nullable
 * strings plus an Int id. When nothing is assigned, Data gives an empty list, hasNext "0" and
 * canReview false rather than null.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 让利支付划拨 - 列表
 */
class XG_M_HztBalancePayList_Model : XG_Base_Model<XG_M_HztBalancePayList_Model.Data>() {
    class Data {
        /**
         * Defaults to false, so a missing value reads as false.
         */
        var canReview: Boolean = false       //可否复核
        /**
         * Typed as String rather than Boolean, so callers compare it against a string such as "0"
         * instead of testing true or false.
         */
        var hasNext: String = "0"                //是否有更多
        /**
         * Declared non-null with an empty ArrayList default and exposed as a read-only List, so
         * changing its contents means assigning a whole new list.
         */
        var list: List<HztBalancePay> = ArrayList()             //让利支付划拨列表
    }

    /**
     * Has the same fields as the detail model's Data except serialNumber, so a row alone has no
     * bank serial number.
     */
    class HztBalancePay {
        var id: Int = 0                     //id
        var orderNo: String? = null         //划拨单流水号
        var merchantNo: String? = null      //商户编号
        var merchantName: String? = null       //商户名称
        var shopName: String? = null        //网店名称
        var batchNo: String? = null         //批次号
        var bankCode: String? = null        //银行编码
        var bankName: String? = null             //银行名称
        var accountType: String? = null     //账户类型
        var tempAccountNo: String? = null   //临时账户号码
        var tempAccountName: String? = null //临时账户名称
        var cnaps: String? = null          //联行号
        var branchBankName: String? = null        //分支行名称
        var transferAmount: String? = null //划拨金额
        var realAmount: String? = null     //到账金额
        var transferFee: String? = null             //手续费
        var feeType: String? = null            //手续费承担方
        var bizType: String? = null             //划拨类型
        var createDate: String? = null         //申请时间
        var status: String? = null            //划拨状态
        var statusDesc: String? = null                 //划拨状态中文描述
        var operator: String? = null        //操作人
        var initOperator: String? = null    //发起人
        var reviewDate: String? = null      //复核日期
        var operatorRemarks :String?=null           //操作备注
        var userRemarks: String? = null           //备注信息
        var merchantRemarks: String? = null           //商户备注
        var completeDate: String? = null        //完成时间
    }
}

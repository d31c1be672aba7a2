/*
 * Wraps a paged order-list response: Data carries the hasNext flag and a nullable list of
 * OrderInfo.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 电子发票-订单列表获取
 */
class XG_M_FapiaoOrderList_Model : XG_Base_Model<XG_M_FapiaoOrderList_Model.Data>() {

    class Data {
        /**
         * hasNext is a string, not a Boolean, and defaults to "0" until set.
         */
        var hasNext: String = "0"
        var list: List<OrderInfo>? = null
    }

    class OrderInfo {
        var orderNo: String? = null
        var outTransactionOrderId: String? = null
        var orderAmount: String? = null
        var canInvoiceAmount: String? = null
        var appPayTypeShow: String? = null
        var appPayTypeShowDesc: String? = null
        /**
         * Times here are nullable Long values, unlike the string dates in FapiaoLog.
         */
        var createDate: Long? = null
        var finishDate: Long? = null
    }
}

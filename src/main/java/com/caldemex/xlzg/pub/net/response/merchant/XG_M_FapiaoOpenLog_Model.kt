/*
 * Wraps an issuance-log query response: XG_Base_Model is typed by Data, whose list holds FapiaoLog
 * entries whose properties are all nullable.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 电子发票-开票记录查询
 */
class XG_M_FapiaoOpenLog_Model : XG_Base_Model<XG_M_FapiaoOpenLog_Model.Data>() {

    class Data {
        var list: List<FapiaoLog>? = null
    }

    class FapiaoLog {
        var shopName: String? = null
        var storeName: String? = null
        var merchantNo: String? = null
        /**
         * status and statusDesc, like fapiaoType and fapiaoTypeDesc, are separate strings, and
         * nothing here keeps each pair consistent.
         */
        var statusDesc: String? = null
        var outApplyId: String? = null
        var fapiaoType: String? = null
        var fapiaoTypeDesc:String? = null
        var zfbFapiaoProductCode:String? = null
        var zfbFapiaoProductCodeDesc: String? = null
        var createDate: String? = null
        var updateDate: String? = null
        var status: String? = null
    }
}

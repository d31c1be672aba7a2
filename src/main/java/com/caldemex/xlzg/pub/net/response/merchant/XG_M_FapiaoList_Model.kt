/*
 * Wraps an item-list response: XG_Base_Model is typed by Data, whose list holds Invoice entries.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 电子发票-即时开票设置-商品列表获取
 */
class XG_M_FapiaoList_Model : XG_Base_Model<XG_M_FapiaoList_Model.Data>() {

    class Data {
        var list: List<Invoice>? = null
    }

    /**
     * Every Invoice property is nullable and starts null, so each one must be null-checked before
     * use.
     */
    class Invoice {
        var merchantNo: String? = null
        var taxCode: String? = null
        var fapiaoFeeRateType: String? = null
        var fapiaoFeeRateTypeDesc: String? = null
        var unitPrice: String? = null
        var fapiaoIndustryType: String? = null
        var fapiaoIndustryTypeDesc: String? = null
        var tuSn: List<String>? = null
        var remark: String? = null
        /**
         * Unlike the Long template ids in the settings model, this id is nullable and has no 0
         * default.
         */
        var id: Long? = null
        var fapiaoTemplateName: String? = null
        var goodsName: String? = null
        var scope: String? = null
        var scopeDesc: String? = null
        var feeRate: String? = null
    }
}

/*
 * Holds the tax codes found by a keyword search, as a nullable list of TaxCode entries in the Data
 * payload.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 根据关键字查询税收编码(多个)
 */
class XG_M_TaxCodeList_Model : XG_Base_Model<XG_M_TaxCodeList_Model.Data>() {

    class Data {
        var list: List<TaxCode>? = null
    }

    /**
     * All four fields are nullable strings.
     */
    class TaxCode {
        var description: String? = null
        var mergeCode: String? = null
        var goodsDescription: String? = null
        var classificationAbbreviation: String? = null
    }
}

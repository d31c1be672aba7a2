/*
 * Models a paged merchant query response: Data holds Merchant entries and paging counters as
 * nullable strings. Only Merchant implements Serializable, so single entries, not the whole Data,
 * can pass through Java serialization.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

class XG_A_QueryMerchantInvoice_Model : XG_Base_Model<XG_A_QueryMerchantInvoice_Model.Data>() {
    class Data {
        var resultList: List<Merchant>? = null
        var totalCount: String? = null
        var currentPage: String? = null
        var totalPage: String? = null
        var hasNext: String? = null
    }

    class Merchant : Serializable {
        var storeName: String? = null
        var shopName: String? = null
        var merchantName: String? = null
        var applyStatus: String? = null
        var merchantNo: String? = null
    }
}

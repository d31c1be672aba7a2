/*
 * Models a paged merchant list response in which each Serializable Merchant carries a product open
 * status, its description and a failure reason.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

class XG_A_QueryOpenHZTMerchant_Model : XG_Base_Model<XG_A_QueryOpenHZTMerchant_Model.Data>() {
    class Data {
        var merchantList: List<Merchant>? = null
        var currentPage: String? = null
        var totalCount: String? = null
        var totalPage: String? = null
        /**
         * hasNext alone is non-null and defaults to "0", so callers can compare it without a null
         * check.
         */
        var hasNext: String = "0"
    }

    class Merchant : Serializable {
        var failReason: String? = null
        var storeName: String? = null
        var shopName: String? = null
        var merchantName: String? = null
        var productOpenStatus: String? = null
        var merchantNo: String? = null
        var productOpenStatusDesc: String? = null
    }
}

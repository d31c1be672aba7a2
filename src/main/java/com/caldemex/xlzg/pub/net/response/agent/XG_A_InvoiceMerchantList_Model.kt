/*
 * Paged list of merchants with their invoice opening status for two providers, each given as a
 * status code and a description.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_A_InvoiceMerchantList_Model : XG_Base_Model<XG_A_InvoiceMerchantList_Model.Data>() {
    class Data {
        var resultList: List<InvoiceMerchant>? = null
        /**
         * Unlike the models with page-index fields, paging here rests only on this String hasNext.
         */
        var hasNext: String? = null
    }

    class InvoiceMerchant {
        var merchantNo: String? = null
        var merchantName: String? = null
        var shopName: String? = null
        var storeName: String? = null
        /**
         * Each status has a paired Desc field, so the code and its description are kept apart.
         */
        var wxFapiaoOpenStatus:String? = null
        var wxFapiaoOpenStatusDesc:String? = null
        var zfbFapiaoOpenStatus:String? = null
        var zfbFapiaoOpenStatusDesc:String? = null
    }
}

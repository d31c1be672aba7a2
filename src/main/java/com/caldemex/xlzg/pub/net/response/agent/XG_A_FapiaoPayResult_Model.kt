/*
 * Payment result payload: a fee value and a message, both nullable Strings, with no paging fields.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_A_FapiaoPayResult_Model : XG_Base_Model<XG_A_FapiaoPayResult_Model.Data>() {
    class Data {
        var payWxFapiaoServiceFee: String? = null
        var msg: String? = null
    }
}

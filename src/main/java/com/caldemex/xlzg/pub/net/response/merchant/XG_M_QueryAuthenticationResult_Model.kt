/*
 * Holds the result of an authentication query: the response's Data payload carries a serial number
 * and a status string.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 查询认证结果
 */
class XG_M_QueryAuthenticationResult_Model : XG_Base_Model<XG_M_QueryAuthenticationResult_Model.Data>() {

    class Data {
        /**
         *  流水号
         */
        var serialNumber: String? = null

        /**
         * 状态
         */
        var status: String? = null

    }
}

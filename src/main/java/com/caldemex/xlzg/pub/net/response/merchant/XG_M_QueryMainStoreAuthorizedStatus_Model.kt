/*
 * Carries a main store's authorization status, given both as a display name and as an English
 * identifier string, together with the merchant number it belongs to.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 商户授权状态
 */
class XG_M_QueryMainStoreAuthorizedStatus_Model : XG_Base_Model<XG_M_QueryMainStoreAuthorizedStatus_Model.Data>() {
    class Data {
        /**
         * 授权状态中文名称
         */
        var authorizedStatus: String? = null

        /**
         * 授权状态英文标识
         */
        var authorizedStatusEnum: String? = null

        /**
         * 商户编号
         */
        var merchantNo: String? = null
    }
}

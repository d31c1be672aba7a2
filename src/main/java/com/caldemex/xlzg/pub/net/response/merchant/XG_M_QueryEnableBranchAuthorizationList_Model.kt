/*
 * Describes the branch merchants open for authorization: the response's Data holds a nullable list
 * of AuthMerchant entries. Each entry pairs a shop name with a merchant number.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 商户分店授权列表
 */
class XG_M_QueryEnableBranchAuthorizationList_Model : XG_Base_Model<XG_M_QueryEnableBranchAuthorizationList_Model.Data>() {

    class Data {
        /**
         *   商户列表
         */
        var authMerchantList: List<AuthMerchant>? = null
    }

    class AuthMerchant {
        /**
         * 商户名字
         */
        var shopName: String? = null
        /**
         * 商户编号
         */
        var merchantNo: String? = null
    }

}

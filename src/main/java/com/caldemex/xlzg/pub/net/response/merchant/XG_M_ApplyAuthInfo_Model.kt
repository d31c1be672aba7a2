/*
 * Authorization application response: Data holds a result message, remarks and reason text, the
 * main-store and branch merchant names and numbers, and the branch binding state, all as nullable
 * strings.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_M_ApplyAuthInfo_Model : XG_Base_Model<XG_M_ApplyAuthInfo_Model.Data>() {


    class Data {

        var retMessage: String? = null

        var remarks: String? = null

        var reason: String? = null

        var mainStoreMerchantName: String? = null

        var mainStoreMerchantNo: String? = null

        var branchMerchantName: String? = null

        var branchMerchantNo: String? = null

        var branchBindingState: String? = null

    }

}

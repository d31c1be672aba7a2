/*
 * Paged clerk response: Data carries two Int page counters, a nullable Clerk list and a String
 * hasNext flag.
 */
package com.caldemex.xlzg.pub.net.response

import java.io.Serializable

class XG_M_PageClerk_Model : XG_Base_Model<XG_M_PageClerk_Model.Data>() {


    class Data {
        var currentPageIndex: Int = 0
        var currentPageNum: Int = 0
        var list: List<Clerk>? = null
        var hasNext: String? = null
    }

    class Clerk : Serializable {
        /**
         * The numeric ids start at 0 and the text fields at null until they are assigned.
         */
        var baseUserId: Int = 0
        var businessId: Int = 0
        var bindPhoneNo: String? = null
        var clerkName: String? = null
        var clerkNo: String? = null
        var merchantNo: String? = null
    }
}

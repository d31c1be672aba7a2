/*
 * Paged response of sign-in records, passed as Data to XG_Base_Model, where each Record holds
 * start and end times, device serial, terminal name and state.
 */
package com.caldemex.xlzg.pub.net.response

import java.io.Serializable

class XG_M_ClerkSignInlRecordList_Model : XG_Base_Model<XG_M_ClerkSignInlRecordList_Model.Data>() {

    class Data {
        var currentPageIndex: Int = 0
        var currentPageNum: Int = 0
        var list: List<Record>? = null
        /**
         * hasNext arrives as a String, not a Boolean.
         */
        var hasNext: String? = null
    }

    class Record : Serializable {
        var signInStart: String? = null
        var signInEnd: String? = null
        var snNo: String? = null
        var terminalName: String? = null
        var signInStateDesc: String? = null
        var signInState: String?=null//签到状态
    }
}

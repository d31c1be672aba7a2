/*
 * Holds a paged list response: Data carries the returned AliNfcExt entries and a hasNext marker.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_AliNfcExtList_Model : XG_Base_Model<XG_AliNfcExtList_Model.Data>() {


    class Data {

        /**
         *  ExtSnNo string
        status	状态	string	否	0-待审核，1-已通过，2-未通过
         */
        var resultList: List<AliNfcExt>? = null
        /**
         * A String, not a Boolean, so callers compare its text.
         */
        var hasNext :String?=null
    }

    class AliNfcExt {
        var extSnNo: String? = null
        var status: String? = null
    }
}

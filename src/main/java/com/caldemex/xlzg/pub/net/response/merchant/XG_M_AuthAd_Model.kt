/*
 * Response payload pairing a merchant number with a redirect URI, both nullable strings.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_M_AuthAd_Model : XG_Base_Model<XG_M_AuthAd_Model.Data>() {


    class Data {
        var merchantNo: String? = null
        var redirectUri: String? = null
    }

}

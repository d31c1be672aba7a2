/*
 * Holds nullable merchantNo and activityNo over XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_AuthAd_Req : XG_Base_Req(){

    var merchantNo: String? = null
    var activityNo: String? = null
    /**
     * This is a nullable String rather than a Boolean, so null is a separate unset state.
     */
    var agreeAuthorize: String? = null
}

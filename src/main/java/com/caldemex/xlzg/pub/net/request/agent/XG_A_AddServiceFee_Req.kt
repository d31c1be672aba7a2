/*
 * Request that sets the value-added service fee flag for one merchant; the flag starts false.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_AddServiceFee_Req : XG_Base_Req() {
    var merchantNo: String? = null;
    var valueAddedServiceFee: Boolean = false//是否使用增值服务费
}

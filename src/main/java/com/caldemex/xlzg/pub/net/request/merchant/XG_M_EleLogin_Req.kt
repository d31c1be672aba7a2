/*
 * Holds merchantNo and the login fields, from the user name and password to smsCode, tempKey,
 * reloginflag, stepName and zrrlx, all as nullable Strings that start null.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_EleLogin_Req : XG_Base_Req(){

    var merchantNo: String? = null
    var eleTaxUserName: String? = null
    var eleTaxPwd: String? = null
    var smsCode: String? = null
    var tempKey: String? = null
    var reloginflag: String? = null
    var stepName: String? = null
    var zrrlx: String? = null


}

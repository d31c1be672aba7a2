/*
 * Request class built on XG_Base_Req. It groups ID-card data for an agent number: front and back
 * image paths, holder, ID and validity start and end. It also holds a bank name, an account number
 * and a card image, all nullable.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_UpdateInfo_Req : XG_Base_Req() {

    var idCardFrontImgPath: String? = null
    var idCardBackImgPath: String? = null
    var legalPerson: String? = null
    var updateLegalPersonId: String? = null
    var idCardExpireStart: String? = null
    var idCardExpireEnd: String? = null


    var updateBankName: String? = null
    var updateAccountNo: String? = null
    var updateBankCardFrontImg: String? = null
    var agentNo: String? = null

}

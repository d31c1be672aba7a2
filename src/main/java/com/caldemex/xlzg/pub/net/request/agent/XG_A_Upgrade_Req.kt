/*
 * Request class built on XG_Base_Req. It lists agent and business-licence data with the licence's
 * validity range and a legal person. It also holds a province, city, county and address, and bank
 * account fields including a CNAPS code. Licence and account-permit image paths complete it; all
 * fields start null.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_Upgrade_Req: XG_Base_Req() {
    var  agentNo:String ?= null
    var  agentName:String ?= null
    var  businessLicense:String ?= null
    var  validateLicense:String ?= null
    var  validateLicenseEnd:String ?= null
    var legalPerson:String?= null
    var province:String?= null
    var city:String?= null
    var country:String?= null
    var address:String?= null
    var updateAccountNo:String?= null
    var updateCnaps:String?= null
    var updateBankName:String?= null//银行名称
    var businessLicenceImgPath:String?= null
    var accountPermitImgPath:String?= null
}

/*
 * Request class built on XG_Base_Req that carries an owner number, a bank code and an operator
 * type.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_BankInstallmentPeriods_Req: XG_Base_Req() {
    var ownerNo:String ?= null
    var bankCode:String ?= null
    var operationUserType:String ?= null    //操作人类型
}

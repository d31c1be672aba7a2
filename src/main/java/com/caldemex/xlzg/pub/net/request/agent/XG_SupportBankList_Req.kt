/*
 * Request class built on XG_Base_Req that holds an owner number, an operator type and a query key,
 * all nullable.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_SupportBankList_Req: XG_Base_Req() {
    var ownerNo:String ?= null
    var operationUserType:String ?= null    //操作人类型
    var queryKey:String ?= null     //查询参数
}

package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 *查询关联的银行卡请求类
 */
class GetBankCardListReq(val virtualAccountNo:String?,val bindStatus:String?=null):XG_Base_Req()

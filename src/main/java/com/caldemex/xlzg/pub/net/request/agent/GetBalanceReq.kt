package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 *查询余额请求类
 */
class GetBalanceReq(val virtualAccountNo:String?) :XG_Base_Req()

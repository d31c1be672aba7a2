package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 *业务唤醒请求类
 */
class TriggerReq(val virtualAccountNo:String?) : XG_Base_Req()

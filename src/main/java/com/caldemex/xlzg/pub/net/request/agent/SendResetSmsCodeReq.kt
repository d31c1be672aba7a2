package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 *发送重置短信验证码请求类
 */
class SendResetSmsCodeReq(val virtualAccountNo:String?):XG_Base_Req()

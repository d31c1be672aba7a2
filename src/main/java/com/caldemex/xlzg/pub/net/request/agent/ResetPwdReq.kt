package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 *重置密码请求类
 */
class ResetPwdReq(val virtualAccountNo:String?,val smsCode:String?,val newPassword:String?) : XG_Base_Req()

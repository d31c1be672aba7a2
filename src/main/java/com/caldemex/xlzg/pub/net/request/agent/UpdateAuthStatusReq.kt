package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 *变更授权书状态请求类
 */
class UpdateAuthStatusReq(val status:String?,val idStr:String?) : XG_Base_Req()

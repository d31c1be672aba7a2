package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

/**
 *查询授权管理列表请求类
 */
class ManageAuthListReq(val status:String?) : XG_BasePage_Req()

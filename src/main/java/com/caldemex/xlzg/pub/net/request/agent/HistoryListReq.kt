package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

/**
 *历史流水查询请求类
 */
class HistoryListReq(val virtualAccountNo:String?,val startDate:String?,val endDate:String?,val changeType:String?) : XG_BasePage_Req()

package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

/**
 * Paged bank search. Both filters default to null, so either can be omitted.
 */
class AllHeadBankListReq(
        val queryKey: String? = null,   // 选填	Y	查询分支行关键词
        val bankName: String? = null   // 选填	Y	所属银行名称,比如 招商银行
) : XG_BasePage_Req()

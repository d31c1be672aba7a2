/*
 * Paged search of a merchant's cashier terminals, narrowed by a query key and a terminal-name
 * filter.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

/**
 * Description: 收银设备查询请求类
 */
class XG_M_PageMemberClerkTerminal_Req : XG_BasePage_Req(){

    var merchantNo:String? = null //商户号
    var queryKey:String? = null //查询关键字
    var terminalNameLike:String? = null //终端名称like
}

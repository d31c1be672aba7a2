package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 *解绑银行卡请求类
 */
class UnbindBankcardReq(val virtualAccountNo:String?,val cardId:String?) : XG_Base_Req()

package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * Only the mobile has a default, so it is the one argument callers may leave out. Leaving it null
 * changes verification as its note says.
 */
class BindBankcardReq(
        val  virtualAccountNo: String?,    //  是	Y	账户
        val  bankCardNo: String?,    //  是	Y	银行卡号
        val  bankAccountMobile: String? = null,    //  是	Y	银行卡绑定手机号,传了则默认短信验证码，不传走APPLY接口返回生物识别
        val  bankName: String?,    //  是	Y	所属银行名称,比如 招商银行
        val  bankCode: String?,    //  是	Y	所属银行行号
        val  branchBankNo: String?,    //  是	Y	支行行号
        val  branchBankName: String?    //  是	Y	支行
) : XG_Base_Req()

package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class BankcardDetailsResp(
) : XG_Base_Model<BankcardDetailsResp.Data>(){
    class Data {
        var bankCardId: String? = null // 银行卡 编号
        var bankCardNo: String? = null // 银行卡 卡号
        /**
         * The plain card number and its encrypted form arrive as separate fields.
         */
        var bankCardNoEncrypt: String? = null // 银行卡 看卡号密文
        var bankCode: String? = null // 所属银行行号
        var bankName: String? = null // 所属银行名称
        var branchBankNo: String? = null // 分支行 行号
        var branchBankName: String? = null // 分支行 名称
        var virtualAccountNo: String? = null // 电子账号
        var bankOwner: String? = null // 持卡人姓名
        var bindMobile: String? = null // 绑卡手机号
        var bindMobileEncrypt: String? = null // 绑卡手机号加密
        var bindStatus: String? = null // 绑定状态： A绑定成功, C绑定失败, R 绑定中

        /**
         * These are strings, not Booleans: compare defaultCard with "true" and readStatus with
         * "Y".
         */
        var defaultCard: String? = null   // true.yes false.no
        var readStatus: String? = null   //  Y、N
        var merchantNo: String? = null   //  商户编号
        var operator: String? = null   //  操作人
        var ownerNo: String? = null   //  所有者编号

    }
}

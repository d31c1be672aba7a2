/*
 * Paged response whose data holds a nullable list of banks. Each entry pairs a head bank's code
 * and name with a branch's number and name.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_BasePage_Model

class AllHeadBankListResp(
)  : XG_BasePage_Model<AllHeadBankListResp.Data>(){
    class Data {
        var bankList: MutableList<AllHeadBankListData>? = null
    }

    class AllHeadBankListData {
        var bankCode: String? = null // 所属银行行号
        var bankName: String? = null // 所属银行名称
        var branchBankNo: String? = null//分支行银行行号
        var branchBankName: String? = null//分支行银行名称
    }
}

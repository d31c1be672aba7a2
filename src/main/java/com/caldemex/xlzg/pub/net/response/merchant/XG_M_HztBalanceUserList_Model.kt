/*
 * Holds one page of 让利 accounts as the Data payload of XG_Base_Model. Data carries a text hasNext
 * flag and a list of HztBalanceUser entries.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

import java.io.Serializable

/**
 * 让利账户列表
 */
class XG_M_HztBalanceUserList_Model : XG_Base_Model<XG_M_HztBalanceUserList_Model.Data>() {
    class Data {
        var hasNext: String = "0"          //是否还有下一页
        var list: List<HztBalanceUser> = ArrayList()              //让利账户列表
    }

    /**
     * Implements Serializable, so one account can be written through Java serialization, while
     * Data cannot.
     */
    class HztBalanceUser : Serializable {
        var id: Int = 0
        var bizType: String? = null       //账号类型
        var bankName: String? = null      //开户行
        var bankCode: String? = null      //银行编码
        var accountName: String? = null   //户名
        var accountNo: String? = null     //账号
        var tempAccountNo: String? = null //对私账号
        var phoneNo: String? = null       //预留手机号
        var branchBankName: String? = null//支行名称
        var branchBankCode: String? = null//支行编号
        var accountNickname: String? = null//账户别名
    }
}

/*
 * Models a balance reply whose Data carries balance, doingAmount, updateTime and a nested BankCard
 * record.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 *查询余额响应类
 */
class GetBalanceResp :XG_Base_Model<GetBalanceResp.Data>() {
    class Data{
        var balance:String?=null
        /**
         * Stays null unless a BankCard is set; check it before reading card fields.
         */
        var bankCard:BankCard?=null
        var doingAmount:String?=null
        var updateTime:String?=null
    }
    class BankCard{
        var id:String?=null
        var bankCode:String?=null
        var bankCardNo:String?=null
        var bankCardId:String?=null
        var bankName:String?=null
        var bindStatus:String?=null
        var readStatus:Boolean?=null
    }
}

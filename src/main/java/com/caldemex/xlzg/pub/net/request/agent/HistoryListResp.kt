/*
 * Models a paged history list reply, typed through XG_BasePage_Model with Data, whose list holds
 * HistoryListData rows. HistoryDetailsResp and WithdrawDetailsResp reuse the same row type as
 * their item.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_BasePage_Model

/**
 *历史流水查询响应类
 */
class HistoryListResp : XG_BasePage_Model<HistoryListResp.Data>(){
    class Data{
        var list:MutableList<HistoryListData>?=null
    }
    class HistoryListData{
        var id:String?=null
        var virtualAccountNo:String?=null
        var ownerNo:String?=null
        var merchantNo:String?=null
        /**
         * nowBalance, trxAmount, realAmount, amount and fee are all nullable strings, so any
         * arithmetic must parse them first.
         */
        var nowBalance:String?=null
        var ownerName:String?=null
        var trxAmount:String?=null
        var tradeDate:String?=null
        var accountChangeType:String?=null
        var creator:String?=null
        var updateDate:String?=null
        var updater:String?=null
        var status:String?=null
        var orderNo:String?=null
        var optimistic:String?=null
        var createDate:String?=null
        var serialNumber:String?=null
        var realAmount:String?=null
        var amount:String?=null
        var tradeTypeStr:String?=null
        var orderNum:String?=null
        var fee:String?=null
    }
}

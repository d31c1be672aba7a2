/*
 * Models a bank card list reply whose Data wraps a mutable list of BankCardListItem records.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class GetBankCardListResp :XG_Base_Model<GetBankCardListResp.Data>(){
    class Data{
        var list:MutableList<BankCardListItem>?=null
    }
    class BankCardListItem{
        /**
         * isCheck and onlyOne start as non-null false flags, unlike the nullable card fields.
         */
        var isCheck=false
        var onlyOne=false
        var id:String?=null
        var bankCode:String?=null
        var bankCardNo:String?=null
        var bankName:String?=null
        var bindStatus:String?=null
        var bankCardId:String?=null
        var readStatus:Boolean?=null
    }

}

/*
 * Models the reply to a bank card query. The payload type is the nested Data class, passed as the
 * type argument to XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 *查询机构银行卡信息响应类
 */
class FindBankResp : XG_Base_Model<FindBankResp.Data>(){
    class Data{
        var orgCode:String?=null
        var bankCode:String?=null
        var bankName:String?=null
        var cardType:String?=null
        var identify:String?=null
        var cardName:String?=null
        /**
         * Nullable Boolean, so an unset status stays null, distinct from false.
         */
        var status:Boolean?=null
        var memo:String?=null
        var optimistic:String?=null
        var createDate:String?=null
        var updateDate:String?=null
        var numberLen:String?=null
        var identifyLen:String?=null
        var bankBranchName:String?=null
        var id:String?=null
    }
}

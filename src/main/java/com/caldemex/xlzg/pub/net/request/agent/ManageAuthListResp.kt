/*
 * Models a paged authorization list reply whose Data holds a list of ManageAuthListData rows.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_BasePage_Model

/**
 *查询授权管理列表响应类
 */
class ManageAuthListResp : XG_BasePage_Model<ManageAuthListResp.Data>() {
    class Data{
        var list:MutableList<ManageAuthListData>?=null
    }
    class ManageAuthListData{
        /**
         * Non-null flag that starts as false, unlike the nullable fields below, and can be changed
         * on each row.
         */
        var isCheck=false
        var id:String?=null
        var virtualAccountNo:String?=null
        var ownerNo:String?=null
        var merchantNo:String?=null
        var shopName:String?=null
        var manageMerchantNo:String?=null
        /**
         * Nullable string, the same type as the status sent by UpdateAuthStatusReq.
         */
        var status:String?=null
        var creator:String?=null
        var updateDate:String?=null
        var updater:String?=null
        var optimistic:String?=null
        var createDate:String?=null
        var readStatus:Boolean?=null
    }
}

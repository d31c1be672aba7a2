/*
 * Models a details reply: Data pairs one HistoryListResp.HistoryListData item with a list of
 * key/value rows held as HistoryDetailsData.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 *历史流水详情响应类
 */
class HistoryDetailsResp : XG_Base_Model<HistoryDetailsResp.Data>() {
    class Data{
        var item: HistoryListResp.HistoryListData?=null
        var contentList:MutableList<HistoryDetailsData>?=null
    }
    class HistoryDetailsData{
        var key:String?=null
        var value:String?=null
    }
}

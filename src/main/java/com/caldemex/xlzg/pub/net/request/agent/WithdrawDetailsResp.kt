/*
 * Same shape as HistoryDetailsResp.Data: one HistoryListData item plus key/value rows, reusing
 * both nested types.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 *提现历史流水详情响应类
 */
class WithdrawDetailsResp : XG_Base_Model<WithdrawDetailsResp.Data>(){
    class Data{
        var item: HistoryListResp.HistoryListData?=null
        var contentList: MutableList<HistoryDetailsResp.HistoryDetailsData>?=null
    }
}

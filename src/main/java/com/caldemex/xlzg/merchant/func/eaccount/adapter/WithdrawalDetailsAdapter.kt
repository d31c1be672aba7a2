/*
 * Adapter over HistoryDetailsData rows that inflates item_history_details, the same row layout and
 * item type used by ElectronicAccountIEDetailsAdapter.
 */
package com.caldemex.xlzg.merchant.func.eaccount.adapter

import com.caldemex.xlzg.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.net.request.agent.HistoryDetailsResp

/**
 * Name: WithdrawalDetailsAdapter.kt
 * Describe: 提现明细
 */
class WithdrawalDetailsAdapter: BaseQuickAdapter<HistoryDetailsResp.HistoryDetailsData, BaseViewHolder>(R.layout.item_history_details) {
    override fun convert(helper: BaseViewHolder?, data: HistoryDetailsResp.HistoryDetailsData?) {
        TODO("Not yet implemented")
    }

}

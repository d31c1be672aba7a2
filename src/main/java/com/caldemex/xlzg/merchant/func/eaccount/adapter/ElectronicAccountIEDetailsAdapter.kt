/*
 * Shows one detail line from a HistoryDetailsData entry, with its key in tv_title and its value in
 * tv_value. No child clicks are registered, so nothing in this row reports a tap.
 */
package com.caldemex.xlzg.merchant.func.eaccount.adapter

import com.caldemex.xlzg.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.net.request.agent.HistoryDetailsResp

/**
 * Name: ElectronicAccountIEDetailsAdapter.kt
 */
class ElectronicAccountIEDetailsAdapter: BaseQuickAdapter<HistoryDetailsResp.HistoryDetailsData, BaseViewHolder>(R.layout.item_history_details)
 {
    override fun convert(helper: BaseViewHolder?, data: HistoryDetailsResp.HistoryDetailsData?) {
        helper?.setText(R.id.tv_title,data?.key)
        helper?.setText(R.id.tv_value,data?.value)

    }
}

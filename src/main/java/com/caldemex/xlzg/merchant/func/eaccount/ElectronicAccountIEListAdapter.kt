/*
 * Binds one history record to a list row, choosing the title, sign and amount colour from
 * accountChangeType.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.annotation.SuppressLint
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.request.agent.HistoryListResp.HistoryListData

class ElectronicAccountIEListAdapter : BaseQuickAdapter<HistoryListData, BaseViewHolder>(R.layout.xg_elec_account_ieb_list_item) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: HistoryListData?) {
        helper?.setText(R.id.tvTime, item?.tradeDate)
        // Only the exact value DEBIT counts as outgoing, and any other value, null included, is
        // shown as income. For example, trxAmount 12.5 with DEBIT becomes "-12.5 元" in main_color.
        helper?.setText(R.id.tvTitle, if ("DEBIT" == item?.accountChangeType) "支付" else "收入")
        val tvAmount = helper?.getView<TextView>(R.id.tvAmount)
        val unit = if ("DEBIT" == item?.accountChangeType) "-" else "+"
        tvAmount?.setTextColor(ColorUtils.getColor(if ("DEBIT" == item?.accountChangeType) R.color.main_color else R.color.text_color_6))
        tvAmount?.text = "$unit${item?.trxAmount} 元"
        // Registers the export view as a child click, so the list fragment's
        // OnItemChildClickListener receives it.
        helper?.addOnClickListener(R.id.tvExport)
    }
}

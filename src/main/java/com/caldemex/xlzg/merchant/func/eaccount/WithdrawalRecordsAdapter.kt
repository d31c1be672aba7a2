/*
 * Binds each withdrawal record to a row showing the completion date and the amount with a 元
 * suffix. The status decides the text, color and background of the result badge. INIT and DOING
 * share the same in-progress look.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.request.agent.WithdrawRecordsResp

class WithdrawalRecordsAdapter :
    BaseQuickAdapter<WithdrawRecordsResp.WithdrawRecordsData, BaseViewHolder>(R.layout.item_wallet_withdraw) {
    override fun convert(helper: BaseViewHolder?, item: WithdrawRecordsResp.WithdrawRecordsData?) {
        helper?.setText(R.id.tvDate, item?.completeDate)
        helper?.setText(R.id.tvAmount, "${item?.amount}元")
        val tvResult = helper?.getView<TextView>(R.id.tvResult)
        // Registering cst as a child click target is what lets the fragment's item-child listener
        // open the details screen for this row.
        helper?.addOnClickListener(R.id.cst)
        when(item?.status) {
            "SUCCESS" -> {
                tvResult?.setTextColor(ColorUtils.getColor(R.color.font_2dc079))
                tvResult?.text = "提现成功"
                tvResult?.setBackgroundResource(R.drawable.btn_bg_apartments)
            }
            "FAIL" -> {
                tvResult?.setTextColor(ColorUtils.getColor(R.color.font_ff8220))
                tvResult?.text = "提现失败"
                tvResult?.setBackgroundResource(R.drawable.btn_bg_commission)
            }
            "INIT", "DOING" -> {
                tvResult?.setTextColor(ColorUtils.getColor(R.color.font_22caac))
                tvResult?.text = "提现中"
                tvResult?.setBackgroundResource(R.drawable.btn_bg_top_up)
            }
        }

    }
}

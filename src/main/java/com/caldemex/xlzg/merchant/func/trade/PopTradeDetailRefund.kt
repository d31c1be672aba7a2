/*
 * Shows a full-screen list of an order's refund records, each with its date and refunded amount.
 * The caller fills the list through setRefundList. Tapping a row's tv_check child passes that
 * record's source and refund order numbers to block, then closes the popup.
 */
package com.caldemex.xlzg.merchant.func.trade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderDetailInfo_Model

class PopTradeDetailRefund(mContext: Context, block: (String, String) -> Unit) : PopupWindow() {
    val view: View = LayoutInflater.from(mContext).inflate(R.layout.pop_common_select, null)
    private val refundList = mutableListOf<XG_M_OrderDetailInfo_Model.RefundDetail>()
    val adapter by lazy {
        Adapter()
    }

    init {
        this.apply {
            setContentView(view)
            height = WindowManager.LayoutParams.MATCH_PARENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
        }

        view.findViewById<TextView>(R.id.tv_head).text = "退款记录"
        view.findViewById<View>(R.id.ibt_back).setOnClickListener {
            dismiss()
        }
        // INVISIBLE rather than GONE keeps the header layout's spacing while hiding the unused
        // done action.
        view.findViewById<View>(R.id.tv_completed).visibility = View.INVISIBLE

        view.findViewById<RecyclerView>(R.id.rv_list).run {
            layoutManager = GridLayoutManager(mContext, 1)
            // The qualified name is needed because, inside run, adapter refers to the
            // RecyclerView's own property.
            this@PopTradeDetailRefund.adapter.let {
                adapter = it
            }
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            block(refundList[position].sourceOrderNo, refundList[position].refundOrderNo)
            dismiss()
        }
    }

    fun setRefundList(mList: List<XG_M_OrderDetailInfo_Model.RefundDetail>) {
        // Copying into the owned list means later changes to the caller's list don't reach the
        // adapter.
        this.refundList.clear()
        this.refundList.addAll(mList)
        this.adapter.setNewData(refundList)
    }

    inner class Adapter : BaseQuickAdapter<XG_M_OrderDetailInfo_Model.RefundDetail, BaseViewHolder>(R.layout.xg_m_trade_detail_refund_pop_item) {
        override fun convert(holder: BaseViewHolder, item: XG_M_OrderDetailInfo_Model.RefundDetail) {
            holder.setText(R.id.tv_time, item.trxDate)
            holder.setText(R.id.tv_refundAmount, "已退款- ${item.refundAmount}元")
            // Registers tv_check so the item-child listener set in init fires when it is tapped.
            holder.addOnClickListener(R.id.tv_check)
        }
    }

}

/*
 * Renders status filter chips as a single-choice list. The row at selectedPosition gets one
 * background and white text, and every other row gets another background and dark text.
 * setSelectedPosition repaints only the old and new rows, and getSelectedItem reads the item at
 * the current index.
 */
package com.caldemex.xlzg.merchant.func.invoice.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvarex.sdk.R

class StatusFilterAdapter(data: List<StatusItem>) :
    BaseQuickAdapter<StatusItem, BaseViewHolder>(R.layout.item_filter_status, data) {

    /**
     * Starts at 0, so the first item counts as selected before any tap; getSelectedItem returns
     * null when the index is outside data, for example on an empty list.
     */
    private var selectedPosition = 0

    fun getSelectedItem() = data.getOrNull(selectedPosition)

    fun setSelectedPosition(position: Int) {
        // Picking the current row again is a no-op; otherwise both rows are refreshed so that
        // convert redraws them. For example, a move from 0 to 2 redraws only rows 0 and 2.
        if (position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(selectedPosition)
    }

    override fun convert(holder: BaseViewHolder, item: StatusItem) {
        (holder.getView(R.id.tv_name) as TextView)
            .run {
                text = item.name
                if (holder.adapterPosition == selectedPosition) {
                    setBackgroundResource(R.drawable.ee_blue_solid_radius_8_bg)
                    setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    setBackgroundResource(R.drawable.cccccc_storke_radius_8_bg)
                    setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                }
            }
    }


}

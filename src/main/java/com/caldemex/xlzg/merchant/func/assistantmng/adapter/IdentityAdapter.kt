/*
 * Single-choice list of clerk types: each row shows the item's desc as a checkable view and
 * reports taps on it as child clicks. The screen picks a row through lastClick, whose setter
 * redraws every row so that only that index shows checked.
 */
package com.caldemex.xlzg.merchant.func.assistantmng.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkTypeList_Model

class IdentityAdapter: BaseQuickAdapter<XG_M_ClerkTypeList_Model.Item, BaseViewHolder>(R.layout.xg_m_item_identify_list) {
    /**
     * -1 matches no position, so no row is checked until one is picked.
     */
    var lastClick =-1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Checks the row at [index], as the screens call it. */
    fun lastClick(index: Int) {
        lastClick = index
    }

    override fun convert(holder: BaseViewHolder, item: XG_M_ClerkTypeList_Model.Item) {
        holder.setText(R.id.tv,item.desc)
        holder.addOnClickListener(R.id.tv)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        if (i == lastClick) {
            holder.setChecked(R.id.tv,true)
        }else{
            holder.setChecked(R.id.tv,false)
        }
    }
}

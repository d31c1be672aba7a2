/*
 * Renders SubMenuItem rows in a BaseQuickAdapter. Each row's tv_menu shows the item name, and its
 * text color and background switch between a selected and a normal style by the item's selected
 * flag. Taps on tv_menu are registered on the holder, so they reach the adapter's item-child click
 * listener instead of being handled here.
 */
package com.caldemex.xlzg.agent.function.notice.msg.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.agent.function.notice.msg.data.SubMenuItem
import com.welvarex.sdk.R

/**
 * Binds each SubMenuItem to item_submenu; layout, ids, colors and drawables all come from
 * com.welvarex.sdk.R.
 */
class SubMenuAdapter : BaseQuickAdapter<SubMenuItem, BaseViewHolder>(R.layout.item_submenu) {
    
    override fun convert(holder: BaseViewHolder, item: SubMenuItem) {
        val tvMenu = holder.getView<TextView>(R.id.tv_menu)
        tvMenu.text = item.name
        
        // 选中状态
        if (item.selected) {
            // Both branches set color and background, so a recycled view never keeps the previous
            // row's style.
            tvMenu.setTextColor(mContext.getColor(R.color.white))
            tvMenu.setBackgroundResource(R.drawable.bg_submenu_selected)
        } else {
            tvMenu.setTextColor(mContext.getColor(R.color.color_666666))
            tvMenu.setBackgroundResource(R.drawable.bg_submenu_normal)
        }
        
        // 点击事件
        holder.addOnClickListener(R.id.tv_menu)
    }
}

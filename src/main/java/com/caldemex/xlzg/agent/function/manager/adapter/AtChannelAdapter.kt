/*
 * Binds the channel list for merchant incoming, highlighting one selected row and handing the
 * tapped channel's node list to a callback. The selection lives in selectedPosition. Tapping
 * another row updates it, which rebinds the old and new rows. It then tags each node with an
 * IncomeNodeMultiAdapter type from its status before calling onItemClickListener.
 */
package com.caldemex.xlzg.agent.function.manager.adapter

import com.caldemex.xlzg.R
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AtChannel_Model

/**
 * 渠道进件列表
 */
class AtChannelAdapter : BaseQuickAdapter<XG_A_AtChannel_Model.AtChannel, BaseViewHolder>(R.layout.xg_a_item_at_channel) {

    /**
     * 选择回调，渠道信息中就含有进件列表，返回进件列表
     */
    var onItemClickListener: ((List<XG_A_AtChannel_Model.IncomeNodeVo>) -> Unit)? = null

    /**
     * Index of the highlighted row; it starts at 0, so the first channel shows as selected. The
     * setter notifies both the previous and the new index so both rows rebind and swap
     * backgrounds.
     */
    var selectedPosition: Int = 0

        set(value) {
            val old = field
            field = value
            notifyItemChanged(old)
            notifyItemChanged(field)
        }

    fun getSelectedItem(): String? {
        val count = data.size
        // An out-of-range index, such as the default 0 on an empty list, yields null.
        if (selectedPosition < 0 || count <= selectedPosition) return null
        return getData()[selectedPosition].channelShortName
    }

    override fun convert(helper: BaseViewHolder, item: XG_A_AtChannel_Model.AtChannel) {
        // Captured at bind time and reused by the click handler below.
        val position = helper.adapterPosition
        val isSelected = position == selectedPosition
        val tvName = helper.getView<TextView>(R.id.tv_channel_name)
        val llRoot = helper.getView<LinearLayout>(R.id.at_monitor_channel_item_root)
        tvName.text = item.channelShortName
        if (isSelected) {
            llRoot.setBackgroundResource(R.drawable.xg_a_shape_channel_selected)//选中
            tvName.setTextAppearance(mContext, R.style.text_16qian)
        } else {
            llRoot.setBackgroundResource(R.drawable.xg_a_shape_channel_normal)//未选中
            tvName.setTextAppearance(mContext, R.style.text_16hei)
        }
        helper.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the callback fires only on
            // a change.
            if (position != selectedPosition) {
                selectedPosition = position//设置选中
                item.incomingNodeVoList?.forEach {
                    if (it.appShowStatus == XG_Constant.MerchantIncomeStatus.INIT.name) {
                        //待认证的
                        it.fieldType = IncomeNodeMultiAdapter.TYPE_INIT
                    } else if (it.appShowStatus == XG_Constant.MerchantIncomeStatus.OPEN.name) {
                        // 开通成功的
                        it.fieldType = IncomeNodeMultiAdapter.TYPE_OPEN_SUCCESS
                    } else {
                        //未开通
                        it.fieldType = IncomeNodeMultiAdapter.TYPE_NOT_OPEN
                    }
                }
                val item = item.incomingNodeVoList
                item?.run { onItemClickListener?.invoke(this) }
            }
        }
    }
}

/*
 * Shows a channel's incoming nodes with one of three layouts chosen from appShowStatus: open, not
 * yet open, and awaiting certification. getItemViewType maps INIT and OPEN to their own types and
 * everything else to not-open. This is the same mapping AtChannelAdapter writes into fieldType.
 * Channel name and icon are resolved from applyType through AccountIOEnum, with fallbacks when no
 * constant matches.
 */
package com.caldemex.xlzg.agent.function.manager.adapter

import com.caldemex.xlzg.R
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AtChannel_Model

/**
 * Starts with no data; the list is supplied later.
 */
class IncomeNodeMultiAdapter : BaseMultiItemQuickAdapter<XG_A_AtChannel_Model.IncomeNodeVo, BaseViewHolder>(null) {

    /**
     * View type ids, also assigned to IncomeNodeVo.fieldType by AtChannelAdapter.
     */
    companion object {
        const val TYPE_OPEN_SUCCESS = 1 // 开通成功
        const val TYPE_NOT_OPEN = 2 // 未开通
        const val TYPE_INIT = 3 // 待认证
    }

    init {
        addItemType(TYPE_OPEN_SUCCESS, R.layout.xg_a_item_income_node_open_success)//开通成功
        addItemType(TYPE_NOT_OPEN, R.layout.xg_a_item_income_node_todo_open)//未开通
        addItemType(TYPE_INIT, R.layout.xg_a_item_income_node_todo_cert)//待认证
    }

    var onItemCloseClickListener: ((XG_A_AtChannel_Model.IncomeNodeVo) -> Unit)? = null
    var onItemInitClickListener: ((XG_A_AtChannel_Model.IncomeNodeVo) -> Unit)? = null

    private fun getChannelIcon(channelCode: String?): Int {
        for (channel in XG_Constant.AccountIOEnum.values()) {
            if (channel.name == channelCode) {
                return channel.resId
            }
        }
        // Unknown or null codes fall back to a generic channel icon.
        return R.drawable.icon_order_channel
    }

    private fun getChannelName(channelCode: String?): String {
        for (channel in XG_Constant.AccountIOEnum.values()) {
            if (channel.name == channelCode) {
                return channel.des
            }
        }
        // Unknown codes are shown raw; null becomes an empty string.
        return channelCode ?: ""
    }

    /**
     * Chooses the layout from appShowStatus on each call; for example, "CLOSE" or a null item both
     * give TYPE_NOT_OPEN.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item?.appShowStatus) {
            "INIT" -> TYPE_INIT
            "OPEN" -> TYPE_OPEN_SUCCESS
            else -> TYPE_NOT_OPEN
        }
    }

    override fun convert(helper: BaseViewHolder, item: XG_A_AtChannel_Model.IncomeNodeVo?) {
        // A null item leaves the recycled view with whatever it last showed.
        if (item == null) return
        when (helper.itemViewType) {
            TYPE_OPEN_SUCCESS -> {
                helper.setText(R.id.tv_channel_name, getChannelName(item.applyType))
                helper.setText(R.id.tv_apply_msg, item.applyMsg)
                helper.setText(R.id.tv_channel_no, item.onlineNo)
                // The current-use marker shows only for nodes with useInTrade, and the copy link
                // only when onlineNo is non-empty.
                if (item.useInTrade) {
                    helper.setVisible(R.id.view_current, true)
                } else
                    helper.setGone(R.id.view_current, false)
                if (!item.onlineNo.isNullOrEmpty())
                    helper.setVisible(R.id.tv_blue_copy, true)
                else
                    helper.setGone(R.id.tv_blue_copy, false)
                helper.getView<ImageView>(R.id.iv_channel).setImageResource(getChannelIcon(item.applyType))
                helper.getView<TextView>(R.id.tv_blue_copy).setOnClickListener {
                    AndroidUtils.copyToClipboard(mContext, item.onlineNo)
                    CustomToast.showToast("已复制")
                }
            }
            // Not-open rows get no copy or tap handler.
            TYPE_NOT_OPEN -> {
                helper.setText(R.id.tv_channel_name, getChannelName(item.applyType))
                helper.setText(R.id.tv_apply_msg, item.applyMsg)
                helper.setText(R.id.tv_channel_no, item.onlineNo)
                helper.getView<ImageView>(R.id.iv_channel).setImageResource(getChannelIcon(item.applyType))
            }
            TYPE_INIT -> {
                helper.setText(R.id.tv_channel_name, getChannelName(item.applyType))
                helper.setText(R.id.tv_apply_msg, item.applyMsg)
                helper.setText(R.id.tv_channel_no, item.onlineNo)
                helper.getView<ImageView>(R.id.iv_channel).setImageResource(getChannelIcon(item.applyType))
                // Here the copy link is wired without checking onlineNo, and tapping the row
                // passes the item to onItemInitClickListener.
                helper.getView<TextView>(R.id.tv_blue_copy).setOnClickListener {
                    AndroidUtils.copyToClipboard(mContext, item.onlineNo)
                    CustomToast.showToast("已复制")
                }
                helper.itemView.setOnClickListener {
                    onItemInitClickListener?.invoke(item)
                }
            }
        }
    }
}

/*
 * Offers a full-screen filter panel for trade history with two groups of toggle tags, payment
 * channels and trade types, and keeps the selected names in two lists across openings. build()
 * fills both tag lists, creates the adapters on first use and creates the PopupWindow, so it must
 * run before isShowing, showAsDropDown or dismiss2. Tapping a tag toggles its name in that group's
 * selection list and redraws the group. Screen passes both lists to the listener and closes the
 * panel, while Reset clears both lists and closes without calling the listener.
 */
package com.caldemex.xlzg.merchant.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.util.FlowLayoutManager
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.common.XG_Constant.ScreenType

class TradeHistoryScreenDialog(val ctx: Context, val listener: TradeScreenListener) {
    private lateinit var popupWindow: PopupWindow
    /**
     * The adapters hold these list objects, so initScreenData clears and refills them in place
     * rather than replacing them.
     */
    private var payChannels: MutableList<ScreenType> = ArrayList()
    private var tradeTypeItems: MutableList<ScreenType> = ArrayList()
    /**
     * Selected tags are stored by name. The listener receives these same lists, not copies, so
     * later toggles or a reset also change what it was given.
     */
    private var selectedCategories: MutableList<String> = ArrayList()
    private var selectedTypes: MutableList<String> = ArrayList()

    /**
     * Created lazily on first use in build(), so a second build() reuses this adapter and keeps
     * the current selection.
     */
    private val categoryAdapter by lazy {
        object : CommonAdapter<ScreenType>(ctx, payChannels, R.layout.tv_screen_item) {
            override fun convert(holder: ViewHolder?, position: ScreenType) {
                if (holder != null) {
                    // 标签内容
                    holder.getView<TextView>(R.id.tv_).text = position.desc
                    // 标签是否被选中
                    holder.getView<TextView>(R.id.tv_).isSelected =
                        selectedCategories.contains(position.name)
                    holder.getView<TextView>(R.id.tv_).isSelected = selectedCategories.contains(position.name)
                    // 点击事件
                    holder.getView<TextView>(R.id.tv_)
                            .setOnClickListener {
                                // Toggles membership: with nothing selected, tapping a channel
                                // adds its name and tapping it again removes it. The full redraw
                                // then refreshes the selected state of every tag.
                                if (selectedCategories.contains(position.name)) {
                                    selectedCategories.remove(position.name)
                                } else {
                                    selectedCategories.add(position.name)
                                }
                                notifyDataSetChanged()
                            }
                }
            }
        }
    }

    private val typeAdapter by lazy {
        object : CommonAdapter<ScreenType>(ctx, tradeTypeItems, R.layout.tv_screen_item) {
            override fun convert(holder: ViewHolder?, position: ScreenType) {
                if (holder != null) {
                    // 标签内容
                    holder.getView<TextView>(R.id.tv_).text = position.desc
                    // 标签是否被选中
                    holder.getView<TextView>(R.id.tv_).isSelected =
                        selectedTypes.contains(position.name)
                    // 点击事件
                    holder.getView<TextView>(R.id.tv_)
                            .setOnClickListener {
                                if (selectedTypes.contains(position.name)) {
                                    selectedTypes.remove(position.name)
                                } else {
                                    selectedTypes.add(position.name)
                                }
                                notifyDataSetChanged()
                            }
                }
            }
        }
    }

    fun isShowing(): Boolean {
        return popupWindow.isShowing
    }

    fun build(): TradeHistoryScreenDialog {
        initScreenData()
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.view_screen_trade, null)
        inflate.findViewById<RecyclerView>(R.id.rvTradeCategory).layoutManager = FlowLayoutManager()
        inflate.findViewById<RecyclerView>(R.id.rvTradeCategory).adapter = categoryAdapter
        inflate.findViewById<RecyclerView>(R.id.rvTradeType).layoutManager = FlowLayoutManager()
        inflate.findViewById<RecyclerView>(R.id.rvTradeType).adapter = typeAdapter
        // 重置
        inflate.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            // Clearing both lists and then notifying both adapters removes the highlight from
            // every tag before the panel closes; the listener is not called here.
            selectedCategories.clear()
            selectedTypes.clear()
            categoryAdapter.notifyDataSetChanged()
            typeAdapter.notifyDataSetChanged()
            popupWindow.dismiss()
        }
        // 筛选
        inflate.findViewById<TextView>(R.id.tvScreen).setOnClickListener {
            listener.onScreenConfirm(selectedCategories, selectedTypes)
            popupWindow.dismiss()
        }
        // The last argument makes the window focusable. A new window is created on every build()
        // call, so an earlier window can no longer be reached through isShowing or dismiss2.
        popupWindow = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        return this
    }

    /**
     * Fixes the offered tags and their order: five payment channels and seven trade types.
     */
    private fun initScreenData() {
        payChannels.clear()
        payChannels.add(ScreenType.WXPAY)
        payChannels.add(ScreenType.ALIPAY)
        payChannels.add(ScreenType.UNIONPAY)
        payChannels.add(ScreenType.UNION_POS_SWIPE)
        payChannels.add(ScreenType.FC_POS)

        tradeTypeItems.clear()
        tradeTypeItems.add(ScreenType.CONSUME)
        tradeTypeItems.add(ScreenType.CONSUME_UNDO)
        tradeTypeItems.add(ScreenType.RETURNS)
        tradeTypeItems.add(ScreenType.PRE_AUTHO)
        tradeTypeItems.add(ScreenType.PRE_UNDO)
        tradeTypeItems.add(ScreenType.PRE_COMP)
        tradeTypeItems.add(ScreenType.PRE_COMP_UNDO)
    }

    fun showAsDropDown(v: View) {
        popupWindow.showAsDropDown(v, 0, 0, 0)
    }

    fun dismiss2() = popupWindow.dismiss()

    interface TradeScreenListener {

        fun onScreenConfirm(
            categories: List<String>?,
            types: List<String>?
        )
    }
}

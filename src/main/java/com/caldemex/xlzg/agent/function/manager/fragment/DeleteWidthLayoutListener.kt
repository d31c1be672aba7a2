/*
 * Once the row has been laid out, sets the width of the row's delete-button layout to a fraction
 * of the row's width.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model

// 调整删除按钮的宽度
internal class DeleteWidthLayoutListener(
    private val layout: LinearLayout,
    private val adapter: AgentMerchantManagerNewFragment.RvAdapter,
    mgr: XG_A_MerchantManagerListNew_Model.MerchantMgr,
    private val holder: BaseViewHolder
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener removes itself first, so it acts only on the first layout pass it sees; a
        // width of zero leaves the layout unchanged.
        holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = holder.itemView.width
        if (width > 0) {
            // For example, a 1000 px row with a ratio of 0.25 gives 250 px, and any fraction is
            // dropped.
            val deleteButtonWidth = (width * adapter.DELETE_BUTTON_WIDTH_RATIO).toInt()
            val params = layout.layoutParams
            params.width = deleteButtonWidth
            layout.layoutParams = params
        }
    }
}

/*
 * Sets a row's delete-button container width once the row is laid out, as the row width times the
 * adapter's DELETE_BUTTON_WIDTH_RATIO.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantManagerNewFragment.RvAdapter
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model.MerchantMgr

/**
 * 初始化删除按钮容器宽度
 */
class DeleteContainerWidthListener(
    val layout: LinearLayout,
    val adapter: RvAdapter,
    mgr: MerchantMgr,
    val holder: BaseViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // 只执行一次
        val itemView = holder.itemView
        // Removing itself first means the sizing is tried on the first global layout only, even if
        // the width is still zero then.
        itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this)

        val parentWidth = itemView.getWidth()
        // A zero width leaves the params untouched. Otherwise the product is truncated, so 1080 px
        // at a ratio of 0.25 gives 270 px.
        if (parentWidth > 0) {
            val deleteWidth = (parentWidth * adapter.DELETE_BUTTON_WIDTH_RATIO).toInt()
            val params = layout.getLayoutParams()
            params.width = deleteWidth
            layout.setLayoutParams(params)
        }
    }
}

/*
 * Turns raw touches on a merchant row into swipe and tap gestures, keeping the down position in
 * the adapter's shared startX and startY. A horizontal move past the adapter's SWIPE_THRESHOLD
 * shows the delete button on a left swipe and hides it on a right swipe, depending on the
 * adapter's isDeleteVisible. A release within 10 pixels of the down point either closes an open
 * delete button or is passed on as a click.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantManagerNewFragment.RvAdapter
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model.MerchantMgr

/**
 * 左滑触摸监听器
 */
class SwipeTouchListener(
    val layout: LinearLayout,
    val contentContainer: CardView,
    val adapter: RvAdapter,
    mgr: MerchantMgr,
    val holder: BaseViewHolder
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.getAction()
        if (action == MotionEvent.ACTION_DOWN) {
            // 记录触摸起始位置
            adapter.startX = event.getX()
            adapter.startY = event.getY()
            // Returning true on down lets the move and up events of this gesture reach this
            // listener.
            return true
        } else if (action == MotionEvent.ACTION_MOVE) {
            val moveX = event.getX()
            val moveY = event.getY()
            val deltaX = moveX - adapter.startX
            val deltaY = moveY - adapter.startY

            // 判断是否为横向滑动
            if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > 10) {
                if (deltaX < -adapter.SWIPE_THRESHOLD && !adapter.isDeleteVisible) {
                    // 左滑超过阈值，显示删除按钮
                    adapter.showDeleteButton(holder, layout, contentContainer)
                } else if (deltaX > adapter.SWIPE_THRESHOLD && adapter.isDeleteVisible) {
                    // 右滑超过阈值，隐藏删除按钮
                    adapter.hideDeleteButton(layout, contentContainer)
                }
            }
            return true
        } else if (action == MotionEvent.ACTION_UP) {
            // 如果是点击事件（移动距离很小），处理点击
            val moveX = Math.abs(event.getX() - adapter.startX)
            val moveY = Math.abs(event.getY() - adapter.startY)
            if (moveX < 10 && moveY < 10) {
                // 点击事件，如果删除按钮显示则隐藏，否则正常处理点击
                if (adapter.isDeleteVisible) {
                    adapter.hideDeleteButton(layout, contentContainer)
                } else {
                    // 触发项目点击
                    view.performClick()
                }
            }
            return true
        }
        // Other actions, such as cancel, are not consumed.
        return false
    }
}

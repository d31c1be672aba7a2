/*
 * Shows a draggable floating view in a non-focusable PopupWindow over an activity, and it appears
 * as soon as the object is built. The touch interceptor moves the window by each raw pointer
 * delta, and it keeps offsetX and offsetY as the window's current position. When the pointer is
 * released after any net movement, the interceptor turns the gesture into a cancel, so the
 * content's click listener only fires on taps that did not move.
 */
package com.caldemex.xlzg.pub.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.caldemex.xlzg.R

class MerchantFestivalFloatView(ctx: Activity) {
    val activity = ctx
    val contentView: View by lazy { LayoutInflater.from(activity).inflate(R.layout.layout_float_view, null) }

    private var popupWindow: PopupWindow? = null
    private var offsetX: Int = 0
    private var offsetY: Int = 0

    init {
        // These are read at construction, so a decor view that is not yet laid out gives 0 for
        // both offsets and the popup shows at the top-left.
        offsetX = activity.window.decorView.width
        offsetY = activity.window.decorView.height / 2

        show()
    }

    fun show() {
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popupWindow?.apply {
            isTouchable = true
            // The interceptor sees every touch before the content view does.
            setTouchInterceptor(DragTouchListener())
            showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, offsetX, offsetY)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun setOnContentClickListener(onClickListener: View.OnClickListener) {
        contentView.setOnClickListener(onClickListener)
    }

    inner class DragTouchListener : View.OnTouchListener {
        private var lastRawX: Int = 0
        private var lastRawY: Int = 0

        private var downRawX: Int = 0
        private var downRawY: Int = 0

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            event?.also { motionEvent ->

                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastRawX = motionEvent.rawX.toInt()
                        lastRawY = motionEvent.rawY.toInt()

                        downRawX = lastRawX
                        downRawY = lastRawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val rawX = motionEvent.rawX.toInt()
                        val rawY = motionEvent.rawY.toInt()

                        // The delta is measured from the previous event, not from the down
                        // position. For example, a last x of 100 and a new x of 112 add 12 to
                        // offsetX.
                        val dx = rawX - lastRawX
                        val dy = rawY - lastRawY

                        lastRawX = rawX
                        lastRawY = rawY

                        offsetX += dx
                        offsetY += dy

                        // Passing -1 for width and height keeps the popup's current size.
                        popupWindow?.update(offsetX, offsetY, -1, -1)
                    }

                    MotionEvent.ACTION_UP -> {
                        // The comparison uses exact whole pixels, so a net move of even 1px
                        // between down and up counts as a drag.
                        if (downRawX != motionEvent.rawX.toInt() || downRawY != motionEvent.rawY.toInt()) {
                            // A drag ends as a cancel, so the content view does not treat it as
                            // a click.
                            motionEvent.action = MotionEvent.ACTION_CANCEL
                        }
                    }
                }
            }

            // Returning false lets the popup pass the event, possibly changed to a cancel, on to
            // the content view, which is how taps reach the click listener.
            return false
        }

    }
}

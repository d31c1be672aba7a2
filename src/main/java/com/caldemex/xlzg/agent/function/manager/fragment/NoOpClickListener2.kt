/*
 * A stateless click listener with an empty handler, so taps have no effect.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View

/**
 * 空操作点击监听
 */
object NoOpClickListener2 : View.OnClickListener {
    override fun onClick(v: View?) {}
}

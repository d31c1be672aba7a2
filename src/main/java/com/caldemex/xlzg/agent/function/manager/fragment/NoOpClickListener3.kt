/*
 * A stateless click listener object whose click handler does nothing at all.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View

/**
 * 空操作点击监听
 */
object NoOpClickListener3 : View.OnClickListener {
    override fun onClick(v: View?) {}
}

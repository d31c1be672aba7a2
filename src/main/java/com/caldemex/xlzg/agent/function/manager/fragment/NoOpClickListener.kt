/*
 * A stateless click listener that ignores every tap on the view it is set on.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View

/**
 * 空操作点击监听
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}

/*
 * A stateless click listener that consumes no state and does nothing on click.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View

/**
 * 空操作点击监听
 */
object NoOpClickListener4 : View.OnClickListener {
    override fun onClick(v: View?) {}
}

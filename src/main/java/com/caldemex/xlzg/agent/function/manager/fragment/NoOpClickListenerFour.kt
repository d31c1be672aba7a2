package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View

// Dummy click listener - 空监听器
object NoOpClickListenerFour : View.OnClickListener {

    /**
     * The click is swallowed; nothing happens on the view.
     */
    override fun onClick(v: View?) {
        // No operation
    }
}

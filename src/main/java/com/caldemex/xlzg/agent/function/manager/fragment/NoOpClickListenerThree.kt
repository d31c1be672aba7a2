package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View

// Dummy click listener
object NoOpClickListenerThree : View.OnClickListener {

    /**
     * The click is swallowed; the view still counts as clickable.
     */
    override fun onClick(v: View?) {
        // No operation
    }
}

/*
 * A stateless singleton click listener that does nothing when a view is clicked.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View

object NoOpClickListenerOne : View.OnClickListener {

    override fun onClick(v: View?) {
        // No operation
    }

}

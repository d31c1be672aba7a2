/*
 * A stateless singleton click listener that ignores every click.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View

object NoOpClickListenerTwo : View.OnClickListener {

    override fun onClick(v: View?) {
        // No operation
    }

}

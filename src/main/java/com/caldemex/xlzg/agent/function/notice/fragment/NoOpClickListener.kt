/*
 * Swallows clicks, and shares one stateless instance through the companion, so callers need not
 * allocate one.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View

/*
  Click listener that does nothing.
*/
class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit

    companion object {
        val instance = NoOpClickListener()
    }
}

/*
 * Wraps a no-argument callback as a click listener that runs it.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.view.View

class ForgetClickListener(private val toForget: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        toForget()
    }
}

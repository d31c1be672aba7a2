/*
 * Wraps an Activity Result launcher so each launch can pass its own result callback instead of
 * fixing one at registration. The constructor registers the contract once. Each launch stores its
 * listener and starts the request, and the registered callback hands the result to whichever
 * listener was stored last.
 */
package com.caldemex.sdk.phonepos.helper

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Consumer

/**
 * Registration happens on construction, so under AndroidX rules a LifecycleOwner caller must build
 * this before it reaches STARTED.
 */
internal class LocalLauncher<I, O>(val activity: ActivityResultCaller, contract: ActivityResultContract<I, O>) {

    private var listener: Consumer<O>? = null
    private val launcher: ActivityResultLauncher<I>
    init {
        launcher = activity.registerForActivityResult(contract, ActivityResultCallback {
            listener?.accept(it)
        })
    }

    fun launch(input: I, options: ActivityOptionsCompat?, listener: Consumer<O>) {
        // Replaces any earlier listener, so if a previous launch has not yet returned, its result
        // goes to this listener.
        this.listener = listener
        launcher.launch(input, options)
    }

    fun launch(input: I, listener: Consumer<O>) {
        launch(input, null, listener)
    }

    fun unregister() {
        launcher.unregister()
    }
}

internal fun <I, O> ActivityResultCaller.registerForActivityResultLocal(contract: ActivityResultContract<I, O>): LocalLauncher<I, O> {
    return LocalLauncher(this, contract)
}

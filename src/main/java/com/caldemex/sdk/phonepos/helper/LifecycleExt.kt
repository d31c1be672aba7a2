package com.caldemex.sdk.phonepos.helper

import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs action once when this owner reaches ON_DESTROY, then removes the observer. An owner that is
 * already destroyed runs it at once.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
fun LifecycleOwner.doOnDestroyOnce(action: () -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        action.invoke()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                action.invoke()
            }
        }
    })
}

package com.caldemex.sdk.phonepos.helper

import android.os.Handler
import android.os.Looper
import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs action on the main thread every period milliseconds after start(), until stop(). The first
 * run comes one period after start. bindOnResume pauses the ticks while the owner is paused and
 * stops them for good when it is destroyed.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class Interval(var period: Int, private val action: () -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private var paused = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running || paused) return
            action.invoke()
            if (running && !paused) {
                handler.postDelayed(this, period.toLong())
            }
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        running = true
        handler.postDelayed(tick, period.toLong())
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun bindOnResume(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        paused = true
                        handler.removeCallbacks(tick)
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        if (paused && running) {
                            paused = false
                            handler.postDelayed(tick, period.toLong())
                        }
                        paused = false
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        source.lifecycle.removeObserver(this)
                        stop()
                    }
                    else -> {}
                }
            }
        })
    }
}

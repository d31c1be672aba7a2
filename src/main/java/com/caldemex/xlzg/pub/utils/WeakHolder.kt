package com.caldemex.xlzg.pub.utils

import java.lang.ref.WeakReference

/**
 * 弱引用持有对象
 */
open class WeakHolder<T>(o: T) {

    @JvmField
    val reference: WeakReference<T> = WeakReference(o)

    /**
     * Returns null once the held object has been garbage collected.
     */
    fun get(): T? = reference.get()

    /** The held object, or null once collected (same as get()). */
    val ref: T? get() = reference.get()
}

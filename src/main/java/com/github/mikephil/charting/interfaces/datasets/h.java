/*
 * Adds float, DashPathEffect and boolean accessors on top of b; d, g and k extend it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface h<T extends Entry> extends b<T> {

    float A();

    DashPathEffect B();

    boolean C();

    boolean z();

}

/*
 * Extends h with a generic layer of int, float, boolean and Drawable accessors; f and j build on
 * it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface g<T extends Entry> extends h<T> {

    int D();

    float E();

    Drawable F();

    int G();

    boolean H();
}

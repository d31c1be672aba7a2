/*
 * Declares an Entry-typed extension of g that adds accessors including a LineDataSet.Mode and a
 * DashPathEffect.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface f extends g<Entry> {

    boolean K();

    int L();

    float N();

    int P();

    /**
     * Fully qualified because a bare e would name this package's interface e.
     */
    com.github.mikephil.charting.formatter.e S();

    DashPathEffect U();

    float V();

    LineDataSet.Mode W();

    boolean X();

    float Y();

    boolean Z();

    int e(int index);
}

/*
 * Declares a BarEntry-typed extension of b that adds int, float, boolean and String[] accessors.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface a_2 extends b<BarEntry> {

    int m0();
    int n0();

    float q0();

    int r0();
    int s0();

    boolean t0();

    String[] u0();
}

/*
 * Declares a PieEntry-typed contract that extends e directly rather than b, so it lacks b's int
 * accessor. It adds float, int, boolean and two PieDataSet.ValuePosition accessors.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface i extends e<PieEntry> {

    float A0();

    int B0();

    PieDataSet.ValuePosition C0();

    PieDataSet.ValuePosition D0();

    boolean E0();

    boolean F0();

    float G0();

    boolean v0();
    float w0();
    float x0();
    float y0();
    float z0();
}

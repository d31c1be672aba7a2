/*
 * Declares a RadarEntry-typed extension of g that adds int, float and boolean accessors.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface j extends g<RadarEntry> {

    int I();
    int J();

    float M();
    float O();
    float Q();

    int R();

    boolean T();

}

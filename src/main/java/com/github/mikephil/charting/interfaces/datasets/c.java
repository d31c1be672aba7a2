/*
 * Declares a BubbleEntry-typed extension of b that adds two float accessors and one boolean.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BubbleEntry;

public interface c extends b<BubbleEntry> {

    float o0();
    boolean p0();
    float y();
}

/*
 * Extends h for plain Entry data, adding a float accessor and one returning renderer.scatter.a_2.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface k extends h<Entry> {

    float a0();
    com.github.mikephil.charting.renderer.scatter.a_2 j0();
}

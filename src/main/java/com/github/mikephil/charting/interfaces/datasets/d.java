/*
 * Declares a CandleEntry-typed extension of h whose accessors return ints, floats, booleans and
 * Paint.Style values. None has a default, so implementers must supply each one.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface d extends h<CandleEntry> {

    boolean b0();
    int c0();

    boolean d0();

    int e0();

    float f0();

    Paint.Style g0();

    float h0();

    Paint.Style i0();

    int k0();

    int l0();
}

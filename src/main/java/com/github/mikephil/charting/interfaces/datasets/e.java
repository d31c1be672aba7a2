/*
 * Declares the generic root of this package's dataset interfaces. Every method that takes or
 * returns an entry uses the type parameter T. The overloads of a and b differ only in their
 * parameter lists.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface e<T extends Entry> {

    float a();

    int a(T entry);

    T a(float xValue, float closestToY,
        DataSet.Rounding rounding);

    T a(int index);

    List<T> a(float xValue);

    void a(float start, float end);

    /**
     * Fully qualified because a bare h here would name the dataset interface h in this package.
     */
    void a(com.github.mikephil.charting.formatter.h formatter);

    int b(int index);

    Legend.LegendForm b();

    T b(float xValue, float yValue);

    float c();

    int c(int index);

    com.github.mikephil.charting.formatter.h d();

    /**
     * model.a_2 is a different type from this package's a_2, so the full name is needed.
     */
    com.github.mikephil.charting.model.a_2 d(int index);

    float e();

    Typeface f();

    List<Integer> g();

    String getLabel();

    List<com.github.mikephil.charting.model.a_2> h();

    boolean i();

    boolean isVisible();

    YAxis.AxisDependency j();

    int k();

    float l();

    DashPathEffect m();

    boolean n();

    int o();

    com.github.mikephil.charting.model.a_2 p();

    float q();

    float r();

    boolean s();

    float t();

    int u();

    /**
     * Written in full because a bare e would refer to this interface itself.
     */
    com.github.mikephil.charting.utils.e v();

    boolean w();

}

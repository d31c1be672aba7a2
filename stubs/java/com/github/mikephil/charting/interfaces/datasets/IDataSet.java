// Stand-in for MPAndroidChart (not served by Maven Central): what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** Every entry whose x equals xValue. */
    List<T> getEntriesForXValue(float xValue);

    int getColor();

    YAxis.AxisDependency getAxisDependency();

    ValueFormatter getValueFormatter();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    float getValueTextSize();
}

// Stand-in for MPAndroidChart (not served by Maven Central): a chart of bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Collections;
import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float barHalfWidth() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected List<IBarDataSet> barSets() {
        return mData.getDataSets();
    }

    @Override
    protected List<ILineDataSet> lineSets() {
        return Collections.emptyList();
    }
}

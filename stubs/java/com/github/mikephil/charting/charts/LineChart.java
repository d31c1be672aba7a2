// Stand-in for MPAndroidChart (not served by Maven Central): a chart of lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Collections;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float barHalfWidth() {
        return 0f;
    }

    @Override
    protected List<IBarDataSet> barSets() {
        return Collections.emptyList();
    }

    @Override
    protected List<ILineDataSet> lineSets() {
        return mData.getDataSets();
    }
}

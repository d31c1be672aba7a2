// Stand-in for MPAndroidChart (not served by Maven Central): a chart of bars with lines drawn over them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Collections;
import java.util.List;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float barHalfWidth() {
        return mData.getBarData() == null ? 0f : mData.getBarData().getBarWidth() / 2f;
    }

    @Override
    protected List<IBarDataSet> barSets() {
        return mData.getBarData() == null ? Collections.<IBarDataSet>emptyList() : mData.getBarData().getDataSets();
    }

    @Override
    protected List<ILineDataSet> lineSets() {
        return mData.getLineData() == null ? Collections.<ILineDataSet>emptyList() : mData.getLineData().getDataSets();
    }
}

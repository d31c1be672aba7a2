// Stand-in for MPAndroidChart (not served by Maven Central): bars and lines drawn in one chart; its data sets are the line sets followed by the bar sets, in the library's order (line, bar, scatter, candle, bubble).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super();
    }

    public void setData(BarData data) {
        barData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    @Override
    public List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> getDataSets() {
        List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = new ArrayList<>();
        if (lineData != null) {
            sets.addAll(lineData.getDataSets());
        }
        if (barData != null) {
            sets.addAll(barData.getDataSets());
        }
        return sets;
    }
}

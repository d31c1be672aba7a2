// Stand-in for MPAndroidChart (not served by Maven Central): the lines of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {

    public LineData(ILineDataSet... dataSets) {
        super(dataSets);
    }
}

// Stand-in for MPAndroidChart (not served by Maven Central): what a chart reads from a line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    boolean isDrawCircleHoleEnabled();
}

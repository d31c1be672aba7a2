// Stand-in for MPAndroidChart (not served by Maven Central): data drawn over x and y axes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

public abstract class BarLineScatterCandleBubbleData<T extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>
        extends ChartData<T> {

    @SafeVarargs
    public BarLineScatterCandleBubbleData(T... sets) {
        super(sets);
    }

    /** True when the chart has nothing to draw. */
    public boolean isEmpty() {
        return getEntryCount() == 0;
    }
}

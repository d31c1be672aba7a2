// Stand-in for MPAndroidChart (not served by Maven Central): the chart's legend, one coloured box and label per data set (shown unless switched off).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

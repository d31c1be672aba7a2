// Stand-in for MPAndroidChart (not served by Maven Central): the chart's description text in its corner (shown unless switched off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

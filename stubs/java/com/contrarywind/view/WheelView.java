// Stand-in for Android-PickerView (not served by Maven Central): one wheel of a picker, a scrolling column of texts with one selected.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    private int itemsVisibleCount = 7;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many rows the wheel shows at once (this stand-in's wheel always draws three). */
    public void setItemsVisibleCount(int visibleCount) {
        this.itemsVisibleCount = visibleCount;
    }
}

// Stand-in for Android-PickerView (not served by Maven Central): a date and time picker; the wheels shown are those the type flags name (year, month, day, hour, minute, second), kept within the set range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** The moment the wheels show; hidden fields keep their value from the set date. */
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout row = buildContent(R.id.timepicker);
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel(row, 0);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int field = i;
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readWheel(field);
                    refreshWheels();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                    }
                }
            });
        }
        setDate(options.date);
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        clampToRange();
        refreshWheels();
    }

    private int low(int i) {
        Calendar start = mPickerOptions.startDate;
        int min = i == 0 ? 1900 : (i == 2 ? 1 : 0);
        if (start != null && sameAbove(start, i)) {
            min = start.get(FIELDS[i]);
        }
        return min;
    }

    private int high(int i) {
        Calendar end = mPickerOptions.endDate;
        int max = i == 0 ? 2100 : current.getActualMaximum(FIELDS[i]);
        if (end != null && sameAbove(end, i)) {
            max = end.get(FIELDS[i]);
        }
        return max;
    }

    /** True when every field above i in bound equals the current one, so bound limits field i. */
    private boolean sameAbove(Calendar bound, int i) {
        for (int j = 0; j < i; j++) {
            if (bound.get(FIELDS[j]) != current.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    private void clampToRange() {
        if (mPickerOptions.startDate != null && current.before(mPickerOptions.startDate)) {
            current.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && current.after(mPickerOptions.endDate)) {
            current.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            int lo = low(i);
            int hi = Math.max(lo, high(i));
            int value = Math.max(lo, Math.min(hi, current.get(FIELDS[i])));
            current.set(FIELDS[i], value);
            List<String> texts = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                int shown = i == 1 ? v + 1 : v;
                texts.add((i == 0 ? String.valueOf(shown) : String.format("%02d", shown)) + mPickerOptions.labels[i]);
            }
            fill(wheels[i], texts, value - lo, false);
        }
    }

    private void readWheel(int i) {
        int value = low(i) + wheels[i].getValue();
        if (i < 2) {
            // Keep the day inside the new month.
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[i], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[i], value);
        }
        clampToRange();
    }

    @Override
    public void returnData(View submitView) {
        for (int i = 0; i < 6; i++) {
            if (mPickerOptions.type[i]) {
                readWheel(i);
            }
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), submitView);
        }
    }
}

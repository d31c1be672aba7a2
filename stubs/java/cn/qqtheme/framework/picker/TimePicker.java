// Stand-in for WheelPicker / AndroidPicker (cn.qqtheme, not served by Maven Central): an hour and minute picker that hands the chosen time, as two-digit strings, to its listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimePicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final WheelDialog wheels;
    private int selectedHour;
    private int selectedMinute;
    private int offset = 3;
    private OnTimePickListener listener;

    /** mode picks the hour style; this stand-in always shows 24 hours. */
    public TimePicker(Activity activity, int mode) {
        wheels = new WheelDialog(activity);
    }

    public void setTitleText(String title) {
        wheels.title = title == null ? "" : title;
    }

    /** Rows shown above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCycleDisable(boolean cycleDisable) {
        wheels.cycleDisable = cycleDisable;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void show() {
        wheels.wheels.clear();
        LinearLayout row = new LinearLayout(wheels.activity);
        final NumberPicker hour = wheels.addWheel(row, 0, 23, selectedHour, "");
        final NumberPicker minute = wheels.addWheel(row, 0, 59, selectedMinute, "");
        wheels.show(row, new Runnable() {
            @Override
            public void run() {
                selectedHour = hour.getValue();
                selectedMinute = minute.getValue();
                if (listener != null) {
                    listener.onTimePicked(WheelDialog.two(selectedHour), WheelDialog.two(selectedMinute));
                }
            }
        });
    }
}

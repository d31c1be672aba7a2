// Stand-in for WheelPicker / AndroidPicker (cn.qqtheme, not served by Maven Central): a year, month, day, hour and minute picker that hands the chosen moment, as strings, to its listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateTimePicker {

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final WheelDialog wheels;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private OnYearMonthDayTimePickListener listener;

    /** dateMode and timeMode pick which wheels show; this stand-in always shows year, month, day and a 24-hour time. */
    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        wheels = new WheelDialog(activity);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setTitleText(String title) {
        wheels.title = title == null ? "" : title;
    }

    public void setCycleDisable(boolean cycleDisable) {
        wheels.cycleDisable = cycleDisable;
    }

    /** month is 1 to 12. */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void show() {
        wheels.wheels.clear();
        LinearLayout row = new LinearLayout(wheels.activity);
        final NumberPicker yearWheel = wheels.addWheel(row, year - 50, year + 50, year, "");
        final NumberPicker monthWheel = wheels.addWheel(row, 1, 12, month, "");
        final NumberPicker dayWheel = wheels.addWheel(row, 1, daysIn(year, month), day, "");
        final NumberPicker hourWheel = wheels.addWheel(row, 0, 23, hour, "");
        final NumberPicker minuteWheel = wheels.addWheel(row, 0, 59, minute, "");
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int keep = dayWheel.getValue();
                WheelDialog.fill(dayWheel, 1, daysIn(yearWheel.getValue(), monthWheel.getValue()), "");
                dayWheel.setValue(Math.min(keep, dayWheel.getMaxValue()));
            }
        };
        yearWheel.setOnValueChangedListener(monthLength);
        monthWheel.setOnValueChangedListener(monthLength);
        wheels.show(row, new Runnable() {
            @Override
            public void run() {
                year = yearWheel.getValue();
                month = monthWheel.getValue();
                day = Math.min(dayWheel.getValue(), daysIn(year, month));
                hour = hourWheel.getValue();
                minute = minuteWheel.getValue();
                if (listener != null) {
                    listener.onDateTimePicked(String.valueOf(year), WheelDialog.two(month), WheelDialog.two(day),
                            WheelDialog.two(hour), WheelDialog.two(minute));
                }
            }
        });
    }
}

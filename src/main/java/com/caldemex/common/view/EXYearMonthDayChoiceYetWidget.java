/*
 * Shows a year, month and day picker that accepts only today or an earlier date, within the
 * current year and the ten before it. A DateSelection holds the option lists and each wheel's
 * chosen index and value. The wheels' listeners write into it, setDate can preset it, and show
 * copies it back onto the wheels after the view is attached. Confirm rejects a day past the end of
 * the chosen month, then rejects future dates, and otherwise reports the held values joined with
 * dashes. Wheel positions run two ahead of list indexes because of the offset set in show.
 */
package com.caldemex.common.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.caldemex.common.R;
import com.caldemex.common.util.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class EXYearMonthDayChoiceYetWidget extends LinearLayout {

    public EXWheelView yearWheel;
    public EXWheelView monthWheel;
    public EXWheelView dayWheel;

    public OnSelectCallBack callBack;

    /**
     * Field initializers run before the constructor body, so this holder and its listeners already
     * exist when initView registers them.
     */
    public DateSelection dateHolder = new DateSelection();

    public EXYearMonthDayChoiceYetWidget(Context context) {
        this(context, null);
    }

    /**
     * Presets the selection from a string of year, month and day split on dashes; the holder's
     * lists must already be filled, which the constructor does.
     */
    public void setDate(String date) {
        Object[] objArr = new Object[1];
        objArr[0] = "DAYSELECT: " + date;
        dateHolder.applyDate(date);
    }


    public void setOnSelectCallBack(OnSelectCallBack callBack) {
        this.callBack = callBack;
    }

    public EXYearMonthDayChoiceYetWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView only wires listeners, so the lists can be built afterwards; they need to exist
        // before setDate or show reads them.
        initView(context);
        dateHolder.addYearItems();
    }

    public final void initView(final Context context) {
        View root = inflate(context, R.layout.ex_layout_yet_year_month_day_choice_widget, this);

        yearWheel = (EXWheelView) root.findViewById(R.id.year_QSWheelView);
        monthWheel = (EXWheelView) root.findViewById(R.id.month_QSWheelView);
        dayWheel = (EXWheelView) root.findViewById(R.id.day_QSWheelView);

        yearWheel.setOnWheelViewListener(dateHolder.yearListener);
        monthWheel.setOnWheelViewListener(dateHolder.monthListener);
        dayWheel.setOnWheelViewListener(dateHolder.dayListener);

        // The empty listener makes the panel clickable so taps on it are consumed rather than
        // passed on.
        root.findViewById(R.id.content_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        root.findViewById(R.id.cancel_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        root.findViewById(R.id.container_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        root.findViewById(R.id.confirm_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String year = yearWheel.getSeletedItem();
                String month = monthWheel.getSeletedItem();
                String day = dayWheel.getSeletedItem();

                boolean b;
                int Year = Integer.parseInt(year);
                int Month = Integer.parseInt(month);
                int Day = Integer.parseInt(day);
                // A cleared calendar set to the first of the chosen month gives that month's real
                // length, e.g. month 04 gives 30, so day 31 there shows a toast and stops.
                Calendar monthCal = Calendar.getInstance();
                monthCal.clear();
                monthCal.set(Year, Month - 1, 1);
                if (Day > monthCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    CustomToast.showToast("日期无效");
                    return;
                }
                // Accepts an earlier year, an earlier month of this year, or this month up to and
                // including today; each part is compared as an integer.
                if (Year < Integer.parseInt(getCurrentYear()) || Year == Integer.parseInt(getCurrentYear()) && (Month < Integer.parseInt(getCurrentMonth()) || Month == Integer.parseInt(getCurrentMonth()) && Day <= Integer.parseInt(getCurrentDay()))) {
                    b = true;
                } else {
                    b = false;
                }

                if (b) {
                    if (callBack != null) {
                        // The reported date comes from the holder's values, with month and day
                        // padded to two digits, e.g. 03 and 07 give year-03-07; the picker is
                        // removed only inside this callback branch.
                        callBack.onSelect(dateHolder.yearValue + "-" + dateHolder.monthValue + "-" + dateHolder.dayValue);
                        dismiss();
                    }
                } else {
                    CustomToast.showToast("不能大于当前时间");
                }
            }
        });
    }


    /**
     * Fills any empty held value with the first list entry, adds the widget at full parent size,
     * then configures the wheels in a task queued with post so it runs after the current UI-thread
     * work.
     */
    public void show(Activity activity, ViewGroup parent) {

        if (TextUtils.isEmpty(dateHolder.yearValue)) {
            dateHolder.yearValue = dateHolder.years.get(0);
        }
        if (TextUtils.isEmpty(dateHolder.monthValue)) {
            dateHolder.monthValue = dateHolder.months.get(0);
        }
        if (TextUtils.isEmpty(dateHolder.dayValue)) {
            dateHolder.dayValue = dateHolder.days.get(0);
        }
        UiUtils.hideKeyboard(activity);
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        parent.post(new Runnable() {
            @Override
            public void run() {
                yearWheel.setOffset(2);
                yearWheel.setItems(dateHolder.years);
                int year = dateHolder.yearIndex;
                yearWheel.setSeletion(year);
                // Each value is read again from its held index, so after this task the value
                // matches the selected row.
                dateHolder.yearValue = dateHolder.years.get(dateHolder.yearIndex);

                monthWheel.setOffset(2);
                monthWheel.setItems(dateHolder.months);
                int month = dateHolder.monthIndex;
                monthWheel.setSeletion(month);
                dateHolder.monthValue = dateHolder.months.get(dateHolder.monthIndex);

                dayWheel.setOffset(2);
                dayWheel.setItems(dateHolder.days);
                int day = dateHolder.dayIndex;
                dayWheel.setSeletion(day);
                dateHolder.dayValue = dateHolder.days.get(dateHolder.dayIndex);
            }
        });
    }

    public void dismiss() {
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(this);
        }
    }


    public interface OnSelectCallBack {
        void onSelect(String date);
    }


    /**
     * Day of month is 1-based and unpadded; callers compare it as an integer.
     */
    public static String getCurrentDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static String getCurrentMonth() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }


    /**
     * Holds the option lists plus the current index and value per wheel; the listeners below
     * update each index and value together.
     */
    public class DateSelection {

        public ArrayList<String> years = new ArrayList<>();

        public ArrayList<String> months = new ArrayList<>();

        public ArrayList<String> days = new ArrayList<>();

        public String yearValue = "";

        public String monthValue = "";

        public String dayValue = "";

        public int yearIndex = 0;
        public int monthIndex = 0;
        public int dayIndex = 0;

        public EXWheelView.OnWheelViewListener yearListener = new EXWheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String selected) {
                // Wheel positions are shifted by the offset of 2, so position 2 maps to list index
                // 0.
                yearIndex = position - 2;
                yearValue = selected;
            }
        };

        public EXWheelView.OnWheelViewListener monthListener = new EXWheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String selected) {
                monthIndex = position - 2;
                monthValue = selected;
            }
        };

        public EXWheelView.OnWheelViewListener dayListener = new EXWheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String selected) {
                dayIndex = position - 2;
                dayValue = selected;
            }
        };

        public DateSelection() {

        }

        //加载年、月、日进行初始化操作
        public final void addYearItems() {

            //加载年
            int currentYear = Integer.valueOf(getCurrentYear());
            // Eleven years counting down from the current one, newest first.
            for (int i = currentYear; i > currentYear - 11; i--) {
                years.add(String.valueOf(i));
            }

            //加载月
            fillMonths(12);
            //加载日
            fillDays(31);
        }

        /**
         * Rebuilds the list as two-digit strings from 01 up to the given count; clearing first
         * keeps repeated calls from adding duplicates.
         */
        public final void fillMonths(int days) {
            months.clear();
            for (int i = 1; i <= days; i++) {
                if (i < 10) {
                    months.add("0" + i);
                } else {
                    months.add(String.valueOf(i));
                }
            }
        }

        /**
         * Same padding as fillMonths; the day list holds 01 to 31 here, and days past a month's
         * end are rejected at confirm.
         */
        public final void fillDays(int months) {
            days.clear();
            for (int i = 1; i <= months; i++) {
                if (i < 10) {
                    days.add("0" + i);
                } else {
                    days.add(String.valueOf(i));
                }
            }
        }
        //设置年月日默认选中格式
        public void applyDate(String date) {
            // Expects year, month and day separated by dashes; fewer than three parts make the
            // indexing below throw.
            String[] list = date.split("-");
            String year = list[0];
            String month = list[1];
            String day = list[2];
            // Passing each listener the position from findItemIndex stores the list index and the
            // given string, e.g. month 03 sits at index 2, position 4, so monthIndex becomes 2.
            yearListener.onItemSelected(findItemIndex(years, year), year);
            monthListener.onItemSelected(findItemIndex(months, month), month);
            dayListener.onItemSelected(findItemIndex(days, day), day);
        }
    }

    /**
     * Returns the wheel position of the first case-insensitive match; an absent value falls back
     * to index 0, that is position 2 and the first entry.
     */
    public int findItemIndex(ArrayList<String> items, String value) {
        int index = 0;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equalsIgnoreCase(value)) {
                index = i;
                break;
            }
        }

        // wheel positions are shifted by the offset of 2
        return index + 2;
    }
}

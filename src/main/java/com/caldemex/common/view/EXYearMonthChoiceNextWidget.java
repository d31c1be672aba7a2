/*
 * Shows a year and month picker that accepts only the current month or a later one, within the
 * current year and the ten after it. Construction inflates the layout and builds the year and
 * month lists. Confirm reads both wheels and checks them against the calendar. It then either
 * reports the choice and removes the view, or shows a toast and stays open. Cancel and the outer
 * container also remove the view.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.caldemex.common.R;

import java.util.ArrayList;
import java.util.Calendar;

public class EXYearMonthChoiceNextWidget extends LinearLayout {

    public EXWheelView yearWheel;
    public EXWheelView monthWheel;

    public ArrayList<String> years = new ArrayList<>();
    public ArrayList<String> months = new ArrayList<>();

    /**
     * Receives the accepted choice; it may stay null, and confirming still dismisses without
     * reporting.
     */
    public OnSelectCallBack callBack;

    public EXYearMonthChoiceNextWidget(Context context) {
        this(context, null);
    }

    public void setOnSelectCallBack(OnSelectCallBack callBack) {
        this.callBack = callBack;
    }

    public EXYearMonthChoiceNextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public final void initView(final Context context) {
        View root = inflate(context, R.layout.ex_layout_next_year_month_choice_widget, this);

        yearWheel = (EXWheelView) root.findViewById(R.id.year_QSWheelView);
        monthWheel = (EXWheelView) root.findViewById(R.id.month_QSWheelView);

        final LinearLayout content_view = (LinearLayout) root.findViewById(R.id.content_view);
        // Registering an empty listener makes the panel clickable, so taps inside it are consumed
        // rather than passing to views behind it.
        content_view.setOnClickListener(new OnClickListener() {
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

                // A wheel with no selection closes the picker without validating or reporting, so
                // parseInt below never sees an empty string.
                if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
                    dismiss();
                    return;
                }
                boolean flag;
                int Year = Integer.parseInt(year);
                int Month = Integer.parseInt(month);
                // Accepts any later year, or the current year with a month at or after the current
                // one; months compare as integers, so a padded 05 matches an unpadded current
                // month of 5.
                if (Year > Integer.parseInt(getCurrentYear()) || Year == Integer.parseInt(getCurrentYear()) && Month >= Integer.parseInt(getCurrentMonth())) {
                    flag = true;
                } else {
                    flag = false;
                }

                if (flag) {
                    String endDate = month + year.substring(year.length() - 2, year.length());
                    if (callBack != null) {
                        // Reports only the last two characters of the year string, followed by the
                        // padded month.
                        callBack.onSelect(year.substring(year.length() - 2, year.length()), month);
                    }
                    dismiss();
                } else {
                    CustomToast.showToast("有效期不能小于当前时间");
                }
            }
        });

        //加载年
        int currentYear = Integer.valueOf(getCurrentYear());
        // Eleven years, from the current year up to ten years ahead, in ascending order.
        for (int i = currentYear; i < currentYear + 11; i++) {
            years.add(String.valueOf(i));
        }

        //加载月
        for (int i = 1; i < 13; i++) {
            // Months 1 to 9 get a leading zero so every entry has two characters, e.g. 1 becomes
            // 01.
            if (i < 10) {
                months.add("0" + i);
            } else {
                months.add(String.valueOf(i));
            }
        }
    }


    public static String getCurrentMonth() {
        // Calendar.MONTH is zero-based, so one is added to give 1 to 12; the result has no leading
        // zero.
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public void dismiss() {
        // Removes the widget from the ViewGroup holding it; when it is not attached this does
        // nothing.
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(this);
        }
    }


    public interface OnSelectCallBack {
        void onSelect(String year, String month);
    }
}

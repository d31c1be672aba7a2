/*
 * Shows a year and month picker that accepts only the current month or an earlier one, within the
 * current year and the ten before it. Construction inflates the layout and builds the year and
 * month lists. Confirm checks both wheels against the calendar and either reports the full year
 * and month and removes the view, or shows a toast and stays open. Cancel and the outer container
 * remove the view.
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

public class EXYearMonthChoiceYetWidget extends LinearLayout {

    public EXWheelView yearWheel;
    public EXWheelView monthWheel;

    public ArrayList<String> years = new ArrayList<>();
    public ArrayList<String> months = new ArrayList<>();

    public OnSelectCallBack callBack;

    public EXYearMonthChoiceYetWidget(Context context) {
        this(context, null);
    }

    public void setOnSelectCallBack(OnSelectCallBack callBack) {
        this.callBack = callBack;
    }

    public EXYearMonthChoiceYetWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public final void initView(final Context context) {
        View root = inflate(context, R.layout.ex_layout_yet_year_month_choice_widget, this);

        yearWheel = (EXWheelView) root.findViewById(R.id.year_QSWheelView);
        monthWheel = (EXWheelView) root.findViewById(R.id.month_QSWheelView);


        final LinearLayout content_view = (LinearLayout) root.findViewById(R.id.content_view);
        // An empty listener makes the panel clickable, so taps inside it are consumed instead of
        // reaching views behind it.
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

                // With either wheel empty the picker just closes, which keeps parseInt below from
                // failing on an empty string.
                if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
                    dismiss();
                    return;
                }
                boolean b;
                int Year = Integer.parseInt(year);
                int Month = Integer.parseInt(month);
                // Accepts any earlier year, or the current year with a month no later than the
                // current one; the comparison is numeric, so padded and unpadded months match.
                if (Year < Integer.parseInt(getCurrentYear()) || Year == Integer.parseInt(getCurrentYear()) && Month <= Integer.parseInt(getCurrentMonth())) {
                    b = true;
                } else {
                    b = false;
                }

                if (b) {
                    if (callBack != null) {
                        // The year string is passed whole, together with the two-digit month.
                        callBack.onSelect(year, month);
                    }
                    dismiss();
                } else {
                    CustomToast.showToast("不能大于当前时间");
                }
            }
        });

        //加载年
        int currentYear = Integer.valueOf(getCurrentYear());
        // Eleven years counting down from the current one, so the newest year sits at index 0.
        for (int i = currentYear; i > currentYear -11; i--) {
            years.add(String.valueOf(i));
        }

        //加载月
        for (int i = 1; i < 13; i++) {
            // Months 1 to 9 get a leading zero, e.g. 1 becomes 01, so every entry has two
            // characters.
            if (i < 10) {
                months.add("0" + i);
            } else {
                months.add(String.valueOf(i));
            }
        }
    }

    public static String getCurrentMonth() {
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12; the value has no leading
        // zero.
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public void dismiss() {
        // Removes the widget from its parent ViewGroup; when it is not attached nothing happens.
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

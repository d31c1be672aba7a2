/*
 * Builds a full-screen popup for picking either a single month or a start/end date range, using
 * year, month and day wheels, and passes the result to an OnTimeSelectListener. The constructor
 * fills the year, month and day string lists, then createPopupWindow inflates the layout, binds
 * the views and wires every handler. Wheel turns write into selectedYear, selectedMonth and
 * selectedDay. refreshDate then copies their joined value into whichever start or end text is
 * active, and parseDate goes the other way, moving the wheels to a date string. Confirm reads both
 * texts back, checks their order in custom mode, and reports either "year-month" or the two dates.
 */
package com.caldemex.xlzg.pub.widget;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXWheelView;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Desc    :选择时间弹出框
 */
public class TimeSelectPopupWindow3 {
    @BindView(R.id.ll_startDate)
    public LinearLayout ll_startDate;//开始时间布局
    @BindView(R.id.ll_endDate)
    public LinearLayout ll_endDate;//结束时间布局
    @BindView(R.id.tv_startTitle)
    public TextView tv_startTitle;//开始文案

    @BindView(R.id.tv_startDate)
    public TextView tv_startDate;//开始日期

    @BindView(R.id.tv_endTitle)
    public TextView tv_endTitle;//结束文案
    @BindView(R.id.tv_endDate)
    public TextView tv_endDate;//结束日期
    @BindView(R.id.wheel_year)
    public EXWheelView wheel_year;//年份轮子
    @BindView(R.id.wheel_month)
    public EXWheelView wheel_month;//月份轮子
    @BindView(R.id.wheel_day)
    public EXWheelView wheel_day;//天数轮子
    @BindView(R.id.tv_reset)
    public TextView tv_reset;//重置
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;//确定

    @BindView(R.id.rg)
    public RadioGroup rg;//按日不按日选择

    @BindView(R.id.rb_month)
    public RadioButton rb_month;//按月选择
    @BindView(R.id.rb_self)
    public RadioButton rb_self;//自定义选择

    @BindView(R.id.ll_date)
    public LinearLayout ll_date;//开始结束时间的外层布局

    @BindView(R.id.ll_day)
    public LinearLayout ll_day;//日期部分

    /**
     * For a month selection date1 is "year-month" and date2 is null; in custom mode both are the
     * texts shown on screen.
     */
    public interface OnTimeSelectListener {
        void onSelected(String date1, String date2);//选中回调

        void onReset();//重置回调
    }

    /**
     * While this is null, both confirm and reset do nothing at all.
     */
    public OnTimeSelectListener listener;

    /**
     * Year labels from currentYear-range to currentYear+range; with the default range of 5 and a
     * current year Y that is Y-5 to Y+5, 11 entries.
     */
    public List<String> years = new ArrayList<>();
    /**
     * Two-digit labels 01 to 12; selectMonth matches them by exact text, so a month of "3" would
     * not match "03".
     */
    public List<String> months = new ArrayList<>();
    /**
     * populateDays clears and refills this same list, so each rebuild has to be followed by
     * wheel_day.setItems before the wheel shows the new count.
     */
    public List<String> days = new ArrayList<>();


    /**
     * Current wheel values as zero-padded strings, joined by getSelectedDate; selectedDay is set
     * only when a day wheel turn or a three-part date string supplies it.
     */
    public String selectedYear;
    public String selectedMonth;
    public String selectedDay;
    public String singleDate;//单个日期 ：当选择月份的时候会传这个
    public String startDate;//开始日期 ：当选择自定义的时候会传这个
    public String endDate;//结束日期 ：当选择自定义的时候会传这个

    public PopupWindow popupWindow;


    /**
     * Uses a year window of five years on either side of the current one.
     */
    public TimeSelectPopupWindow3(Context context, OnTimeSelectListener listener) {
        this(context, 5);
        this.setListener(listener);
    }

    /**
     * range is how many years the year wheel reaches back and forward from the current year; a
     * negative value leaves years empty.
     */
    public TimeSelectPopupWindow3(final Context context, int range) {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date(System.currentTimeMillis());
        calendar.setTime(currentDate);
        //年
        final int currentYear = calendar.get(Calendar.YEAR);
        for (int i = (currentYear - range); i <= (currentYear + range); i++) {
            years.add(String.valueOf(i));
        }
        //月
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                months.add("0" + i);
            } else {
                months.add(String.valueOf(i));
            }
        }
        //日 当前月份的天数
        int maxDaysInCurrentMonth = calendar.getActualMaximum(Calendar.DATE);
        populateDays(maxDaysInCurrentMonth);

        // Runs after all three lists are filled, because it hands them to the wheels.
        popupWindow = createPopupWindow(context, currentDate);

    }

    //生成天数数组列表
    public final void populateDays(int days) {
        // Clearing first keeps the list at exactly the requested count, e.g. 31 entries becoming
        // 28 after switching to a February.
        this.days.clear();
        for (int i = 1; i <= days; i++) {
            if (i < 10) {
                this.days.add("0" + i);
            } else {
                this.days.add(String.valueOf(i));
            }
        }
    }

    public final PopupWindow createPopupWindow(final Context context, final Date currentDate) {
        // A repeated call replaces the old popup: it is dismissed and dropped before the layout is
        // inflated again.
        if (this.popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_time_select7, null);
        // Fills the @BindView fields through the generated binding class; every view access below
        // depends on this call coming first.
        ButterKnife.bind(TimeSelectPopupWindow3.this, view);
        tv_startDate.setText(DateUtils.formatDate(currentDate));
        tv_endDate.setText(DateUtils.formatDate(currentDate));

        wheel_year.setOffset(1);
        wheel_month.setOffset(1);
        wheel_day.setOffset(1);

        wheel_year.setItems(years);
        wheel_month.setItems(months);
        wheel_day.setItems(days);

        // Sets selectedYear, selectedMonth and selectedDay and moves all three wheels to today;
        // parseDate needs the formatted text to contain at least one '-'.
        parseDate(DateUtils.formatDate(currentDate));

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the reset click is ignored entirely, including the view
                // changes below.
                if (listener != null) {
                    listener.onReset();

                    String dateStr = DateUtils.formatDate(new Date(System.currentTimeMillis()));

                    // Only in custom mode are both texts reset to today and the start side made
                    // active; in month mode only the wheels move.
                    if (rb_self.isChecked()) {
                        tv_startDate.setText(dateStr);
                        tv_endDate.setText(dateStr);
                        ll_startDate.setSelected(true);
                        ll_endDate.setSelected(false);
                        tv_startTitle.setTextColor(context.getResources().getColor(R.color.colorFF3C4FB8));
                        tv_startDate.setTextColor(context.getResources().getColor(R.color.colorFF3C4FB8));
                        tv_endTitle.setTextColor(context.getResources().getColor(R.color.colorFF666666));
                        tv_endDate.setTextColor(context.getResources().getColor(R.color.colorFF666666));
                    }

                    parseDate(dateStr);
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String date1 = tv_startDate.getText().toString();
                    String date2 = tv_endDate.getText().toString();

                    Date startDate2 = DateUtils.parseDate(date1, 0);
                    Date endDate2 = DateUtils.parseDate(date2, 0);

                    //天 // 比较开始结束时间
                    if (0 == ll_date.getVisibility()) {
                        if (startDate2.getTime() > endDate2.getTime()) {
                            CustomToast.showToast("开始时间不能大于结束时间");
                            return;
                        }
                    }

                    //月
                    if (rb_month.isChecked()) {
                        date1 = selectedYear + "-" + selectedMonth;
                        date2 = null;
                    }
                    listener.onSelected(date1, date2);
                    popupWindow.dismiss();
                }
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching modes restores the values kept in singleDate or startDate/endDate,
                // defaulting to today, rather than keeping the texts as last edited.
                switch (checkedId) {
                    case R.id.rb_month:
                        ll_date.setVisibility(View.GONE);
                        ll_day.setVisibility(View.GONE);
                        // singleDate is defaulted once to today's year-month and reused on later
                        // switches; its two parts leave selectedDay unchanged.
                        if (TextUtils.isEmpty(singleDate)) {
                            singleDate = DateUtils.formatYearMonth(new Date(System.currentTimeMillis()));
                        }
                        parseDate(singleDate);
                        break;
                    case R.id.rb_self:
                        ll_date.setVisibility(View.VISIBLE);
                        ll_day.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(startDate)) {
                            startDate = DateUtils.formatDate(new Date(System.currentTimeMillis()));
                            endDate = startDate;
                        }
                        tv_startDate.setText(startDate);
                        tv_endDate.setText(endDate);
                        // The wheels follow the active side, which is also where refreshDate will
                        // write.
                        if (ll_startDate.isSelected()) {
                            parseDate(startDate);
                        } else {
                            parseDate(endDate);
                        }
                        break;
                }

            }
        });
        wheel_year.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedYear = item;
                // Recomputes the month length, since February's length depends on the year.
                try {
                    Calendar calendar = Calendar.getInstance();
                    // SimpleDateFormat.parse reads only the leading "yyyy-MM" of getSelectedDate
                    // and ignores a trailing day; the month it yields gives the new day count.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                    calendar.setTime(dateFormat.parse(getSelectedDate()));
                    populateDays(calendar.getActualMaximum(Calendar.DATE));

                    // Keeps the same day position if the new month still has it; e.g. index 28
                    // (the 29th) on moving to a 28-day February falls back to index 0, and
                    // selectedDay becomes "01" to match.
                    int i = wheel_day.getSeletedIndex();
                    wheel_day.setItems(days);
                    if (i < days.size()) {
                        wheel_day.setSeletion(i);
                    } else {
                        wheel_day.setSeletion(0);
                        selectedDay = days.get(0);
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                // Runs last, so the text gets the new year together with any adjusted day.
                refreshDate();
            }
        });
        wheel_month.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedMonth = item;
                // Here the text is refreshed before the day list is rebuilt, so it shows
                // selectedDay as it stood before any fallback below.
                refreshDate();
                try {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                    Date parse = dateFormat.parse(getSelectedDate());
                    calendar.setTime(parse);
                    populateDays(calendar.getActualMaximum(Calendar.DATE));

                    int i = wheel_day.getSeletedIndex();
                    wheel_day.setItems(days);
                    if (i < days.size()) {
                        wheel_day.setSeletion(i);
                    } else {
                        wheel_day.setSeletion(0);
                    }

                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
        });
        wheel_day.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedDay = item;
                refreshDate();
            }
        });
        // Start is active at first, so the first wheel change writes into the start text.
        ll_startDate.setSelected(true);
        ll_startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_startDate.setSelected(true);
                ll_endDate.setSelected(false);
                tv_startTitle.setTextColor(context.getResources().getColor(R.color.colorFF3C4FB8));
                tv_startDate.setTextColor(context.getResources().getColor(R.color.colorFF3C4FB8));
                tv_endTitle.setTextColor(context.getResources().getColor(R.color.colorFF666666));
                tv_endDate.setTextColor(context.getResources().getColor(R.color.colorFF666666));

                // Moves the wheels to the start date, so further turns edit that date.
                parseDate(tv_startDate.getText().toString());
            }
        });
        ll_endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_startDate.setSelected(false);
                ll_endDate.setSelected(true);


                tv_startTitle.setTextColor(context.getResources().getColor(R.color.colorFF666666));
                tv_startDate.setTextColor(context.getResources().getColor(R.color.colorFF666666));
                tv_endTitle.setTextColor(context.getResources().getColor(R.color.colorFF3C4FB8));
                tv_endDate.setTextColor(context.getResources().getColor(R.color.colorFF3C4FB8));

                // Moves the wheels to the end date, so further turns edit that date.
                parseDate(tv_endDate.getText().toString());
            }
        });
        // Fills the parent and ignores outside touches, so it closes through confirm or a call to
        // popupWindow.dismiss.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        return popupWindow;
    }

    //把当前选中的日期显示到开始或结束日期上
    public final void refreshDate() {
        // If neither side is selected, the value goes to the end text.
        if (ll_startDate.isSelected()) {
            tv_startDate.setText(getSelectedDate());
        } else {
            tv_endDate.setText(getSelectedDate());
        }
    }

    /**
     * 根据返回的参数 自动判断是月 还是 自定义
     */
    public void applySelection(String str) {
        // A "~" marks a range such as "a ~ b", and both parts are trimmed; there must be text
        // after the tilde, since String.split drops trailing empty parts and split[1] would not
        // exist.
        if (str.contains("~")) {
            String[] split = str.split("~");
            startDate = split[0].trim();
            endDate = split[1].trim();

            tv_startDate.setText(startDate);
            tv_endDate.setText(endDate);
            if (ll_startDate.isSelected()) {
                parseDate(startDate);
            } else {
                parseDate(endDate);

            }


        } else {
            // Any other string is taken as a month value and must contain a '-' for parseDate; the
            // radio mode is not changed here, which is setRangeType's job.
            singleDate = str;
            parseDate(singleDate);

        }
    }

    //根据范围类型切换到按月或自定义
    public void setRangeType(String rangeType) {
        // Matches the MONTH and BETWEEN enum names case-insensitively; any other value changes
        // nothing. setChecked fires the group listener only when the check state changes, so
        // visibility is also set directly here.
        if (XG_Constant.BlueRingRangeType.MONTH.name().equalsIgnoreCase(rangeType)) {
            rb_month.setChecked(true);
            ll_date.setVisibility(View.GONE);
            ll_day.setVisibility(View.GONE);
        }
        if (XG_Constant.BlueRingRangeType.BETWEEN.name().equalsIgnoreCase(rangeType)) {
            rb_self.setChecked(true);
            ll_date.setVisibility(View.VISIBLE);
            ll_day.setVisibility(View.VISIBLE);
        }
    }


    public boolean isShowing() {
        // The constructor always assigns popupWindow, so this works right after construction.
        return popupWindow.isShowing();
    }

    //对原始日期字符串进行解析，年月日
    public final void parseDate(String str) {
        // E.g. "Y-03-15" sets year, month and day, while "Y-03" leaves selectedDay and the day
        // wheel alone; input with no '-' throws ArrayIndexOutOfBoundsException.
        String[] split = str.split("-");
        selectedYear = split[0];
        selectedMonth = split[1];
        // The fields are set even when a value is not in its list, in which case that wheel stays
        // where it was.
        selectYear(selectedYear);
        selectMonth(selectedMonth);
        if (split.length > 2) {
            selectedDay = split[2];
            // Matched against the day list as last built, which this method does not rebuild for
            // the new month, so e.g. "31" is skipped while the list holds 30 days.
            selectDay(selectedDay);
        }
    }

    //年
    public final void selectYear(String year) {
        for (int i = 0; i < years.size(); i++) {
            // Labels are unique, so at most one index matches.
            if (year.equalsIgnoreCase(years.get(i))) {
                wheel_year.setSeletion(i);
            }
        }
    }

    //月
    public final void selectMonth(String month) {

        for (int i = 0; i < months.size(); i++) {
            if (month.equalsIgnoreCase(months.get(i))) {
                wheel_month.setSeletion(i);
            }
        }
    }

    //日
    public final void selectDay(String day) {
        for (int i = 0; i < days.size(); i++) {
            if (day.equalsIgnoreCase(days.get(i))) {
                wheel_day.setSeletion(i);
            }
        }
    }

    public void show(View contentView) {
        if (null != popupWindow) {
            // Placed at the top-left of the window that holds contentView; nothing happens if the
            // popup was never created.
            popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    //获取当前选中的日期
    public String getSelectedDate() {
        // Joins only the non-null parts with '-', e.g. Y, "03", "15" gives "Y-03-15" and a null
        // day gives "Y-03"; the wheel handlers rely on the year-month prefix.
        StringBuilder sb = new StringBuilder("");
        if (selectedYear != null) {
            sb.append(selectedYear);
        }
        if (selectedMonth != null) {
            sb.append("-");
            sb.append(selectedMonth);
        }
        if (selectedDay != null) {
            sb.append("-");
            sb.append(selectedDay);
        }
        return sb.toString();
    }


    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }


}

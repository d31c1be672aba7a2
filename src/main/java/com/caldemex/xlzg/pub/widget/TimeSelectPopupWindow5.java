/*
 * Shows a full-screen popup whose year, month and day wheels edit one of two date fields, start or
 * end, and reports the chosen range through DateSelectListener. The constructor fills the year
 * list with the current year plus or minus yyRange, the twelve zero-padded months and the days of
 * the current month, then createPopup inflates the layout, binds the views and wires every
 * listener. The three selected* strings are the shared state: wheel callbacks change them,
 * updateDateText writes them into whichever row is selected, and setDate loads a field's text back
 * into them and onto the wheels. Confirm widens the two fields to a start at 00:00:00 and an end
 * at 23:59:59 before handing them on.
 */
package com.caldemex.xlzg.pub.widget;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXWheelView;
import com.caldemex.xlzg.pub.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选择日期组件(开始日期-结束日期)
 */
public class TimeSelectPopupWindow5 {

	@BindView(R.id.ll_startDate)
	public LinearLayout ll_startDate;

	@BindView(R.id.ll_endDate)
	public LinearLayout ll_endDate;

	@BindView(R.id.tv_startTitle)
	public TextView tv_startTitle;

	@BindView(R.id.tv_startDate)
	public TextView tv_startDate;

	@BindView(R.id.tv_endTitle)
	public TextView tv_endTitle;

	@BindView(R.id.tv_endDate)
	public TextView tv_endDate;

	// 滚轮
	@BindView(R.id.wheel_year)
	public EXWheelView wheel_year;
	@BindView(R.id.wheel_month)
	public EXWheelView wheel_month;
	@BindView(R.id.wheel_day)
	public EXWheelView wheel_day;


	public PopupWindow popupWindow;

	@BindView(R.id.tv_reset)
	public TextView tv_reset;
	@BindView(R.id.tv_confirm)
	public TextView tv_confirm;

	public List<String> years = new ArrayList<String>();
	public List<String> months = new ArrayList<String>();
	public List<String> days = new ArrayList<String>();

	public String selectedYear;
	public String selectedMonth;
	public String selectedDay;

	/**
	 * With the default range of 5, a current year Y gives the years Y-5 through Y+5, which is 11
	 * entries.
	 */
	public TimeSelectPopupWindow5(Context context) {
		this(context, 5);
	}

	/**
	 * 构造
	 * 
	 * @param context
	 * @param yyRange
	 *            年份范围
	 */
	public TimeSelectPopupWindow5(Context context, int yyRange) {
		Calendar calendar = Calendar.getInstance();

		// long系统时间 = 系统时间
		long systemTime = System.currentTimeMillis();

		Date curDate = new Date(systemTime);

		calendar.setTime(curDate);
		//当前时间
		int curYear = calendar.get(Calendar.YEAR);
		//开始时间
		int startyear = curYear - yyRange;
		//结束时间
		int endyear = curYear + yyRange;

		// 年
		for (int i= startyear; i <= endyear; i++) {
			// Both bounds are inclusive, so there are 2*yyRange+1 entries, and a range of 0 gives
			// only the current year.
			years.add(String.valueOf(i));
		}
		// 月
		for (int i = 1; i <= 12; i++) {
			// Padding to two digits, so 3 becomes "03", lets selectMonth match the month part that
			// setDate splits out of a year-month-day text.
			if (i < 10) {
				months.add("0" + String.valueOf(i));
			} else {
				months.add(String.valueOf(i));
			}
		}
		// 日
		int daynum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		// This is the length of the current month, such as 31 for January or 28 or 29 for
		// February.
		fillDays(daynum);
		
		// createPopup hands the three lists to the wheels and calls setDate, so the lists have to
		// be filled before this call.
		createPopup(context, curDate);
	}
	/**
	 * Rebuilds the shared days list in place as "01" through the padded daynum, so 30 gives
	 * "01".."30"; a daynum of 0 or less leaves the list empty.
	 */
	public final void fillDays(int daynum) {
		days.clear();
		for (int i=1; i<= daynum; i++) {
			if (i<10) {
				days.add("0"+String.valueOf(i));
			} else {
				days.add(String.valueOf(i));
			}
		}
	}

	/**
	 * 日期选择回调接口
	 */ 
	public interface DateSelectListener {
        /**
         * date1 is the start field at 00:00:00 and date2 is the end field at 23:59:59.
         */
        void onConfirm(Date date1, Date date2);

		void onReset();
	}

	public DateSelectListener listener;

	public void setListener(DateSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * Any earlier popup is dismissed and dropped first, so popupWindow only ever refers to the
	 * most recently built one. The Context is captured by the row listeners for their color
	 * lookups.
	 */
	public final PopupWindow createPopup(final Context context, Date curDate) {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.pop_time_select4, null);
		// This fills every @BindView field from the inflated view, and the setText and wheel calls
		// below need those fields to be set.
		ButterKnife.bind(this, view);

		//设置默认起始时间
		tv_startDate.setText(DateUtils.formatDate(curDate));
		tv_endDate.setText(DateUtils.formatDate(curDate));

		wheel_year.setOffset(2);// 偏移2
		wheel_month.setOffset(2);// 偏移2
		wheel_day.setOffset(2);

		wheel_year.setItems(years);
		wheel_month.setItems(months);
		wheel_day.setItems(days);

		// setDate takes the part before the first space and splits it on '-', so this text must
		// begin with year-month-day.
		setDate(DateUtils.formatDateTime(curDate));
		
		tv_reset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onReset();
				}
				// Reset closes the popup whether or not a listener is set.
				popupWindow.dismiss();
			}
		});
		
		
		tv_confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					String dateString1 = tv_startDate.getText().toString();
					String dateString2 = tv_endDate.getText().toString();

					// Widening the start to the beginning of its day and the end to its last
					// second means that choosing the same day for both covers that whole day and
					// passes the check below.
					String startTime = dateString1 + " " + "00:00:00";
					String endTime = dateString2 + " " + "23:59:59";

					Date date1 = DateUtils.parseDate(startTime, 2);
					Date date2 = DateUtils.parseDate(endTime, 2);
					/**
					 * 开始时间不能大于结束时间
					 */
					if (date1.getTime()>date2.getTime()) {
						CustomToast.showToast("开始时间不能大于结束时间");
						return;
					}

					listener.onConfirm(date1, date2);

					popupWindow.dismiss();
				}
			}
		});
		
		wheel_year.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int index, String value) {
				selectedYear = value;
				// 刷新天的数据: the length of February depends on the year.
				Calendar calendar = Calendar.getInstance();
				// clear() resets every field, so only the year, the month and day 1 are set.
				// getActualMaximum then gives the month's length, for example 29 for February in a
				// leap year and 28 otherwise.
				calendar.clear();
				// Calendar months count from 0, so "02" becomes 1. This reads selectedMonth, which
				// setDate in createPopup has already set.
				calendar.set(Integer.parseInt(value), Integer.parseInt(selectedMonth) - 1, 1);
				fillDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
				int seletedIndex = wheel_day.getSeletedIndex();
				// If the old index no longer exists, the day falls back to index 0, which is "01".
				// For example, day 29 (index 28) in February becomes 01 when the year moves to a
				// non-leap year, because the list now has 28 entries.
				int dayIndex = seletedIndex < days.size() ? seletedIndex : 0;
				wheel_day.setItems(days);
				wheel_day.setSeletion(dayIndex);
				// selectedDay is read back from the refilled list so that the text written next
				// matches the wheel.
				selectedDay = days.get(dayIndex);
				updateDateText();
			}
		});

		wheel_month.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int index, String value) {
				selectedMonth = value;
				// The field text is rewritten before the days are refilled, so it still carries
				// the previous day.
				updateDateText();
				// 刷新天的数据
				try {
					Calendar calendar = Calendar.getInstance();
					String dateText = getDateText();
					// DateFormat.parse(String) only needs the leading text to match, so "yyyy-MM"
					// reads the year and month out of a full year-month-day text and the calendar
					// lands on that month.
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
					Date parse = format.parse(dateText);
					calendar.setTime(parse);
					int daynum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); // 当前天数

                    fillDays(daynum);

                    int seletedIndex = wheel_day.getSeletedIndex();
                    wheel_day.setItems(days);
                    // This keeps the same day position when it still exists. Otherwise it falls
                    // back to the first day, as with day 31 (index 30) when moving to a 30-day
                    // month.
                    if (seletedIndex < days.size()) {
                        wheel_day.setSeletion(seletedIndex);
                    } else {
                        wheel_day.setSeletion(0);
                    }
				} catch (ParseException e) {
					// If the parse fails, the day list and day wheel are left as they were.
					e.printStackTrace();
				}
			}
		});

		wheel_day.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int index, String value) {
				selectedDay = value;
				updateDateText();
			}
		});

		// The start row begins selected, so wheel edits go to the start field until the end row is
		// tapped.
		ll_startDate.setSelected(true);
		ll_startDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ll_startDate.setSelected(true);
				ll_endDate.setSelected(false);

				// The active row's title and date take the highlight color, and the other row is
				// drawn grey.
				tv_startTitle.setTextColor(context.getResources().getColor(R.color.color_color_552be5));
				tv_startDate.setTextColor(context.getResources().getColor(R.color.color_color_552be5));
				tv_endTitle.setTextColor(context.getResources().getColor(R.color.color_606060));
				tv_endDate.setTextColor(context.getResources().getColor(R.color.color_606060));

				// The wheels are reloaded from this field's text. The time suffix is there only
				// because setDate splits on a space before reading the date part.
				setDate(tv_startDate.getText().toString()+" 00:00:00");
			}
		});

		ll_endDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ll_startDate.setSelected(false);
				ll_endDate.setSelected(true);

				tv_startTitle.setTextColor(context.getResources().getColor(R.color.color_606060));
				tv_startDate.setTextColor(context.getResources().getColor(R.color.color_606060));
				tv_endTitle.setTextColor(context.getResources().getColor(R.color.color_color_552be5));
				tv_endDate.setTextColor(context.getResources().getColor(R.color.color_color_552be5));

				setDate(tv_endDate.getText().toString()+" 00:00:00");
			}
		});

		// The popup fills the screen and is focusable. Touches outside it do not dismiss it, so it
		// closes only through reset or a successful confirm.
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(false);
		
		return popupWindow;
	}

	/**
	 * This reports the visibility of the popup held at that moment, which is the one built last by
	 * createPopup.
	 */
	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	public void show(View view) {
		if (popupWindow != null) {
			// With NO_GRAVITY and a 0,0 offset, the popup is placed at the window origin, and the
			// passed view only supplies the window to attach to.
			popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0); 
		}
	}

	/**
	 * The selected state of the start row is the only record of which field is being edited, and
	 * the end field receives the text whenever the start row is not selected.
	 */
	public final void updateDateText(){
		if (ll_startDate.isSelected()){
			tv_startDate.setText(getDateText());
		}else {
			tv_endDate.setText(getDateText());
		}
	}

	/**
	 * Joins the non-null parts with '-', so a year and month with a null day give "yyyy-MM", and a
	 * null year with a month gives a text that starts with "-".
	 */
	public String getDateText() {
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

	/**
	 * The text needs at least three '-' separated parts before its first space, or indexing fails.
	 * The local array named days hides the field, so the day list is not touched here.
	 */
	public final void setDate(String dateText) {
		String[] dd = dateText.split(" ");
		String[] days = dd[0].split("-");
		selectedYear = days[0];
		selectedMonth = days[1];
		selectedDay = days[2];
		
		// The wheels are set in the order year, month, day. selectDay searches the current day
		// list, so a day past its end leaves the day wheel where it was.
		selectYear(selectedYear);
		selectMonth(selectedMonth);
		selectDay(selectedDay);
	}

	/**
	 * Matching a year is a plain string comparison. A year outside the list leaves the wheel
	 * unchanged, and because the entries are unique, at most one index matches.
	 */
	public final void selectYear(String year) {
		int len = years.size();
		for (int i=0; i<len; i++) {
			String str = years.get(i);
			if (year.equalsIgnoreCase(str)) {
				wheel_year.setSeletion(i);
			}
		}
	}

	public final void selectMonth(String month) {
		int len = months.size();
		for (int i=0; i<len; i++) {
			String str = months.get(i);
			if (month.equalsIgnoreCase(str)) {
				wheel_month.setSeletion(i);
			}
		}
	}
	
	public final void selectDay(String day) {
		int len = days.size();
		for (int i=0; i<len; i++) {
			String str = days.get(i);
			if (day.equalsIgnoreCase(str)) {
				wheel_day.setSeletion(i);
			}
		}
	}
}

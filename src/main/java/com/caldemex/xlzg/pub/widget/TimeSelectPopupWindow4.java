/*
 * Shows a full-screen popup with five wheels (year, month, day, hour, minute) for picking a start
 * and an end date-time. The fields year through minute hold the current wheel values; each wheel
 * listener updates its field, and refreshDisplay writes getDateText and getTimeText into whichever
 * row, start or end, is selected. Tapping a row selects it and loads its text back into the fields
 * and wheels through setDateTime. Confirm parses both rows, rejects a start later than the end
 * and, when limitToOneMonth is set, a DateUtils.daysBetween result over 31, then passes both dates
 * to the listener. The item lists must be built before createPopupWindow, because the wheels take
 * those lists.
 */
package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXWheelView;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeSelectPopupWindow4 {

	@BindView(R.id.ll_startDate)
	LinearLayout ll_startDate;
	@BindView(R.id.ll_endDate)
	LinearLayout ll_endDate;
	@BindView(R.id.tv_startTitle)
	TextView tv_startTitle;
	@BindView(R.id.tv_startDate)
	TextView tv_startDate;
	@BindView(R.id.tv_startMillions)
	TextView tv_startMillions;
	@BindView(R.id.tv_endTitle)
	TextView tv_endTitle;
	@BindView(R.id.tv_endDate)
	TextView tv_endDate;
	@BindView(R.id.tv_endMillions)
	TextView tv_endMillions;
	@BindView(R.id.wheel_year)
	EXWheelView wheel_year;
	@BindView(R.id.wheel_month)
	EXWheelView wheel_month;
	@BindView(R.id.wheel_day)
	EXWheelView wheel_day;
	@BindView(R.id.wheel_hour)
	EXWheelView wheel_hour;
	@BindView(R.id.wheel_minute)
	EXWheelView wheel_minute;
	@BindView(R.id.tv_reset)
	TextView tv_reset;
	@BindView(R.id.tv_confirm)
	TextView tv_confirm;
	@BindView(R.id.ll_bottomView)
	LinearLayout ll_bottomView;

	/**
	 * Shown or hidden by setLimitToOneMonth; it is never touched elsewhere.
	 */
	@BindView(R.id.llRangeOneMonth)
	LinearLayout llRangeOneMonth;

	/**
	 * The day list is refilled in place by fillDays, so wheel_day must get setItems again after
	 * each refill.
	 */
	private List<String> yearItems = new ArrayList<String>();
	private List<String> monthItems = new ArrayList<String>();
	private List<String> dayItems = new ArrayList<String>();
	private List<String> hourItems = new ArrayList<String>();
	private List<String> minuteItems = new ArrayList<String>();

	/**
	 * Current wheel values, shared by all five wheels; they always describe the selected row, not
	 * both rows.
	 */
	private String year;
	private String month;
	private String day;
	private String hour;
	private String minute;

	// 是否限制选中范围间隔不能超过一个月
	private boolean limitToOneMonth = true;

	private PopupWindow popupWindow;
	private OnDateTimeSelectListener listener;

	/**
	 * Offers five years either side of the current year.
	 */
	public TimeSelectPopupWindow4(Context context) {
		this(context, 5);
	}

	public TimeSelectPopupWindow4(Context context, int canSelectYear) {
		Calendar c = Calendar.getInstance();
		Date d = new Date(System.currentTimeMillis());
		c.setTime(d);

		// 当前年
		int currentYear = c.get(Calendar.YEAR);
		// 可选年
		int startYear = (currentYear - canSelectYear);
		// If the current year is N and canSelectYear is 5, the list holds N-5 through N+5, eleven
		// entries; a date outside that range matches no year item, so selectYear leaves the wheel
		// where it was.
		int endYear = (currentYear + canSelectYear);
		for (int i = startYear; i <= endYear; i++) {
			yearItems.add(String.valueOf(i));
		}

		// Months are zero-padded ("01" to "12") so they match the text that setDateTime splits out
		// of the rows.
		for (int i = 1; i <= 12; i++) {
			if (i < 10) {
				monthItems.add("0" + String.valueOf(i));
			} else {
				monthItems.add(String.valueOf(i));
			}
		}
		
		// The day list starts sized to the current month; a year or month change refills it
		// afterwards.
		int dayMax = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		fillDays(dayMax);

		for (int i = 0; i <= 23; i++) {
			if (i < 10) {
				hourItems.add("0" + String.valueOf(i));
			} else {
				hourItems.add(String.valueOf(i));
			}
		}

		for (int i = 0; i <= 59; i++) {
			if (i < 10) {
				minuteItems.add("0" + String.valueOf(i));
			} else {
				minuteItems.add(String.valueOf(i));
			}
		}
		// Called last because it hands the lists built above to the wheels.
		createPopupWindow(context, d);
	}

	/**
	 * It may be called again: it dismisses any earlier window and binds the fields to a fresh
	 * inflation of the layout.
	 */
	public PopupWindow createPopupWindow(final Context context, final Date date) {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.layout_timepicker_step2, null);
		// Fills the @BindView fields; every view access below depends on this running first.
		ButterKnife.bind(this, view);

		// Both rows start with the same moment, so an immediate confirm gives start equal to end,
		// which passes the ordering check.
		tv_startDate.setText(DateUtils.formatDate(date));
		tv_endDate.setText(DateUtils.formatDate(date));
		tv_startMillions.setText(DateUtils.formatTimeWithZeroSeconds(date));
		tv_endMillions.setText(DateUtils.formatTimeWithZeroSeconds(date));

		wheel_year.setOffset(2);
		wheel_month.setOffset(2);
		wheel_day.setOffset(2);
		wheel_hour.setOffset(2);
		wheel_minute.setOffset(2);

		wheel_year.setItems(yearItems);
		wheel_month.setItems(monthItems);
		wheel_day.setItems(dayItems);
		wheel_hour.setItems(hourItems);
		wheel_minute.setItems(minuteItems);

		// setDateTime splits on a space, then on "-" and ":", so this text needs at least three
		// date parts and two time parts.
		setDateTime(DateUtils.formatDateTime(date));

		tv_reset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onReset();
				}
				// Reset dismisses the window whether or not a listener is set.
				popupWindow.dismiss();
			}
		});

		tv_confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Without a listener, confirm does nothing and the window stays open.
				if (listener != null) {
					String startTimeStr = tv_startDate.getText().toString() + " " + tv_startMillions.getText().toString();
					String endTimeStr = tv_endDate.getText().toString() + " " + tv_endMillions.getText().toString();
					Date startDate = DateUtils.parseDate(startTimeStr, 2);
					Date endDate = DateUtils.parseDate(endTimeStr, 2);
					// Only a strictly later start is rejected; the toast shows and the window
					// stays open for another try.
					if (startDate.getTime() > endDate.getTime()) {
						CustomToast.showToast("开始时间不能大于结束时间");
						return;
					}
					if(limitToOneMonth) {
						// The span check runs only after ordering has passed; a result of exactly
						// 31 is accepted.
						if (DateUtils.daysBetween(startDate, endDate) > 31) {
							CustomToast.showToast("开始时间与结束时间间隔不能超过一个月");
							return;
						}
					}
					listener.onConfirm(startDate, endDate);
					popupWindow.dismiss();
				}
			}
		});

		wheel_year.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onItemSelected(int index, String item) {
				year = item;
				// 刷新日期
				try {
					// The "yyyy-MM" pattern parses the leading part of getDateText and ignores the
					// trailing "-dd", so only year and month decide the day count, e.g. month "02"
					// in a leap year gives 29 days.
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
					Calendar rightNow = Calendar.getInstance();
					rightNow.setTime(format.parse(getDateText()));
					fillDays(rightNow.getActualMaximum(Calendar.DAY_OF_MONTH));
					// 刷新需要保留之前选择的日期
					int beforeIndex = wheel_day.getSeletedIndex();
					wheel_day.setItems(dayItems);
					if (beforeIndex >= dayItems.size()) {
						beforeIndex = 0;
						day = dayItems.get(0);
					}
					wheel_day.setSeletion(beforeIndex);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Runs after the day list is rebuilt so the row shows the adjusted day.
				refreshDisplay();
			}
		});

		wheel_month.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onItemSelected(int index, String item) {
				// Same day-list rebuild as the year wheel, driven by the new month.
				month = item;
				refreshDisplay();
				// 刷新日期
				try {
					Calendar rightNow;
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
					String dateStr = getDateText();
					rightNow = Calendar.getInstance();
					rightNow.setTime(format.parse(dateStr));
					int dayMax = rightNow.getActualMaximum(Calendar.DAY_OF_MONTH);
					fillDays(dayMax);
					// 刷新需要保留之前选择的日期
					int beforeIndex = wheel_day.getSeletedIndex();
					wheel_day.setItems(dayItems);
					if (beforeIndex < dayItems.size()) {
						wheel_day.setSeletion(beforeIndex);
					} else {
						wheel_day.setSeletion(0);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		});

		// Day, hour and minute only store the value and update the selected row.
		wheel_day.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onItemSelected(int index, String item) {
				day = item;
				refreshDisplay();
			}
		});

		wheel_hour.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onItemSelected(int index, String item) {
				hour = item;
				refreshDisplay();
			}
		});

		wheel_minute.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onItemSelected(int index, String item) {
				minute = item;
				refreshDisplay();
			}
		});

		// 默认选中
		ll_startDate.setSelected(true);
		ll_startDate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_startDate.setSelected(true);
				ll_endDate.setSelected(false);
				// The selected row is drawn in color333 and the other in colorBBB.
				tv_startTitle.setTextColor(context.getResources().getColor(R.color.color333));
				tv_startDate.setTextColor(context.getResources().getColor(R.color.color333));
				tv_startMillions.setTextColor(context.getResources().getColor(R.color.color333));
				tv_endTitle.setTextColor(context.getResources().getColor(R.color.colorBBB));
				tv_endDate.setTextColor(context.getResources().getColor(R.color.colorBBB));
				tv_endMillions.setTextColor(context.getResources().getColor(R.color.colorBBB));

				String dateTime = tv_startDate.getText().toString() + " " + tv_startMillions.getText().toString();
				// Reloads this row's saved text into the fields and wheels, so further wheel moves
				// continue from this row's value instead of the other row's.
				setDateTime(dateTime);
			}
		});
		ll_endDate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_startDate.setSelected(false);
				ll_endDate.setSelected(true);
				tv_startTitle.setTextColor(context.getResources().getColor(R.color.colorBBB));
				tv_startDate.setTextColor(context.getResources().getColor(R.color.colorBBB));
				tv_startMillions.setTextColor(context.getResources().getColor(R.color.colorBBB));
				tv_endTitle.setTextColor(context.getResources().getColor(R.color.color333));
				tv_endDate.setTextColor(context.getResources().getColor(R.color.color333));
				tv_endMillions.setTextColor(context.getResources().getColor(R.color.color333));

				String dateTime = tv_endDate.getText().toString() + " " + tv_endMillions.getText().toString();
				setDateTime(dateTime);
			}
		});

		// Full screen and focusable; touches outside do not dismiss it, so only reset and a
		// passing confirm close it.
		popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(false);
		return popupWindow;
	}

	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	/**
	 * Drawn at the top-left of the window holding the given view; the constructor always builds
	 * popupWindow, so it is normally non-null here.
	 */
	public void show(View view) {
		if (popupWindow != null) {
			popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
		}
	}

	/**
	 * Writes to the start row while it is selected, otherwise to the end row.
	 */
	private void refreshDisplay() {
		if (ll_startDate.isSelected()) {
			tv_startDate.setText(getDateText());
			tv_startMillions.setText(getTimeText());
		} else {
			tv_endDate.setText(getDateText());
			tv_endMillions.setText(getTimeText());
		}
	}

	/**
	 * Expects "yyyy-MM-dd HH:mm" with optional further parts; row text from getTimeText is
	 * "HH:mm:00", so timeArr has three parts and the seconds are ignored.
	 */
	private void setDateTime(String date) {
		String[] dateTime = date.split(" ");
		String[] dateArr = dateTime[0].split("-");

		year = dateArr[0];
		month = dateArr[1];
		day = dateArr[2];
		String[] timeArr = dateTime[1].split(":");
		hour = timeArr[0];
		minute = timeArr[1];

		selectYear(year);
		selectMonth(month);
		selectDay(day);
		selectHour(hour);
		selectMinute(minute);
	}

	/**
	 * Linear scan; a value missing from the list leaves the wheel unchanged while the field still
	 * keeps that value.
	 */
	private void selectYear(String year) {
		for (int i = 0; i < yearItems.size(); i++) {
			if (year.equalsIgnoreCase(yearItems.get(i))) {
				wheel_year.setSeletion(i);
			}
		}
	}

	private void selectMonth(String month) {
		for (int i = 0; i < monthItems.size(); i++) {
			if (month.equalsIgnoreCase(monthItems.get(i))) {
				wheel_month.setSeletion(i);
			}
		}
	}

	/**
	 * Matches against dayItems as it stands at the time of the call.
	 */
	private void selectDay(String day) {
		for (int i = 0; i < dayItems.size(); i++) {
			if (day.equalsIgnoreCase(dayItems.get(i))) {
				wheel_day.setSeletion(i);
			}
		}
	}

	private void selectHour(String hour) {
		for (int i = 0; i < hourItems.size(); i++) {
			if (hour.equalsIgnoreCase(hourItems.get(i))) {
				wheel_hour.setSeletion(i);
			}
		}
	}

	private void selectMinute(String minute) {
		for (int i = 0; i < minuteItems.size(); i++) {
			if (minute.equalsIgnoreCase(minuteItems.get(i))) {
				wheel_minute.setSeletion(i);
			}
		}
	}

	/**
	 * Must be called after construction, because llRangeOneMonth is bound in createPopupWindow; by
	 * default the limit is on.
	 */
	public void setLimitToOneMonth(boolean limitToOneMonth) {
		this.limitToOneMonth = limitToOneMonth;
		if(this.limitToOneMonth) {
			llRangeOneMonth.setVisibility(View.VISIBLE);
		}else{
			llRangeOneMonth.setVisibility(View.GONE);
		}
	}

	public void setListener(OnDateTimeSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * 拼接为日期格式
	 */
	public String getDateText() {
		// Null parts are skipped; with all three set the result is "yyyy-MM-dd", e.g. month "03"
		// and day "05" give "<year>-03-05".
		StringBuilder time = new StringBuilder("");
		if (year != null) {
			time.append(year);
		}
		if (month != null) {
			time.append("-");
			time.append(month);
		}
		if (day != null) {
			time.append("-");
			time.append(day);
		}
		return time.toString();
	}

	/**
	 * 拼接为时间格式
	 */
	public String getTimeText() {
		// Seconds are always appended as ":00"; hour "09" and minute "05" give "09:05:00".
		StringBuilder time = new StringBuilder("");
		if (hour != null) {
			time.append(hour);
		}
		if (minute != null) {
			time.append(":");
			time.append(minute + ":00");
		}
		return time.toString();
	}


	/**
	 * Clears and refills the same list object; maxDay 30 gives "01" to "30", and maxDay 0 leaves
	 * it empty.
	 */
	private void fillDays(int maxDay) {
		dayItems.clear();
		for (int i = 1; i <= maxDay; i++) {
			if (i < 10) {
				dayItems.add("0" + String.valueOf(i));
			} else {
				dayItems.add(String.valueOf(i));
			}
		}
	}

	/**
	 * onConfirm runs only after both checks pass, and the window is dismissed after it; onReset
	 * runs before the reset dismissal.
	 */
	public interface OnDateTimeSelectListener {
		void onConfirm(Date startDate, Date endDate);

		void onReset();
	}
}

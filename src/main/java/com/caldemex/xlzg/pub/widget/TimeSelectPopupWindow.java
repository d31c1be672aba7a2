package com.caldemex.xlzg.pub.widget;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Bottom popup picking a date range (start date - end date) on year, month and day wheels. The
 * wheels edit whichever side is selected. Confirm hands the start day at 00:00:00 and the end day
 * at 23:59:59 to the callback and closes; reset (or the text given to setCancelText) calls
 * onReset and closes.
 */
public class TimeSelectPopupWindow {

	/** Receives the picked range, or the reset. */
	public interface TimeSelectCallback {
		void onTimeSelected(Date startTime, Date endTime);

		void onReset();
	}

	// Fields are public because TimeSelectPopupWindow_ViewBinding assigns them directly.
	@BindView(R.id.ll_startDate)
	public LinearLayout ll_startDate;
	@BindView(R.id.ll_endDate)
	public LinearLayout ll_endDate;
	@BindView(R.id.tv_startTitle)
	public TextView tv_startTitle;
	@BindView(R.id.tv_startDate)
	public TextView tv_startDate;
	@BindView(R.id.tv_startMillions)
	public TextView tv_startMillions;
	@BindView(R.id.tv_endTitle)
	public TextView tv_endTitle;
	@BindView(R.id.tv_endDate)
	public TextView tv_endDate;
	@BindView(R.id.tv_endMillions)
	public TextView tv_endMillions;
	@BindView(R.id.wheel_year)
	public EXWheelView wheel_year;
	@BindView(R.id.wheel_month)
	public EXWheelView wheel_month;
	@BindView(R.id.wheel_day)
	public EXWheelView wheel_day;
	@BindView(R.id.tv_reset)
	public TextView tv_reset;
	@BindView(R.id.tv_confirm)
	public TextView tv_confirm;
	@BindView(R.id.ll_showDate)
	public LinearLayout ll_showDate;
	@BindView(R.id.ll_bottomView)
	public LinearLayout ll_bottomView;

	public final List<String> years = new ArrayList<>();
	public final List<String> months = new ArrayList<>();
	public final List<String> days = new ArrayList<>();

	public PopupWindow popupWindow;
	public TimeSelectCallback callback;
	private final Context context;
	private boolean pickingStart = true;

	public TimeSelectPopupWindow(Context context) {
		this(context, null);
	}

	public TimeSelectPopupWindow(Context context, TimeSelectCallback callback) {
		this.context = context;
		this.callback = callback;
		Calendar calendar = Calendar.getInstance();
		int curYear = calendar.get(Calendar.YEAR);
		for (int i = curYear - 10; i <= curYear; i++) {
			years.add(String.valueOf(i));
		}
		for (int i = 1; i <= 12; i++) {
			months.add(twoDigits(i));
		}
		fillDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		createPopup(calendar.getTime());
	}

	public void setCallback(TimeSelectCallback callback) {
		this.callback = callback;
	}

	/** Text of the reset button, e.g. "取消". */
	public void setCancelText(String text) {
		tv_reset.setText(text);
	}

	private static String twoDigits(int i) {
		return i < 10 ? "0" + i : String.valueOf(i);
	}

	private void fillDays(int dayCount) {
		days.clear();
		for (int i = 1; i <= dayCount; i++) {
			days.add(twoDigits(i));
		}
	}

	private void createPopup(Date today) {
		View view = LayoutInflater.from(context).inflate(R.layout.pop_time_select, null);
		ButterKnife.bind(this, view);

		String todayText = DateUtils.formatDate(today);
		tv_startDate.setText(todayText);
		tv_endDate.setText(todayText);

		wheel_year.setOffset(2);
		wheel_month.setOffset(2);
		wheel_day.setOffset(2);
		wheel_year.setItems(years);
		wheel_month.setItems(months);
		wheel_day.setItems(days);
		showOnWheels(todayText);

		EXWheelView.OnWheelViewListener dateListener = new EXWheelView.OnWheelViewListener() {
			@Override
			public void onItemSelected(int selectedIndex, String item) {
				writeWheelDate();
			}
		};
		wheel_year.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onItemSelected(int selectedIndex, String item) {
				refreshDays();
				writeWheelDate();
			}
		});
		wheel_month.setOnWheelViewListener(new EXWheelView.OnWheelViewListener() {
			@Override
			public void onItemSelected(int selectedIndex, String item) {
				refreshDays();
				writeWheelDate();
			}
		});
		wheel_day.setOnWheelViewListener(dateListener);

		ll_startDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectSide(true);
			}
		});
		ll_endDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectSide(false);
			}
		});
		selectSide(true);

		tv_reset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (callback != null) {
					callback.onReset();
				}
			}
		});
		tv_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Date start = DateUtils.parseDate(tv_startDate.getText() + " 00:00:00", 2);
				Date end = DateUtils.parseDate(tv_endDate.getText() + " 23:59:59", 2);
				if (start != null && end != null && start.after(end)) {
					CustomToast.showToast("开始时间不能大于结束时间");
					return;
				}
				dismiss();
				if (callback != null) {
					callback.onTimeSelected(start, end);
				}
			}
		});

		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/** Makes the start (true) or end side the one the wheels edit, and loads its date into them. */
	private void selectSide(boolean start) {
		pickingStart = start;
		ll_startDate.setSelected(start);
		ll_endDate.setSelected(!start);
		int active = context.getResources().getColor(R.color.color_color_552be5);
		int normal = context.getResources().getColor(R.color.color_606060);
		tv_startTitle.setTextColor(start ? active : normal);
		tv_startDate.setTextColor(start ? active : normal);
		tv_endTitle.setTextColor(start ? normal : active);
		tv_endDate.setTextColor(start ? normal : active);
		showOnWheels((start ? tv_startDate : tv_endDate).getText().toString());
	}

	/** Day list follows the length of the month on the year and month wheels. */
	private void refreshDays() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Integer.parseInt(wheel_year.getSeletedItem()), Integer.parseInt(wheel_month.getSeletedItem()) - 1, 1);
		int oldIndex = wheel_day.getSeletedIndex();
		fillDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		wheel_day.setItems(days);
		wheel_day.setSeletion(oldIndex < days.size() ? oldIndex : days.size() - 1);
	}

	private void writeWheelDate() {
		String text = wheel_year.getSeletedItem() + "-" + wheel_month.getSeletedItem() + "-" + wheel_day.getSeletedItem();
		(pickingStart ? tv_startDate : tv_endDate).setText(text);
	}

	/** Puts a "yyyy-MM-dd" date on the wheels. */
	private void showOnWheels(String date) {
		String[] parts = date.split("-");
		if (parts.length < 3) {
			return;
		}
		select(wheel_year, years, parts[0]);
		select(wheel_month, months, parts[1]);
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, 1);
		fillDays(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		wheel_day.setItems(days);
		select(wheel_day, days, parts[2]);
	}

	private static void select(EXWheelView wheel, List<String> items, String value) {
		int index = items.indexOf(value);
		if (index >= 0) {
			wheel.setSeletion(index);
		}
	}

	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	public void show(View parent) {
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	public void dismiss() {
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}
}

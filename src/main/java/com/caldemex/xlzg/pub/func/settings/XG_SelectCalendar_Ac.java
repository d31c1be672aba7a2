/*
 * Shows an hour picker as soon as the screen opens and returns the chosen hour to the caller as an
 * activity result. initView calls showDateAlert, which configures the TimePickerBuilder once in
 * initDatePicker, then builds the picker and shows it set to the current time. Picking a value
 * formats it with dateFormatDayShow, puts it under the extra key "intent_extra" with RESULT_OK,
 * and finishes. Cancel or back finishes with no result.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class XG_SelectCalendar_Ac extends XG_Base_Ac {


    public TimePickerView timePickerView;      //时间选择弹窗
    public TimePickerBuilder timePickerBuilder;
    /**
     * Keeps only the hour, since minutes and seconds are written as literal zeros: a pick of 14:37
     * returns "14:00:00". HH is the 24-hour field.
     */
    public SimpleDateFormat dateFormatDayShow = new SimpleDateFormat("HH:00:00");

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_select_calendar_ac;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        showDateAlert();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
        finish();
    }

    /**
     * Returns early once a picker has been built, so repeated calls keep the first builder;
     * showDateAlert depends on this method having created timePickerBuilder before it uses it.
     */
    private void initDatePicker() {
        if (timePickerView != null) {
            return;
        }

        Calendar nowCalendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // 1 January 2000. The time-of-day fields keep their current values.
        startDate.set(2000, Calendar.JANUARY, 1);
        // The current moment is the upper bound, so no later time can be picked.
        Calendar endDate = Calendar.getInstance();

        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                Intent data = new Intent();
                data.putExtra("intent_extra", dateFormatDayShow.format(date));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setBgColor(0);
        timePickerBuilder.setTitleSize(18);
        timePickerBuilder.setSubCalSize(20);
        timePickerBuilder.setTitleText("选择日期");
        timePickerBuilder.setOutSideCancelable(false);
        timePickerBuilder.isCyclic(false);
        timePickerBuilder.setTextColorCenter(0xFF000000);
        timePickerBuilder.setCancelColor(getResources().getColor(R.color.colorAccent));
        timePickerBuilder.setSubmitColor(getResources().getColor(R.color.colorAccent));
        timePickerBuilder.setTitleBgColor(0xFFFFFFFF);
        timePickerBuilder.setBgColor(0xFFFFFFFF);
        timePickerBuilder.setDate(nowCalendar);
        timePickerBuilder.setRangDate(startDate, endDate);
        timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        // closing the picker closes the screen
        timePickerBuilder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Embedded in the activity's own window rather than shown as a separate dialog.
        timePickerBuilder.isDialog(false);

    }


    /**
     * 显示时间弹窗
     */
    private void showDateAlert() {
        initDatePicker();
        // Only the fourth flag, hours, is on, so the year, month, day, minute and second wheels
        // stay hidden and only the "时" label is shown.
        timePickerBuilder.setType(new boolean[]{false, false, false, true, false, false});
        timePickerView = timePickerBuilder.build();
        if (timePickerView != null && !timePickerView.isShowing()) {
            // The picker is reset to the current time each time it is shown, overriding the date
            // set on the builder.
            Calendar initCalendar = Calendar.getInstance();
            initCalendar.setTime(new Date(System.currentTimeMillis()));
            timePickerView.setDate(initCalendar);
            timePickerView.show();
        }
    }

}

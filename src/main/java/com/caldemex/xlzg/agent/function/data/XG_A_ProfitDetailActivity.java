/*
 * Shows the profit totals for a chosen day or month and lets the user change the date. initView
 * reads the day/month flag and date from the intent, shows the date and calls loadData, which
 * requests the profit categories and shows or hides each amount row. A date picker, built once and
 * reused, reloads the data on each confirmed date. Tapping the total profit row opens the category
 * breakdown for the current date.
 */
package com.caldemex.xlzg.agent.function.data;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitCategory_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitCategory_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

import java.util.Calendar;
import java.util.Date;

/**
 * 总收益详情、激活收益详情
 */

public class XG_A_ProfitDetailActivity extends XG_Base_Ac {

    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_totalAmount)
    public TextView tv_totalAmount;
    @BindView(R.id.tv_profit)
    public XG_TitleTextureView tv_profit;
    @BindView(R.id.tv_active)
    public XG_TitleTextureView tv_active;
    @BindView(R.id.tv_withdraw)
    public XG_TitleTextureView tv_withdraw;

    /**
     * isDay picks day or month everywhere: the request date type, the picker columns and the date
     * formats; timeSample is the date currently shown, in the format matching isDay, and is sent
     * with every request.
     */
    public boolean isDay;
    /**
     * The builder is created once in initDatePicker; timePickerView is rebuilt from it on each
     * showDateAlert and, once non-null, stops initDatePicker from running again.
     */
    public TimePickerBuilder timePickerBuilder;
    public TimePickerView timePickerView;
    public String timeSample;

    public static Intent getInstance(Context context, boolean isDay, String timeSample) {
        Intent intent = new Intent(context, XG_A_ProfitDetailActivity.class);
        intent.putExtra("intent_date", isDay);
        intent.putExtra("intent_extra", timeSample);
        return intent;
    }

    @OnClick({2131300852, R.id.tv_profit})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131300852:
                showDateAlert();
                break;

            case R.id.tv_profit:
                // Passes the current isDay and timeSample, so the breakdown follows the date last
                // picked.
                startActivity(XG_A_ProfitCategoryDetailActivity.getInstance(this, isDay, timeSample));
                break;
        }
    }

    private void loadData() {
        // Each call sends the current timeSample with DAY or MONTH; a picked date calls this
        // again, and the response updates the rows in place.
        XG_A_ProfitCategory_Req req = new XG_A_ProfitCategory_Req();
        req.setDateStr(timeSample);
        req.setDateType(isDay ? XG_Constant.DateEnum.DAY.name(): XG_Constant.DateEnum.MONTH.name());
        XG_HttpService.INSTANCE.a_profitCategory(req, this, new NetCallback<XG_A_ProfitCategory_Model>() {
            @Override
            public void onSuccess(XG_A_ProfitCategory_Model model) {
                // A row is made visible only when its amount is non-empty and not "0.00元". Otherwise
                // the row is hidden, so amounts from an earlier date do not remain.
                if (!TextUtils.isEmpty(model.getData().getActiveTotalAmount()) && !"0.00元".equalsIgnoreCase(model.getData().getActiveTotalAmount())) {
                    tv_profit.setVisibility(View.VISIBLE);
                    tv_profit.setContent(model.getData().getActiveTotalAmount());
                } else {
                    tv_profit.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(model.getData().getActivationAmount()) && !"0.00元".equalsIgnoreCase(model.getData().getActivationAmount())) {
                    tv_active.setVisibility(View.VISIBLE);
                    tv_active.setContent(model.getData().getActivationAmount());
                } else {
                    tv_active.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(model.getData().getRealIncome()) && !"0.00元".equalsIgnoreCase(model.getData().getRealIncome())) {
                    tv_withdraw.setVisibility(View.VISIBLE);
                    tv_withdraw.setContent(model.getData().getRealIncome());
                } else {
                    tv_withdraw.setVisibility(View.GONE);
                }
                // The total is shown as the server formats it, with no empty or zero check.
                tv_totalAmount.setText(model.getData().getAmountStr());
            }

            @Override
            public void onError(EXNetError netError) {
                // This callback leaves the rows untouched; error handling is left to the base
                // activity.
                onNetError(netError);
            }
        });
    }

    /**
     * 弹出时间选择弹窗
     */
    private void showDateAlert() {
        initDatePicker();
        if (isDay) {
            // Day mode shows year, month and day columns and month mode drops the day column; the
            // hour, minute and second flags stay off.
            timePickerBuilder.setType(new boolean[] {true, true, true, false, false, false});
            timePickerView = timePickerBuilder.build();
        } else {
            timePickerBuilder.setType(new boolean[] {true, true, false, false, false, false});
            timePickerView = timePickerBuilder.build();
        }
        // Skips showing when the picker is already open; otherwise it is reset to the current
        // time, not to timeSample.
        if (timePickerView != null && !timePickerView.isShowing()) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date(System.currentTimeMillis());
            calendar.setTime(date);
            timePickerView.setDate(calendar);
            timePickerView.show();
        }
    }

    /**
     * 创建日期选择器
     */
    private void initDatePicker() {
        // Returns once a picker has been built; before the first build this creates the builder,
        // so showDateAlert must call it before using timePickerBuilder.
        if (timePickerView != null) return;

        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Dates can be picked from 1 January 2000 up to the current moment, since endDate is left
        // at now.
        startDate.set(2000, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the date in dash or year-month form for the request and shows it in
                // Chinese form before reloading.
                if (isDay) timeSample = DateUtils.formatDashDate(date);
                else timeSample = DateUtils.formatYearMonth(date);
                tv_date.setText(DateUtils.formatChineseYmd(isDay, date));
                loadData();
            }
        });

        //各种自定义设置
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setBgColor(0);
        timePickerBuilder.setTitleSize(18);
        timePickerBuilder.setSubCalSize(20);
        timePickerBuilder.setTitleText("选择日期");
        timePickerBuilder.setOutSideCancelable(false);
        timePickerBuilder.isCyclic(false);
        timePickerBuilder.setTextColorCenter(0xff000000);
        timePickerBuilder.setCancelColor(getResources().getColor(R.color.colorRedFFA12924));
        timePickerBuilder.setSubmitColor(getResources().getColor(R.color.colorRedFFA12924));
        timePickerBuilder.setTitleBgColor(0xffffffff);
        timePickerBuilder.setBgColor(0xffffffff);
        //当前选择项
        timePickerBuilder.setDate(selectDate);
        //设置时间范围
        timePickerBuilder.setRangDate(startDate, endDate);
        //标签文字
        timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");

        // 点取消时关闭页面
        timePickerBuilder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // isDialog(false) shows the picker inside the activity window rather than as a dialog.
        timePickerBuilder.isDialog(false);
    }

    @Override
    public void initView() {
        // The flag defaults to false (month) here, unlike the category screen, which defaults to
        // day.
        isDay = getIntent().getBooleanExtra("intent_date", false);
        timeSample = getIntent().getStringExtra("intent_extra");
        // Parses timeSample with the second argument 0 for a day and 1 for a month, then shows it
        // in Chinese form.
        if (isDay) tv_date.setText(DateUtils.formatChineseYmd(isDay, DateUtils.parseDate(timeSample, 0)));
        else tv_date.setText(DateUtils.formatChineseYmd(isDay, DateUtils.parseDate(timeSample, 1)));
        loadData();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.a_xg_view_profit_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void init() {

    }
}

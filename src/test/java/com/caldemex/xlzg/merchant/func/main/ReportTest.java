package com.caldemex.xlzg.merchant.func.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.XG_M_StoreIncome_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_StoreTradeHistory_Ac;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.Test;

import java.util.Arrays;

/** The 报表 tab, its periods and the drill-down to a day's income by pay type. */
public class ReportTest extends AppTest {

    @Test
    public void reportTabShowsTodayAndDrillsDownToADaysIncome() throws Exception {
        Activity main = MerchantFlow.home();
        MerchantFlow.tap(main.getWindow().getDecorView(), "报表");
        waitUntil(() -> texts(main).contains("今日收款金额"));
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList("今日（2026-12-16）", "1024.00", "900.00", "13.78%", "较昨日", "近7天交易统计")));
        CombinedChart chart = main.findViewById(R.id.barChart);
        waitUntil(() -> chart.getData() != null);
        assertEquals(7, chart.getData().getDataSets().get(0).getEntryCount());
        assertTrue(chart.getHeight() + "px", chart.getHeight() > 100 * chart.getResources().getDisplayMetrics().density);
        Canvas screen = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(screen);     // drawn as the screen draws it, then a tap on the last day's bar draws the marker there
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, chart.getWidth() * 0.85f, chart.getHeight() * 0.15f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, chart.getWidth() * 0.85f, chart.getHeight() * 0.15f, 0));
        chart.draw(screen);
        String marker = texts(chart.getMarker()).toString();
        // the marker reads the day from the bar's yyyyMMdd date
        assertTrue(marker, marker.contains("交易金额：12月16日 1024.0 元") && marker.contains("笔数：8 笔"));
        assertEquals("DAY", MerchantFlow.sent("/rest/merchant/branch/order/queryAllReport", "dateType"));

        Activity days = MerchantFlow.tapAndFollow(main, "查看明细");
        assertTrue(days instanceof XG_M_StoreTradeHistory_Ac);
        waitUntil(() -> texts(days).contains("2026-12-15"));
        assertEquals("DAY", MerchantFlow.sent("/rest/merchant/branch/order/queryGroupReport", "dateType"));

        Activity income = MerchantFlow.tapAndFollow(days, "2026-12-16");
        assertTrue(income instanceof XG_M_StoreIncome_Ac);
        waitUntil(() -> texts(income).contains("统计时间：2026-12-16 00:00:00 至 2026-12-16 23:59:59"));
        assertTrue(texts(income).toString(), texts(income).containsAll(Arrays.asList("全部交易报表", "全部", "微信", "支付宝", "云闪付")));
        assertEquals("2026-12-16", MerchantFlow.sent("/rest/merchant/branch/order/v3/pageOrderReport", "dateStr"));
        assertEquals(null, MerchantFlow.sent("/rest/merchant/branch/order/v3/pageOrderReport", "appPayTypeShow"));

        MerchantFlow.tap(income.getWindow().getDecorView(), "微信");
        waitUntil(() -> "WXPAY".equals(MerchantFlow.sent("/rest/merchant/branch/order/v3/pageOrderReport", "appPayTypeShow")));
    }

    /** 周 asks for this week's figures and the 6-week chart. */
    @Test
    public void weekPeriodAsksForTheWeek() throws Exception {
        Activity main = MerchantFlow.home();
        MerchantFlow.tap(main.getWindow().getDecorView(), "报表");
        waitUntil(() -> texts(main).contains("今日收款金额"));
        MerchantFlow.tap(main.getWindow().getDecorView(), "周");
        waitUntil(() -> texts(main).contains("本周收款金额"));
        assertEquals("WEEK", MerchantFlow.sent("/rest/merchant/branch/order/queryAllReport", "dateType"));
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList("本周（2026-12-16）", "较上周", "近6周交易统计")));
        // six weeks, the last one labelled by the days its yyyyMMdd-yyyyMMdd range runs from and to
        CombinedChart chart = main.findViewById(R.id.barChart);
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSets().get(0).getEntryCount() == 6);
        assertEquals("14-20", chart.getXAxis().getValueFormatter().getFormattedValue(5f));
    }
}

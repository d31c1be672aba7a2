package com.caldemex.xlzg.merchant.func.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.XG_M_DividedProfitAc;
import com.caldemex.xlzg.merchant.func.store.XG_M_ShopSplitDetail_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_SplitDetail_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_SplitOrderDetail_Ac;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

/** A split receiver follows a day's split income down to a shop's split orders and one order. */
public class SplitIncomeTest extends AppTest {

    static Activity receiverHome() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000005", "abc12345");
        waitUntil(() -> texts(main).contains("120.40"));
        return main;
    }

    /** Home's daily row → the day's split by shop → the shop's split orders → the order's detail. */
    @Test
    public void daySplitByShopDownToTheOrder() throws Exception {
        Activity day = MerchantFlow.tapAndFollow(receiverHome(), "2026-12-16");
        assertTrue(day instanceof XG_M_SplitDetail_Ac);
        waitUntil(() -> texts(day).contains("示例便利店(总店)"));
        assertTrue(texts(day).toString(), texts(day).containsAll(Arrays.asList("按日分账统计", "2026.12.16", "120.40", "2", "80.40")));
        assertEquals("DAY", MerchantFlow.sent("/rest/split/querySplitOrderInfoList", "dateType"));
        assertEquals("2026-12-16", MerchantFlow.sent("/rest/split/querySplitOrderInfoList", "dateStr"));
        assertEquals("M20000005", MerchantFlow.sent("/rest/split/querySplitOrderInfoList", "ownerNo"));

        Activity shop = MerchantFlow.tapAndFollow(day, "示例便利店(总店)");
        assertTrue(shop instanceof XG_M_ShopSplitDetail_Ac);
        waitUntil(() -> texts(shop).contains("P202612160001"));
        assertTrue(texts(shop).toString(), texts(shop).containsAll(Arrays.asList("交易金额（元）：800.00", "分账笔数（笔）：1", "SN20260001", "+80.40", "2026-12-16 12:00:00")));
        assertEquals("示例便利店(总店)", MerchantFlow.sent("/rest/split/queryShopDaySplitOrder", "shopName"));
        assertEquals("2026-12-16", MerchantFlow.sent("/rest/split/queryShopDaySplitOrder", "dateStr"));

        Activity order = MerchantFlow.tapAndFollow(shop, "P202612160001");
        assertTrue(order instanceof XG_M_SplitOrderDetail_Ac);
        waitUntil(() -> texts(order).contains("300.00"));
        assertTrue(texts(order).toString(), texts(order).containsAll(Arrays.asList("订单号", "支付方式", "微信", "示例便利店(总店)")));
        assertEquals("P202612160001", MerchantFlow.sent("/rest/member/order/orderDetails", "orderNo"));
    }

    /** 更多: the profit screen asks for this month's days and opens a day's split by shop. */
    @Test
    public void profitScreenListsTheMonthsDays() throws Exception {
        Activity main = receiverHome();
        main.findViewById(R.id.tvMore).performClick();
        Activity profit = StartFlow.next();
        assertTrue(profit instanceof XG_M_DividedProfitAc);
        waitUntil(() -> texts(profit).contains("2026-12-16"));
        assertTrue(texts(profit).toString(), texts(profit).containsAll(Arrays.asList("月收入总计（元）", "356.40", "2026-12", "120.40", "2026-12-15", "236.00")));
        assertEquals("202612", MerchantFlow.sent("/rest/split/queryDaySplitStatistical", "dateStr"));
        assertEquals("DAY", MerchantFlow.sent("/rest/split/queryDaySplitStatistical", "dateType"));

        Activity day = MerchantFlow.tapAndFollow(profit, "2026-12-16");
        assertTrue(day instanceof XG_M_SplitDetail_Ac);
        waitUntil(() -> !server.requests("/rest/split/querySplitOrderInfoList").isEmpty());
        assertEquals("20261216", MerchantFlow.sent("/rest/split/querySplitOrderInfoList", "dateStr"));
    }

    /** The profit screen's month strip starts on this month and, flung back, reaches its first (each cell's bind scrolled to the selected month: that stops a fling). */
    @Test
    @Config(qualifiers = "w100dp")   // a strip narrower than its twelve months (texts measure a pixel a letter here)
    public void profitScreensMonthStripGoesWhereFlung() throws Exception {
        Activity main = receiverHome();
        main.findViewById(R.id.tvMore).performClick();
        Activity profit = StartFlow.next();
        waitUntil(() -> texts(profit).contains("2026-12-16"));
        Calendar c = Calendar.getInstance();
        RecyclerView months = profit.findViewById(R.id.rvDate);
        assertTrue(texts(months).toString(), StartFlow.find(months, new SimpleDateFormat("yyyy-MM").format(c.getTime())) != null);
        c.add(Calendar.MONTH, -11);
        String first = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        months.fling(-4000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(texts(months).toString(), StartFlow.find(months, first) != null);
    }
}

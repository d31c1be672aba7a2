package com.caldemex.xlzg.merchant.func.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;

import org.junit.Test;

import java.util.Arrays;

/** 店铺统计, the per-shop statistics of the 报表 tab, shown to a head store with more than one shop. */
public class StoreStatsTest extends AppTest {

    static Activity reportTab(Activity main) throws Exception {
        waitUntil(() -> !server.requests("/rest/merchant/branch/order/queryReportInfoBefore").isEmpty());
        awaitReplies();
        MerchantFlow.tap(main.getWindow().getDecorView(), "报表");
        waitUntil(() -> texts(main).contains("今日收款金额"));
        return main;
    }

    /** The chain owner (HEAD, 3 shops) sees today's totals and the shops ranked by amount. */
    @Test
    public void headStoreSeesItsShopsRanked() throws Exception {
        Activity home = StoreSteps.chainHome();
        // the 店铺统计 tab goes to the report only once the main screen has the reply that allows it
        waitUntil(() -> ((XG_M_Main_Ac) home).isShowStoreStatsTag);
        Activity main = reportTab(home);
        MerchantFlow.tap(main.getWindow().getDecorView(), "店铺统计");
        waitUntil(() -> texts(main).contains("示例便利店(东门店)"));
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList("1024.00", "12", "6.14", "示例便利店(总店)", "800.00", "224.00", "4.80", "1.34")));
        assertEquals("DAY", MerchantFlow.sent("/rest/merchant/branch/order/shopStatistic", "dateType"));
        // a branch's row opens that branch's orders, asked for by its merchant number
        MerchantFlow.tap(main.findViewById(com.caldemex.xlzg.R.id.rv_detail), "示例便利店(东门店)");
        assertTrue(com.caldemex.xlzg.StartFlow.next() instanceof com.caldemex.xlzg.merchant.func.store.XG_M_AccountHistoryV3_Ac);
        assertEquals("M20000011", MerchantFlow.sent("/rest/member/order/v3/payOrderList", "merchantNo"));
    }

    /** A single store (ORDINARY, one shop) gets no 店铺统计 tab. */
    @Test
    public void singleStoreHasNoShopStatistics() throws Exception {
        Activity main = reportTab(MerchantFlow.home());
        assertFalse(texts(main).toString(), texts(main).contains("店铺统计"));
    }

    /** 周 asks for the week; a custom range with no start is refused before any request. */
    @Test
    public void weekAndARangeWithoutAStart() throws Exception {
        Activity home = StoreSteps.chainHome();
        // the 店铺统计 tab goes to the report only once the main screen has the reply that allows it
        waitUntil(() -> ((XG_M_Main_Ac) home).isShowStoreStatsTag);
        Activity main = reportTab(home);
        MerchantFlow.tap(main.getWindow().getDecorView(), "店铺统计");
        waitUntil(() -> texts(main).contains("示例便利店(东门店)"));
        main.findViewById(com.caldemex.xlzg.R.id.rb_week).performClick();
        waitUntil(() -> "WEEK".equals(MerchantFlow.sent("/rest/merchant/branch/order/shopStatistic", "dateType")));

        main.findViewById(com.caldemex.xlzg.R.id.ll_screen).performClick();
        idle();
        android.view.View pop = MerchantFlow.popup();
        pop.findViewById(com.caldemex.xlzg.R.id.tv_reset).performClick();
        int sent = server.requests("/rest/merchant/branch/order/shopStatistic").size();
        pop.findViewById(com.caldemex.xlzg.R.id.tv_ok).performClick();
        idle();
        assertEquals("请选择开始时间", MerchantFlow.lastToast());
        assertEquals(sent, server.requests("/rest/merchant/branch/order/shopStatistic").size());
    }

    /** The range's start time can be picked before any statistics arrived: the picker opens at today. */
    @Test
    public void rangeStartBeforeAnyStatistics() throws Exception {
        server.setBusinessError("/rest/merchant/branch/order/shopStatistic", "9001", "暂不可用");
        Activity home = StoreSteps.chainHome();
        waitUntil(() -> ((XG_M_Main_Ac) home).isShowStoreStatsTag);
        Activity main = reportTab(home);
        MerchantFlow.tap(main.getWindow().getDecorView(), "店铺统计");
        waitUntil(() -> !server.requests("/rest/merchant/branch/order/shopStatistic").isEmpty());
        awaitReplies();
        main.findViewById(com.caldemex.xlzg.R.id.ll_screen).performClick();
        idle();
        android.view.View pop = MerchantFlow.popup();
        pop.findViewById(com.caldemex.xlzg.R.id.tv_startDate).performClick();
        MerchantFlow.tap(com.caldemex.xlzg.StartFlow.waitForDialog("开始时间").getWindow().getDecorView(), "确定");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(((android.widget.TextView) pop.findViewById(com.caldemex.xlzg.R.id.tv_startDate)).getText().toString().startsWith(today));
    }
}

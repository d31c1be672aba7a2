package com.caldemex.xlzg.merchant.func.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.XG_M_AccountHistory_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_RewardDetail_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_SettlementDetail;
import com.caldemex.xlzg.merchant.func.store.XG_M_SettlementFailed_List;
import com.caldemex.xlzg.merchant.func.store.XG_M_SettlementList_Ac;
import com.caldemex.xlzg.pub.func.settings.Ui;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/** A settlement's orders and its earlier failed settlement; the account movements. */
public class SettlementTest extends AppTest {

    static Activity settlementTab() throws Exception {
        Activity bill = BillTest.bill();
        MerchantFlow.tap(bill.getWindow().getDecorView(), "结算记录");
        waitUntil(() -> texts(bill).contains("88.00元"));
        return bill;
    }

    /** Scrolls the screen's list until a row shows the text, as a finger would. */
    static void scrollTo(Activity a, String text) {
        RecyclerView rv = a.findViewById(R.id.ex_pulldownlistview);
        for (int i = 0; i < rv.getAdapter().getItemCount() && StartFlow.find(rv, text) == null; i++) {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            idle();
        }
        if (StartFlow.find(rv, text) == null) throw new AssertionError("no row shows " + text + " in " + texts(rv));
    }

    static Activity settlementOrders() throws Exception {
        Activity detail = MerchantFlow.tapAndFollow(settlementTab(), "88.00元");
        assertTrue(detail instanceof XG_M_SettlementDetail);
        Activity list = MerchantFlow.tapAndFollow(detail, "结算明细");
        assertTrue(list instanceof XG_M_SettlementList_Ac);
        waitUntil(() -> texts(list).contains("上一次结算失败汇总"));
        return list;
    }

    /** The filter that the title's right-hand button puts up over a settlement's orders. */
    private static View openFilter(Activity list) {
        list.findViewById(R.id.ex_head_right_tv).performClick();
        idle();
        return MerchantFlow.popup();
    }

    /** A failed settlement's detail lists its orders and the failed settlement before it, which opens its own list. */
    @Test
    public void failedSettlementShowsItsOrdersAndTheEarlierFailure() throws Exception {
        Activity list = settlementOrders();
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("20.00", "2026-12-13 23:59:59", "账户状态异常")));
        assertEquals("S202612160001", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "orderNo"));
        assertEquals("2026-12-15 00:00:00", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "createDate"));
        assertEquals("2026-12-15 23:59:59", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "endDate"));
        scrollTo(list, "+50.00");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("微信", "+50.00", "SN20260001", "2026-12-15 10:12:00")));

        Activity failed = MerchantFlow.tapAndFollow(list, "上一次结算失败汇总");
        assertTrue(failed instanceof XG_M_SettlementFailed_List);
        waitUntil(() -> server.requests("/rest/merchant/querySettlementDetail").size() == 2);
        assertEquals("S202612140009", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "orderNo"));
        assertEquals("2026-12-13 00:00:00", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "createDate"));
    }

    /** The filter of a settlement's orders sends the chosen pay type, SN and amounts. */
    @Test
    public void settlementOrdersFilterByPayTypeAndSn() throws Exception {
        Activity list = settlementOrders();
        View pop = openFilter(list);
        waitUntil(() -> StartFlow.find(pop, "支付宝") != null);
        MerchantFlow.tap(pop, "支付宝");
        ((com.caldemex.zhanyetong.view.XX_LineWithEditView) pop.findViewById(R.id.et_snNo)).xx_right.setText("SN20260001");
        ((com.caldemex.zhanyetong.view.XX_LineWithEditView) pop.findViewById(R.id.et_min)).xx_right.setText("10");
        server.clearRequests();
        MerchantFlow.tap(pop, "查询");
        waitUntil(() -> !server.requests("/rest/merchant/querySettlementDetail").isEmpty());
        assertEquals("ALIPAY", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "appPayType"));
        assertEquals("SN20260001", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "snNo"));
        assertEquals("10", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "minAmount"));
        assertEquals("0", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "pageIndex"));
    }

    /** 取消 in the filter of a settlement's orders drops the SN chosen before, and the reload no longer sends it. */
    @Test
    public void cancellingTheSettlementOrderFilterDropsTheSn() throws Exception {
        Activity list = settlementOrders();
        View pop = openFilter(list);
        ((com.caldemex.zhanyetong.view.XX_LineWithEditView) pop.findViewById(R.id.et_snNo)).xx_right.setText("SN20260001");
        server.clearRequests();
        MerchantFlow.tap(pop, "查询");
        assertEquals("SN20260001", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "snNo"));
        list.findViewById(R.id.ex_head_right_tv).performClick();
        idle();
        server.clearRequests();
        MerchantFlow.popup().findViewById(R.id.btn_left).performClick();
        idle();
        assertEquals("", MerchantFlow.sent("/rest/merchant/querySettlementDetail", "snNo"));
    }

    /** 历史: the account movements; an income opens its reward detail, a settlement payout looks up its settlement. */
    @Test
    public void accountMovementsOpenRewardAndSettlement() throws Exception {
        Activity history = MerchantFlow.tapAndFollow(settlementTab(), "历史");
        assertTrue(history instanceof XG_M_AccountHistory_Ac);
        waitUntil(() -> texts(history).contains("+5.00"));
        assertTrue(texts(history).toString(), texts(history).containsAll(Arrays.asList("收入", "拉新奖励", "账户余额：93.00")));
        assertEquals("0", MerchantFlow.sent("/rest/merchant/tradeData/queryMerchantAccountHistory", "pageIndex"));
        assertTrue(MerchantFlow.sent("/rest/merchant/tradeData/queryMerchantAccountHistory", "queryDateStart") != null);

        Activity reward = MerchantFlow.tapAndFollow(history, "+5.00");
        assertTrue(reward instanceof XG_M_RewardDetail_Ac);
        assertTrue(texts(reward).toString(), texts(reward).containsAll(Arrays.asList("R202612160001", "拉新奖励", "93.00元")));

        scrollTo(history, "-1022.12");
        Activity settlement = MerchantFlow.tapAndFollow(history, "-1022.12");
        assertEquals("S202612150001", MerchantFlow.sent("/rest/merchant/querySettlementRecord", "orderNo"));
        assertTrue(settlement instanceof XG_M_SettlementDetail);
        assertTrue(texts(settlement).toString(), texts(settlement).containsAll(Arrays.asList("1022.12元", "2026-12-14 00:00:00~2026-12-14 23:59:59")));
    }

    /** A finger pulling 历史 down (the paged lists' refresh container, YTBasePagingListActivity) asks for the first page again. */
    @Test
    public void aPullReloadsTheAccountMovements() throws Exception {
        Activity history = MerchantFlow.tapAndFollow(settlementTab(), "历史");
        waitUntil(() -> texts(history).contains("+5.00"));
        String path = "/rest/merchant/tradeData/queryMerchantAccountHistory";
        int asked = server.requests(path).size();
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 140}, {MotionEvent.ACTION_MOVE, 420}, {MotionEvent.ACTION_UP, 420}}) {
            history.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        Ui.later(1000);
        // Robolectric runs the spinner's animation undrawn: the end that drawing it reports (SwipeRefreshLayout's cue to call onRefresh) is reported here
        Field spinner = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        spinner.setAccessible(true);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner.get(history.findViewById(R.id.swiperefreshlayout)));
        waitUntil(() -> server.requests(path).size() == asked + 1);
        assertEquals("0", MerchantFlow.sent(path, "pageIndex"));
        waitUntil(() -> !((SwipeRefreshLayout) history.findViewById(R.id.swiperefreshlayout)).isRefreshing());
    }
}

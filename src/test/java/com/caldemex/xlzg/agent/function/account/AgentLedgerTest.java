package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.agent.function.account.frag.XG_A_AssistanceProfit_Frag;
import com.caldemex.xlzg.agent.function.data.XG_A_AssistanceMarketing_Ac;
import com.caldemex.xlzg.agent.function.data.XG_A_AssistanceProfit_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/** The earnings ledger and its trade-profit drill-down, the salesman and split-order drill-downs, the split and recharge-subsidy accounts. */
public class AgentLedgerTest extends AppTest {

    @After
    public void forget() {
        server.clearRequests();
    }

    private static Activity accounts() throws Exception {
        Activity acc = AgentFlow.pressAndFollow(AgentFlow.home(), "我的账户");
        waitUntil(() -> StartFlow.find(acc.getWindow().getDecorView(), "分润账户") != null);
        return acc;
    }

    /** 分润账户 → 业务员分润, once its day's +12.30 shows. */
    private static Activity salesmanTab(Activity acc) throws Exception {
        AgentFlow.press(acc, "分润账户");
        Activity ledger = StartFlow.next();
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "业务员分润") != null);
        AgentFlow.press(ledger, "业务员分润");
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "+12.30") != null);
        return ledger;
    }

    /** 分润账户 → the day of 80.50, once its 刷卡交易 shows. */
    private static Activity daysTradeProfit() throws Exception {
        AgentFlow.press(accounts(), "分润账户");
        Activity ledger = StartFlow.next();
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "80.50") != null);
        AgentFlow.press(ledger, "80.50");
        Activity day = StartFlow.next();
        waitUntil(() -> StartFlow.find(day.getWindow().getDecorView(), "刷卡交易") != null);
        return day;
    }

    private static String month(int back) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -back);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void theLedgerShowsTheMonthAndDrillsIntoADaysTradeProfit() throws Exception {
        Activity acc = accounts();
        AgentFlow.press(acc, "分润账户");
        Activity ledger = StartFlow.next();
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "80.50") != null);
        assertTrue(texts(ledger).toString(), texts(ledger).containsAll(Arrays.asList("直营分润", "团队分润", "业务员分润", "技术服务费",
                "标准交易分润", "总计：120.50", "2026-12-15", "1234.56", "300.00", "20.00")));
        String req = AgentFlow.request(server, "/rest/agentAccount/queryProfitAccount");
        assertTrue(server.requests("/rest/agentAccount/queryProfitAccount").stream().anyMatch(r -> r.json().contains("\"tradeDataType\":\"RETAIL_TRADE\",\"profitRewardType\":\"STAND_TRX\"")
                && r.json().contains("\"queryDate\":\"" + month(0) + "\"")));
        AgentFlow.press(ledger, "80.50");
        Activity day = StartFlow.next();
        waitUntil(() -> StartFlow.find(day.getWindow().getDecorView(), "刷卡交易") != null);
        assertTrue(texts(day).containsAll(Arrays.asList("直营分润-交易分润", "2026-12-15", "已入账")));
        assertTrue(AgentFlow.request(server, "/rest/agentAccount/getPolicyList").contains("\"queryDate\":\"2026-12-15\""));
        assertTrue(AgentFlow.request(server, "/rest/agentAccount/directTradeProfitDetails").contains("\"policyId\":\"P1\""));
        AgentFlow.press(day, "刷卡交易");
        Activity detail = StartFlow.next();
        AgentSteps.waitText(detail, "16100.00");
        AgentFlow.press(detail, "16100.00");
        Activity trades = StartFlow.next();
        String sent = AgentFlow.request(server, "/rest/agentAccount/directValidTradeStatistics");
        assertTrue(sent, sent.contains("\"policyId\":\"P1\"") && sent.contains("\"posTradeType\":\"CARD\""));
        AgentSteps.waitText(trades, "16100.00");
    }

    /** The ledger shows its four titled tabs and no blank ones. */
    @Test
    public void theLedgerHasOnlyItsFourTabs() throws Exception {
        AgentFlow.press(accounts(), "分润账户");
        Activity ledger = StartFlow.next();
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "80.50") != null);
        assertEquals(4, ((TabLayout) ledger.findViewById(R.id.tab_layout)).getTabCount());
    }

    /** Two policies tapped in turn before the first one's rows have come: the list holds only the rows of the policy picked last. */
    @Test
    public void aPolicyPickedRightAfterAnotherListsOnlyItsRows() throws Exception {
        String detail = "rest/agentAccount/directTradeProfitDetails";
        com.google.gson.JsonObject p1 = com.google.gson.JsonParser.parseString(ServerOverlay.edited(detail, o -> { })).getAsJsonObject();
        com.google.gson.JsonObject p2 = p1.deepCopy();
        p2.getAsJsonObject("data").addProperty("profitTotalAmount", "9.90");
        p2.getAsJsonObject("data").add("profitList", com.google.gson.JsonParser.parseString(
                "[{\"policyId\":\"P2\",\"posTradeType\":\"扫码交易\",\"profitAmount\":\"9.90\",\"policyName\":\"活动政策\",\"posTradeTypeEnum\":\"WXPAY\"}]"));
        server = ServerOverlay.restart(server, Map.of(
                "rest/agentAccount/getPolicyList", "{\"data\":{\"policyInfoDtoList\":[{\"policyId\":\"P1\",\"policyName\":\"标准政策\"},"
                        + "{\"policyId\":\"P2\",\"policyName\":\"活动政策\"}]}}",
                detail, "{\"byField\":\"policyId\",\"cases\":{\"P2\":" + p2 + ",\"*\":" + p1 + "}}"));
        try {
            Activity day = daysTradeProfit();
            View root = day.getWindow().getDecorView();
            ((View) StartFlow.find(root, "活动政策").getParent()).performClick();
            ((View) StartFlow.find(root, "标准政策").getParent()).performClick();
            waitUntil(() -> server.requests("/" + detail).size() == 3);
            awaitReplies();
            AgentSteps.settle();
            assertTrue(texts(day).toString(), texts(day).contains("刷卡交易") && !texts(day).contains("扫码交易"));
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** Scrolled to its end, a day's card-trade profit list asks for the next page, so the first page's rows do not come again. */
    @Test
    public void theTradeProfitListAsksForTheNextPageAtItsEnd() throws Exception {
        String period = "rest/agentAccount/directTradeProfitPeriod";
        com.google.gson.JsonObject first = com.google.gson.JsonParser.parseString(ServerOverlay.edited(period, o -> { })).getAsJsonObject();
        com.google.gson.JsonArray rows = first.getAsJsonObject("data").getAsJsonArray("profitList");
        while (rows.size() < 20) rows.add(rows.get(0));
        com.google.gson.JsonObject rest = first.deepCopy();
        rest.getAsJsonObject("data").add("profitList", new com.google.gson.JsonArray());
        server = ServerOverlay.restart(server, Map.of(period, "{\"byField\":\"pageIndex\",\"cases\":{\"0\":" + first + ",\"*\":" + rest + "}}"));
        try {
            Activity day = daysTradeProfit();
            AgentFlow.press(day, "刷卡交易");
            Activity detail = StartFlow.next();
            AgentSteps.waitText(detail, "16100.00");
            awaitReplies();
            server.clearRequests();
            RecyclerView list = detail.findViewById(R.id.ex_pulldownlistview);
            list.scrollToPosition(20);
            waitUntil(() -> !server.requests("/" + period).isEmpty());
            awaitReplies();
            assertEquals(20 + 1, list.getAdapter().getItemCount());   // the rows and the loading row
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** A D0 day opens the D0 profit list with the day's policy chosen (its policy row had no ll_policy: a crash). */
    @Test
    public void aD0DayOpensItsProfitListForThePolicy() throws Exception {
        AgentFlow.press(accounts(), "分润账户");
        Activity ledger = StartFlow.next();
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "80.50") != null);
        AgentFlow.press(ledger, "D0分润");
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "6.60") != null);
        AgentFlow.press(ledger, "6.60");
        Activity d0 = StartFlow.next();
        waitUntil(() -> server.requests("/rest/agentAccount/directD0TradeProfitDetails").stream().anyMatch(r -> r.json().contains("\"policyId\":\"P1\"") && r.json().contains("\"queryDate\":\"2026-12-13\"")));
        AgentSteps.waitText(d0, "直营分润-D0分润");
    }

    @Test
    public void pickingAnotherMonthReloadsTheLedgerForIt() throws Exception {
        Activity acc = accounts();
        AgentFlow.press(acc, "分润账户");
        Activity ledger = StartFlow.next();
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "80.50") != null);
        server.clearRequests();
        RecyclerView months = ledger.findViewById(R.id.rv_date);
        months.scrollToPosition(10);
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), month(1)) != null);
        AgentFlow.press(ledger, month(1));
        waitUntil(() -> server.requests("/rest/agentAccount/queryProfitAccount").stream()
                .anyMatch(r -> r.json().contains("\"queryDate\":\"" + month(1) + "\"") && r.json().contains("RETAIL_TRADE")));
    }

    /** A month strip starts on this month and, flung back, reaches its first (each cell's bind scrolled to the selected month: that stops a fling). */
    private static void stripReachesItsFirstMonth(RecyclerView months) {
        assertTrue(texts(months).toString(), StartFlow.find(months, month(0)) != null);
        months.fling(-4000, 0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(texts(months).toString(), StartFlow.find(months, month(11)) != null);
    }

    @Test
    @Config(qualifiers = "w100dp")   // a strip narrower than its twelve months (texts measure a pixel a letter here)
    public void theLedgersMonthStripGoesWhereFlung() throws Exception {
        AgentFlow.press(accounts(), "分润账户");
        Activity ledger = StartFlow.next();
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "80.50") != null);
        stripReachesItsFirstMonth(ledger.findViewById(R.id.rv_date));
    }

    @Test
    @Config(qualifiers = "w100dp")   // a strip narrower than its twelve months (texts measure a pixel a letter here)
    public void theSplitAccountsMonthStripGoesWhereFlung() throws Exception {
        Activity split = AgentFlow.pressAndFollow(accounts(), "分账账户");
        waitUntil(() -> StartFlow.find(split.getWindow().getDecorView(), "2026-12-10") != null);
        stripReachesItsFirstMonth(split.findViewById(R.id.rv_date));
    }

    @Test
    public void theSplitAccountDrillsFromADayToAMerchantsSplits() throws Exception {
        Activity acc = accounts();
        AgentFlow.press(acc, "分账账户");
        Activity split = StartFlow.next();
        waitUntil(() -> StartFlow.find(split.getWindow().getDecorView(), "2026-12-10") != null);
        assertTrue(texts(split).containsAll(Arrays.asList("6.50", "3", "10.00", "0.00")));
        assertTrue(AgentFlow.request(server, "/rest/agentAccount/querySplitAccount").contains("\"queryDate\":\"" + month(0) + "\""));
        Activity day = AgentFlow.pressAndFollow(split, "2026-12-10");
        assertTrue(day.getClass().getName(), day instanceof XG_A_SplitMerchant_Ac);
        waitUntil(() -> StartFlow.find(day.getWindow().getDecorView(), "示例门店") != null);
        assertTrue(texts(day).containsAll(Arrays.asList("2026-12-10", "6.50")));
        assertTrue(AgentFlow.request(server, "/rest/agentAccount/daySplitDetails").contains("\"queryDate\":\"2026-12-10\""));
        Activity merchant = AgentFlow.pressAndFollow(day, "示例门店");
        waitUntil(() -> StartFlow.find(merchant.getWindow().getDecorView(), "O20261210001") != null);
        assertTrue(texts(merchant).toString(), texts(merchant).containsAll(Arrays.asList("示例门店", "已入账", "交易分账", "M10001-示例门店", "SN10001", "2026-12-10 10:00:00")));
        String req = AgentFlow.request(server, "/rest/agentAccount/dayMerchantSplitDetails");
        assertTrue(req, req.contains("\"merchantNo\":\"M10001\"") && req.contains("\"queryDate\":\"2026-12-10\""));
    }

    @Test
    public void theRechargeSubsidyAccountDrillsFromADayToAMerchantsOrders() throws Exception {
        Activity acc = accounts();
        RecyclerView rows = acc.findViewById(R.id.ex_pulldownlistview);
        rows.scrollToPosition(3);
        waitUntil(() -> StartFlow.find(acc.getWindow().getDecorView(), "充值补贴账户") != null);
        AgentFlow.press(acc, "充值补贴账户");
        Activity rc = StartFlow.next();
        waitUntil(() -> StartFlow.find(rc.getWindow().getDecorView(), "2026-12-09") != null);
        assertTrue(texts(rc).containsAll(Arrays.asList("5.00", "1.00", "3.20")));
        assertTrue(AgentFlow.request(server, "/rest/agent/queryMonthActivitySubsidy").contains("\"tradeDate\":\"" + month(0) + "\""));
        Activity day = AgentFlow.pressAndFollow(rc, "2026-12-09");
        assertTrue(day.getClass().getName(), day instanceof XG_A_RechargeMerchant_Ac);
        waitUntil(() -> StartFlow.find(day.getWindow().getDecorView(), "示例门店") != null);
        assertTrue(texts(day).containsAll(Arrays.asList("2026-12-09", "3.20", "已入账", "充值补贴")));
        assertTrue(AgentFlow.request(server, "/rest/agent/queryDayMerchantSubsidy").contains("\"tradeDate\":\"2026-12-09\""));
        Activity orders = AgentFlow.pressAndFollow(day, "示例门店");
        waitUntil(() -> StartFlow.find(orders.getWindow().getDecorView(), "O20261209001") != null);
        assertTrue(texts(orders).toString(), texts(orders).containsAll(Arrays.asList("示例门店", "100.00", "3.20", "2026-12-09 12:00:00", "微信")));
        String req = AgentFlow.request(server, "/rest/agent/queryMerchantSubsidyOrder");
        assertTrue(req, req.contains("\"merchantNo\":\"M10001\"") && req.contains("\"tradeDate\":\"2026-12-09\""));
    }

    @Test
    public void theSalesmanTabListsTheDaysAndOpensTheSalesmenOfADay() throws Exception {
        Activity acc = accounts();
        Activity ledger = salesmanTab(acc);
        assertTrue(server.requests("/rest/agentAccount/queryProfitAccount").stream().anyMatch(r -> r.json().contains("\"tradeDataType\":\"SALESMAN_PROFIT\"")));
        AgentFlow.press(ledger, "+12.30");
        Activity day = StartFlow.next();
        assertTrue(day.getClass().getName(), day instanceof com.caldemex.xlzg.agent.function.data.XG_A_ProfitAssistances_Ac);
        assertTrue(AgentFlow.request(server, "/rest/agentAccount/salesmanProfitTradeProfit").contains("2026-12-13"));
        waitUntil(() -> StartFlow.find(day.getWindow().getDecorView(), "业务员李四") != null);
        assertTrue(texts(day).containsAll(Arrays.asList("业务员分润-交易分润", "已入账", "+12.30")));
    }

    /** A salesman's profit (XG_A_AssistanceProfit_Ac) lists its categories side by side; the second, picked by its word, loads its own rows. */
    @Test
    public void aSalesmansProfitShowsTheSecondCategoryPicked() throws Exception {
        Activity ledger = salesmanTab(accounts());
        AgentFlow.press(ledger, "+12.30");
        Activity day = StartFlow.next();
        waitUntil(() -> StartFlow.find(day.getWindow().getDecorView(), "业务员李四") != null);
        Activity profit = AgentFlow.pressAndFollow(day, "业务员李四");
        assertTrue(profit.getClass().getName(), profit instanceof XG_A_AssistanceProfit_Ac);
        String detail = "/rest/agentAccount/tradeProfitDirectOrTeamDetail";
        waitUntil(() -> StartFlow.find(profit.getWindow().getDecorView(), "微信") != null);
        String first = AgentFlow.request(server, detail);
        assertTrue(first, first.contains("\"tradeDataType\":\"RETAIL_TRADE\"") && first.contains("\"salesmanAgentNo\":\"S1\"")
                && first.contains("\"queryDate\":\"2026-12-13\""));
        AgentFlow.press(profit, "团队交易分润");
        waitUntil(() -> StartFlow.find(profit.getWindow().getDecorView(), "支付宝") != null);
        String second = AgentFlow.request(server, detail);
        assertTrue(second, second.contains("\"tradeDataType\":\"TEAM_TRADE\"") && second.contains("\"salesmanAgentNo\":\"S1\""));
        assertTrue(texts(profit).toString(), texts(profit).containsAll(Arrays.asList("总计：4.00", "3.10", "借记卡", "0.90"))
                && !texts(profit).contains("微信"));
    }

    /** A category whose rows come without a profit list, picked after one with rows, leaves the list empty. */
    @Test
    public void aSalesmansCategoryWithoutRowsEmptiesTheList() throws Exception {
        String detail = "rest/agentAccount/tradeProfitDirectOrTeamDetail";
        server = ServerOverlay.restart(server, Map.of(detail, ServerOverlay.edited(detail, o -> o.getAsJsonObject("cases")
                .getAsJsonObject("TEAM_TRADE").getAsJsonObject("data").remove("profitList"))));
        try {
            Activity ledger = salesmanTab(accounts());
            AgentFlow.press(ledger, "+12.30");
            Activity day = StartFlow.next();
            waitUntil(() -> StartFlow.find(day.getWindow().getDecorView(), "业务员李四") != null);
            Activity profit = AgentFlow.pressAndFollow(day, "业务员李四");
            waitUntil(() -> StartFlow.find(profit.getWindow().getDecorView(), "微信") != null);
            AgentFlow.press(profit, "团队交易分润");
            waitUntil(() -> StartFlow.find(profit.getWindow().getDecorView(), "总计：4.00") != null);
            AgentSteps.settle();
            assertTrue(texts(profit).toString(), !texts(profit).contains("微信"));
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    @Test
    public void theSplitOrderTabDrillsIntoADaysMerchantsAndTheirSplits() throws Exception {
        Activity acc = accounts();
        // The login of an agent with split orders brings the ledger's 交易分账 tab.
        XG_Login_Model login = XG_Login_Cache.INSTANCE.getLoginModel();
        login.getData().getSettings().getSplitOrder().setActive(true);
        XG_Login_Cache.INSTANCE.setLoginModel(login);
        AgentFlow.press(acc, "分润账户");
        Activity ledger = StartFlow.next();
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "交易分账") != null);
        AgentFlow.press(ledger, "交易分账");
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "16.80") != null);
        Activity list = AgentFlow.pressAndFollow(ledger, "16.80");
        assertTrue(list.getClass().getName(), list instanceof XG_A_DividedProfitList_Ac);
        waitUntil(() -> StartFlow.find(list.getWindow().getDecorView(), "示例门店") != null);
        assertTrue(texts(list).containsAll(Arrays.asList("2026-12-05", "16.80", "已入账")));
        assertTrue(AgentFlow.request(server, "/rest/agentAccount/splitOrderSummaryList").contains("\"queryDate\":\"2026-12-05\""));
        Activity detail = AgentFlow.pressAndFollow(list, "示例门店");
        waitUntil(() -> StartFlow.find(detail.getWindow().getDecorView(), "0.5%") != null);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("交易分账", "门店分账", "交易金额", "3360.00", "分润比例", "16.80", "示例代理有限公司")));
        String req = AgentFlow.request(server, "/rest/agentAccount/splitOrderMerchantDetail");
        assertTrue(req, req.contains("\"merchantNo\":\"M10001\"") && req.contains("\"queryDate\":\"2026-12-05\""));
    }

    @Test
    public void aSalesmansMarketingRewardsDrillIntoTheirActivities() throws Exception {
        Activity acc = accounts();
        Activity ledger = salesmanTab(acc);
        View salesman = ((FragmentActivity) ledger).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof XG_A_AssistanceProfit_Frag).findFirst().get().getView();
        AgentFlow.press(salesman, "营销活动");
        waitUntil(() -> StartFlow.find(salesman, "+25.00") != null);
        Activity marketing = AgentFlow.pressAndFollow(ledger, "+25.00");
        assertTrue(marketing.getClass().getName(), marketing instanceof XG_A_AssistanceMarketing_Ac);
        waitUntil(() -> StartFlow.find(marketing.getWindow().getDecorView(), "直营营销奖励") != null);
        assertTrue(texts(marketing).containsAll(Arrays.asList("业务员李四", "25.00", "2026-12-04")));
        String req = AgentFlow.request(server, "/rest/agentAccount/activityProfit");
        assertTrue(req, req.contains("\"salesmanAgentNo\":\"A30000001\"") && req.contains("\"queryDate\":\"2026-12-04\""));
        Activity detail = AgentFlow.pressAndFollow(marketing, "直营营销奖励");
        waitUntil(() -> StartFlow.find(detail.getWindow().getDecorView(), "手续费返佣-费率返佣") != null);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("营销奖励", "+5.00", "分润比例：0.05%")));
        ((RecyclerView) detail.findViewById(R.id.ex_pulldownlistview)).scrollToPosition(1);
        waitUntil(() -> StartFlow.find(detail.getWindow().getDecorView(), "拉新奖励-1 冬季拉新") != null);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("+20.00", "有效商户个数：4")));
        assertTrue(AgentFlow.request(server, "/rest/agentAccount/activityProfitDetail").contains("\"tradeDataType\":\"RETAIL_TRADE\""));
    }
}

package com.caldemex.xlzg.agent.function.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;

import java.util.Arrays;

/** The "数据" tab's "交易统计" shows the day/week/month trade tables, the charts and per-merchant trade. */
public class TradeVolumeTest extends AgentPartTest {

    private static final String TABLE = "/rest/agent/tradeData/queryTradeDetails";

    private static Activity tradeTables() throws Exception {
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "数据");
        AgentSteps.waitText(main, "交易统计");
        Activity a = AgentSteps.open(main, "交易统计");
        AgentSteps.waitText(a, "本周(20261214)");
        return a;
    }

    @Test
    public void showsTheTradeTablesAndTheWeekCharts() throws Exception {
        Activity a = tradeTables();
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("全部", "直营", "团队",
                "今日(20261216)", "¥5000.00", "40", "¥4000.00", "¥1000.00", "25.00%", "¥21000.00", "¥-3000.00", "-12.50%")));
        String req = sent(TABLE);
        assertTrue(req, req.contains("\"tradeDataType\":\"TOTAL_TRADE\""));

        Activity w = AgentSteps.open(a, "本周(20261214)");
        waitUntil(() -> texts(w).containsAll(Arrays.asList("全部商户-周交易详情", "活跃商户统计", "交易量统计", "交易笔数统计")));
        String path = "/rest/agent/tradeData/queryWeeklyTradingDetails";
        waitUntil(() -> server.requests(path).size() == 3);
        String all = server.requests(path).toString();
        assertTrue(all, all.contains("VOLUME_BUSINESS") && all.contains("TRANSACTION_NUMBER") && all.contains("ACTIVE_MERCHANT")
                && all.contains("\"queryDate\":\"2026-12-14\""));
        LineChart chart = w.findViewById(R.id.ll_chart);
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSets().size() == 2
                && chart.getData().getDataSets().get(0).getEntryCount() == 7);
    }

    @Test
    public void opensADirectMerchantsTradeStatistics() throws Exception {
        Activity a = tradeTables();
        AgentSteps.tap(a, "直营");
        AgentSteps.waitText(a, "仅统计直营商户成功交易");
        assertTrue(sent(TABLE, 1).contains("\"tradeDataType\":\"RETAIL_TRADE\""));

        Activity d = AgentSteps.open(a, "今日(20261216)");
        AgentSteps.waitText(d, "示例便利店");
        assertTrue(texts(d).toString(), texts(d).containsAll(Arrays.asList("直营商户交易统计", "共2个商户", "商户名称", "3000.00", "20.00%")));
        assertTrue(sent("/rest/agent/tradeData/queryDirectMerchantTrade").contains("\"queryDate\":\"2026-12-16\""));

        // The row's columns scroll sideways; its last column is "详情".
        View cell = StartFlow.find(d.getWindow().getDecorView(), "示例便利店");
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        ((RecyclerView) cell.getParent()).scrollToPosition(7);
        AgentSteps.settle();
        Activity s = AgentSteps.open(d, "详情");
        AgentSteps.waitText(s, "上海市徐汇区示例路2号");
        assertTrue(texts(s).toString(), texts(s).containsAll(Arrays.asList("示例便利店", "2025-03-01", "李四", "13900000002")));
        String path = "/rest/agent/tradeData/queryDirectMerchantTradeDetails";
        String day = sent(path);
        assertTrue(day, day.contains("\"merchantNo\":\"M20000002\"") && day.contains("\"dateType\":\"DAY\""));
        CombinedChart chart = s.findViewById(R.id.combinedChart);
        waitUntil(() -> chart.getData() != null);

        AgentSteps.tap(s, "月");
        assertTrue(sent(path, 1).contains("\"dateType\":\"MONTH\""));
    }

    @Test
    public void theDirectMerchantsFilterExplainsTheRanks() throws Exception {
        Activity a = tradeTables();
        AgentSteps.tap(a, "直营");
        AgentSteps.waitText(a, "仅统计直营商户成功交易");
        Activity d = AgentSteps.open(a, "今日(20261216)");
        AgentSteps.waitText(d, "示例便利店");
        AgentSteps.tap(d, "筛选");
        AgentSteps.tap(AgentSteps.window("等级说明"), "等级说明");
        Activity r = AgentSteps.next();
        AgentSteps.waitText(r, "说明：月交易笔数达500笔且交易金额达50000元，可评为A级");
        AgentSteps.waitText(r, "最高等级：A级");
        assertTrue(texts(r).toString(), texts(r).containsAll(Arrays.asList("C级", "0-99", "0-9999",
                "B级", "100-499", "10000-49999", "A级", "500-99999", "50000-9999999")));
        sent("/rest/merchant/grade/queryRule");
        sent("/rest/merchant/grade/queryHigh");
    }

    @Test
    public void theMonthChartExplainsTheHighestMonth() throws Exception {
        Activity a = tradeTables();
        // The month row sits below the day and week rows: the list is scrolled to its end, as a finger would.
        View row = StartFlow.find(a.getWindow().getDecorView(), "本周(20261214)");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AgentSteps.waitText(a, "本月(20261201)");
        Activity m = AgentSteps.open(a, "本月(20261201)");
        AgentSteps.waitText(m, "活跃商户统计");
        waitUntil(() -> server.requests("/rest/agent/tradeData/queryMonthTradingDetails").size() == 3);
        // Each chart shows the highest-month line; the active-merchant chart's label explains it.
        View active = (View) StartFlow.find(m.getWindow().getDecorView(), "活跃商户统计").getParent();
        AgentSteps.tap(active, "历史最高月");
        AgentSteps.waitToast("近3个月活跃商户最高月份");
    }

    /** A second tab tapped before the first tab's table has come: the list shows the day, week and month rows once. */
    @Test
    public void twoTabsTappedInTurnShowOneTable() throws Exception {
        Activity a = tradeTables();
        View root = a.getWindow().getDecorView();
        for (String tab : new String[]{"直营", "团队"}) {
            View v = StartFlow.find(root, tab);
            while (!v.isClickable()) v = (View) v.getParent();
            v.performClick();
        }
        // The two taps' requests may reach the server in either order.
        sent(TABLE, 2);
        assertTrue(server.requests(TABLE).toString(), server.requests(TABLE).toString().contains("\"tradeDataType\":\"TEAM_TRADE\""));
        awaitReplies();
        AgentSteps.settle();
        RecyclerView list = a.findViewById(R.id.ex_pulldownlistview);
        // the day, week and month rows, and the list's end row
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedTableIsReported() throws Exception {
        refuse(TABLE, "5001", "交易数据暂不可查");
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "数据");
        AgentSteps.waitText(main, "交易统计");
        Activity a = AgentSteps.open(main, "交易统计");
        AgentFlow.told("交易数据暂不可查");
        assertEquals(false, texts(a).contains("今日(20261216)"));
    }
}

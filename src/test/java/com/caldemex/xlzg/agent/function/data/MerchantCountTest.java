package com.caldemex.xlzg.agent.function.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;

import java.util.Arrays;

/** Counts: the "数据" tab's "商户统计" shows all merchants' counts and the new-merchant bars. */
public class MerchantCountTest extends AgentPartTest {

    @Test
    public void showsAllMerchantCountsAndSwitchesTheBarsToMonths() throws Exception {
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "数据");
        AgentSteps.waitText(main, "商户统计");
        Activity a = AgentSteps.open(main, "商户统计");
        AgentSteps.waitText(a, "128");
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("全部", "直营", "团队", "21", "96", "102")));
        assertTrue(sent("/rest/agent/merchant/typeData").contains("\"tradeDataType\":\"TOTAL_TRADE\""));
        String day = sent("/rest/agent/merchant/countData");
        assertTrue(day, day.contains("\"dateType\":\"DAY\"") && day.contains("\"tradeDataType\":\"TOTAL_TRADE\""));
        BarChart chart = a.findViewById(R.id.barChart);
        waitUntil(() -> chart.getData() != null && chart.getData().getDataSets().get(0).getEntryCount() == 7);

        AgentSteps.tap(a, "月");
        String month = sent("/rest/agent/merchant/countData", 1);
        assertTrue(month, month.contains("\"dateType\":\"MONTH\""));
        waitUntil(() -> {
            BarChart c = a.findViewById(R.id.barChart);
            AgentSteps.settle();
            return c.getData() != null && c.getData().getDataSets().get(0).getEntryCount() == 6;
        });
        waitUntil(() -> server.requests("/rest/agent/merchant/typeData").size() > 1);
        assertEquals(2, server.requests("/rest/agent/merchant/typeData").size());
    }

    /** 月 then 日 tapped before the month's bars have come: the chart shows the seven days only. */
    @Test
    public void dayTappedRightAfterMonthDrawsTheSevenDays() throws Exception {
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "数据");
        AgentSteps.waitText(main, "商户统计");
        Activity a = AgentSteps.open(main, "商户统计");
        AgentSteps.waitText(a, "128");
        sent("/rest/agent/merchant/countData");
        waitUntil(() -> ((BarChart) a.findViewById(R.id.barChart)).getData() != null);
        android.view.View root = a.getWindow().getDecorView();
        for (String period : new String[]{"月", "日"}) {
            android.view.View v = com.caldemex.xlzg.StartFlow.find(root, period);
            while (!v.isClickable()) v = (android.view.View) v.getParent();
            v.performClick();
        }
        assertTrue(server.requests("/rest/agent/merchant/countData").toString(), sent("/rest/agent/merchant/countData", 2).contains("\"dateType\":\"DAY\""));
        awaitReplies();
        AgentSteps.settle();
        BarChart chart = a.findViewById(R.id.barChart);
        assertEquals(7, chart.getData().getDataSets().get(0).getEntryCount());
    }

    /** Team growth: the 团队 tab's "更多" draws the team's merchant and team lines from the server's points. */
    @Test
    public void drawsTheTeamGrowthChart() throws Exception {
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "数据");
        AgentSteps.waitText(main, "商户统计");
        Activity a = AgentSteps.open(main, "商户统计");
        AgentSteps.tap(a, "团队");
        Activity growth = AgentSteps.open(a, "更多");
        AgentSteps.waitText(growth, "团队商户数据统计");
        assertTrue(sent("/rest/agent/merchant/countTeamData").contains("\"countDay\":\"SEVEN_DAY\""));
        LineChart chart = growth.findViewById(R.id.lineChart);
        waitUntil(() -> chart.getData() != null);
        assertEquals(7, chart.getData().getDataSets().get(1).getEntryCount());
        assertEquals(6f, chart.getData().getDataSets().get(1).getEntryForIndex(6).getY(), 0f);
        assertEquals(4f, chart.getData().getDataSets().get(0).getEntryForIndex(5).getY(), 0f);
    }

    /** The team page's 昨日活跃 shows the server's yesterdayActiveCount (61), beside 昨日新增 (2). */
    @Test
    public void theTeamPageShowsYesterdaysActiveMerchants() throws Exception {
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "数据");
        AgentSteps.waitText(main, "商户统计");
        XG_A_MerchantCountActivity a = (XG_A_MerchantCountActivity) AgentSteps.open(main, "商户统计");
        AgentSteps.tap(a, "团队");
        android.view.View team = a.getMerchantTeamCountFrag().requireView();
        waitUntil(() -> "61".contentEquals(((android.widget.TextView) team.findViewById(R.id.tv_yesterdayActive)).getText()));
        assertEquals("2", ((android.widget.TextView) team.findViewById(R.id.tv_yesterdayIncrease)).getText().toString());
        assertTrue(server.requests("/rest/agent/merchant/typeData").stream().anyMatch(r -> r.json().contains("\"tradeDataType\":\"TEAM_TRADE\"")));
    }
}

package com.caldemex.xlzg.agent.function.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;

/** Growth: the "数据" tab's "商户增长" draws daily or monthly new-merchant bars. */
public class MerchantIncreaseTest extends AgentPartTest {

    private static int bars(Activity a) {
        BarChart chart = a.findViewById(R.id.barChart);
        return chart.getData() == null ? 0 : chart.getData().getDataSets().get(0).getEntryCount();
    }

    @Test
    public void drawsSevenDaysThenHalfAYearOfNewMerchants() throws Exception {
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "数据");
        AgentSteps.waitText(main, "商户增长");
        Activity a = AgentSteps.open(main, "商户增长");
        AgentSteps.waitText(a, "每日新增商户统计");
        String day = sent("/rest/agent/merchant/countData");
        assertTrue(day, day.contains("\"dateType\":\"DAY\"") && day.contains("\"countDay\":\"SEVEN_DAY\"") && day.contains("\"tradeDataType\":\"RETAIL_TRADE\""));
        waitUntil(() -> bars(a) == 7);
        BarChart chart = a.findViewById(R.id.barChart);
        assertEquals("12-12", chart.getXAxis().getValueFormatter().getFormattedValue(2f));

        AgentSteps.tap(a, "月");
        String month = sent("/rest/agent/merchant/countData", 1);
        assertTrue(month, month.contains("\"dateType\":\"MONTH\"") && month.contains("\"countDay\":\"HALF_YEAR\""));
        waitUntil(() -> bars(a) == 6);
        assertEquals("2026-10", chart.getXAxis().getValueFormatter().getFormattedValue(3f));
    }

    @Test
    public void aFailedLoadKeepsTheChartEmpty() throws Exception {
        refuse("/rest/agent/merchant/countData", "5000", "统计服务繁忙");
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "数据");
        AgentSteps.waitText(main, "商户增长");
        Activity a = AgentSteps.open(main, "商户增长");
        sent("/rest/agent/merchant/countData");
        AgentSteps.waitToast("统计服务繁忙");
        assertEquals(0, bars(a));
    }
}

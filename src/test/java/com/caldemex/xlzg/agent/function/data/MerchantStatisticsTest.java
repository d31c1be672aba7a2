package com.caldemex.xlzg.agent.function.data;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;

import org.junit.Test;

import java.util.Arrays;

/** A merchant's trade tab ("交易信息") → "更多" lists its trade by day or by month; a day opens its channels. */
public class MerchantStatisticsTest extends AgentPartTest {

    private static final String LIST = "/rest/merchantTradingVolume/tradeDetailList";

    private static Activity statistics() throws Exception {
        Activity det = AgentNav.openMerchantDetail();
        AgentNav.waitForText(det, "交易信息");
        return AgentSteps.open(det, "更多");
    }

    @Test
    public void listsAMerchantsTradeByDayAndOpensADay() throws Exception {
        Activity s = statistics();
        AgentSteps.waitText(s, "2026-12-16");
        assertTrue(texts(s).toString(), texts(s).containsAll(Arrays.asList("按日", "按月", "交易笔数", "25", "交易金额", "3000.00", "2026-12-15")));
        String req = sent(LIST);
        assertTrue(req, req.contains("\"dateType\":\"DAY\"") && req.contains("\"merchantNo\":\"M20000002\""));

        Activity day = AgentSteps.open(s, "2026-12-16");
        AgentSteps.waitText(day, "扫码");
        assertTrue(texts(day).toString(), texts(day).containsAll(Arrays.asList("示例便利店", "3000.00", "2026-12-16", "扫码", "15", "1800.00", "刷卡", "10", "1200.00")));
    }

    @Test
    public void theMonthTabAsksForMonths() throws Exception {
        Activity s = statistics();
        AgentSteps.waitText(s, "2026-12-16");
        AgentSteps.tap(s, "按月");
        AgentSteps.waitText(s, "2026-12");
        assertTrue(texts(s).toString(), texts(s).containsAll(Arrays.asList("50000.00", "400", "2026-11")) && !texts(s).contains("2026-12-16"));
        assertTrue(sent(LIST, 1).contains("\"dateType\":\"MONTH\""));
    }

    @Test
    public void aRefusedListIsReported() throws Exception {
        refuse(LIST, "5002", "交易数据统计中");
        statistics();
        AgentFlow.told("交易数据统计中");
    }
}

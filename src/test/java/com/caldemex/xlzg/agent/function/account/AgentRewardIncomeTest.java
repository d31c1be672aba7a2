package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;

import org.junit.Test;

import java.util.Arrays;

/** Reward income from the earnings ledger's direct tabs: pull-new, standard reward, fee rebate, joint receipt, traffic fee. */
public class AgentRewardIncomeTest extends AgentPartTest {

    /** Opens the ledger, its tab with this text, and the row with this amount; returns the screen the row opens. */
    private static Activity row(String tab, String amount) throws Exception {
        return row(tab, amount, 0);
    }

    /** The same for the row at this place of the tab's list (the list scrolls to it, as a finger would). */
    private static Activity row(String tab, String amount, int place) throws Exception {
        Activity ledger = AgentValueAddedProfitTest.ledger();
        AgentFlow.press(ledger, tab);
        AgentSteps.settle();
        if (place > 0) {
            AgentSteps.waitText(ledger, "总计：188.00");
            scroll(ledger.getWindow().getDecorView(), place);
        }
        AgentSteps.waitText(ledger, amount);
        AgentFlow.press(ledger, amount);
        return StartFlow.next();
    }

    private static void scroll(android.view.View v, int place) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown()
                && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() > place) {
            ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(place);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) scroll(g.getChildAt(i), place);
        }
    }

    @Test
    public void aPullNewRewardShowsItsLevelsAndTheMerchantsTrades() throws Exception {
        Activity list = row("营销活动", "50.00");
        AgentSteps.waitText(list, "冬季拉新");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("活动奖励", "2026-12-09", "已入账", "50.00", "5", "10.00", "2026-11")));
        String req = sent("/rest/agentAccount/pullNewReward");
        assertTrue(req, req.contains("\"queryDate\":\"2026-12-09\"") && req.contains("\"agentNo\":\"A10000001\""));
        AgentFlow.press(list, "冬季拉新");
        Activity detail = StartFlow.next();
        AgentSteps.waitText(detail, "示例便利店");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("单个奖励金额", "10.00元", "冬季拉新", "12笔", "3600.00元")));
        req = sent("/rest/agentAccount/pullNewRewardsDetail");
        assertTrue(req, req.contains("\"activityNo\":\"ACT-PN1\"") && req.contains("\"rewardLevel\":\"1\""));
    }

    @Test
    public void aStandardRewardShowsItsStages() throws Exception {
        Activity a = row("营销活动", "100.00", 1);
        AgentSteps.waitText(a, "第1阶段");
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("达标奖励", "直营分润-首刷达标-终端达标奖励", "+100.00", "4")));
        String req = sent("/rest/agentAccount/directAchievementReward");
        assertTrue(req, req.contains("\"activityNo\":\"ACT-AC1\"") && req.contains("\"queryDate\":\"2026-12-08\""));
    }

    @Test
    public void aFeeRebateShowsTheRebateAndItsRatio() throws Exception {
        Activity a = row("营销活动", "38.00", 2);
        AgentSteps.waitText(a, "按交易额返佣");
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("38.00", "2026-11", "76000.00", "0.05%", "2026-12-07", "费率返佣")));
        assertTrue(sent("/rest/agentAccount/directCommissionFeeRebate").contains("\"activityNo\":\"ACT-FR1\""));
        AgentFlow.press(a, "38.00");
        AgentFlow.popup("返佣金额 = 有效交易金额*返佣比例");
    }

    @Test
    public void aJointReceiptRewardListsItsMerchants() throws Exception {
        Activity a = row("联合收单奖励", "22.00");
        AgentSteps.waitText(a, "示例便利店");
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("直营分润-联合收单奖励", "银行联合收单", "22.00")));
        String req = sent("/rest/agentAccount/directJointReceiptRewardDetails");
        assertTrue(req, req.contains("\"bankActivityNo\":\"ACT-JR1\"") && req.contains("\"queryDate\":\"2026-12-06\""));
    }

    @Test
    public void theTrafficFeeShareOpensAMerchantsSplits() throws Exception {
        Activity list = row("流量服务费分润", "4.40");
        AgentSteps.waitText(list, "示例便利店总店");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("交易分账", "直营分润-流量服务费分润", "2026-12-05", "4.40")));
        assertTrue(sent("/rest/agentAccount/trafficFeeDayProfitDetails").contains("\"rewardType\":\"RETAIL_TRADE\""));
        AgentFlow.press(list, "示例便利店总店");
        Activity detail = StartFlow.next();
        AgentSteps.waitText(detail, "TF20261205001");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("示例便利店总店", "4.40", "TF20261205001")));
        assertTrue(sent("/rest/agentAccount/trafficFeeDayMerchantProfitDetails").contains("\"merchantNo\":\"M10000001\""));
    }
}

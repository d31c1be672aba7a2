package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;

import org.junit.Test;

import java.util.Arrays;

/** A11: value-added product profit (HZT, UnionPay installment) from the earnings ledger, and the salesman's share of it. */
public class AgentValueAddedProfitTest extends AgentPartTest {

    /** Logs in and opens 我的账户 → 分润账户 (the ledger, on its direct tab). */
    static Activity ledger() throws Exception {
        Activity acc = AgentFlow.pressAndFollow(AgentFlow.home(), "我的账户");
        AgentSteps.waitText(acc, "分润账户");
        AgentFlow.press(acc, "分润账户");
        Activity ledger = StartFlow.next();
        AgentSteps.waitText(ledger, "80.50");
        return ledger;
    }

    @Test
    public void theHztTabOpensTheDaysMerchantsAndAMerchantsDetail() throws Exception {
        Activity ledger = ledger();
        AgentFlow.press(ledger, "会账通分润");
        AgentSteps.waitText(ledger, "15.20");
        assertTrue(texts(ledger).contains("总计：15.20"));
        assertTrue(sent("/rest/agentAccount/queryProfitAccount", 4).contains("\"profitRewardType\":\"HUIZHANGTONG_PROFIT\""));
        AgentFlow.press(ledger, "15.20");
        Activity list = StartFlow.next();
        AgentSteps.waitText(list, "示例便利店");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("直营分润-会账通分润", "2026-12-12", "已入账", "总店", "15.20")));
        assertTrue(sent("/rest/agentAccount/huiZhangTongDirectProfitMerchant").contains("\"queryDate\":\"2026-12-12\""));
        AgentFlow.press(list, "示例便利店");
        Activity detail = StartFlow.next();
        AgentSteps.waitText(detail, "总店-示例便利店");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("会账通分润详情", "会账通交易分润", "会账通",
                "3040.00", "8", "0.60%", "18.24", "我的成本：", "0.10")));
        String req = sent("/rest/agentAccount/huiZhangTongDirectProfitMerchantDetail");
        assertTrue(req, req.contains("\"merchantNo\":\"M10000001\"") && req.contains("\"queryDate\":\"2026-12-12\""));
    }

    @Test
    public void theInstallmentTabShowsTheDaysProfitByBank() throws Exception {
        Activity ledger = ledger();
        AgentFlow.press(ledger, "聚合分期分润");
        AgentSteps.waitText(ledger, "9.90");
        AgentFlow.press(ledger, "9.90");
        Activity list = StartFlow.next();
        AgentSteps.waitText(list, "光大银行");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("直营分润-聚合分期分润", "6.60", "招商银行", "3.30")));
        assertTrue(sent("/rest/agentAccount/installmentDirectProfitMerchant").contains("\"queryDate\":\"2026-12-10\""));
    }

    @Test
    public void theSalesmansHztShareListsMerchantsThenSubAgents() throws Exception {
        Activity ledger = ledger();
        AgentFlow.press(ledger, "业务员分润");
        AgentSteps.waitText(ledger, "+12.30");
        // the salesman tab has its own row of product tabs; its HZT tab is the second "会账通分润" on the screen
        java.util.List<android.view.View> tabs = new java.util.ArrayList<>();
        collect(ledger.getWindow().getDecorView(), "会账通分润", tabs);
        AgentFlow.press(tabs.get(tabs.size() - 1), "会账通分润");
        AgentSteps.settle();
        AgentSteps.waitText(ledger, "7.70");
        AgentFlow.press(ledger, "7.70");
        Activity list = StartFlow.next();
        AgentSteps.waitText(list, "示例便利店");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("业务员分润-会账通分润", "直营", "团队", "7.70")));
        assertTrue(sent("/rest/agentAccount/huiZhangTongSalesmanProfit").contains("\"tradeDataType\":\"RETAIL_TRADE\""));
        AgentFlow.press(list, "团队");
        AgentSteps.waitText(list, "下级代理王五");
        assertTrue(texts(list).contains("3.30"));
        assertTrue(sent("/rest/agentAccount/huiZhangTongSalesmanProfit", 1).contains("\"tradeDataType\":\"TEAM_TRADE\""));
    }

    private static void collect(android.view.View v, String text, java.util.List<android.view.View> out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            out.add((android.view.View) v.getParent());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text, out);
        }
    }
}

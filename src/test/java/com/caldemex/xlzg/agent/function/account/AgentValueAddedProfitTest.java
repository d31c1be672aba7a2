package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.ServerOverlay;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/** Value-added product profit (HZT, UnionPay installment) from the earnings ledger, and the salesman's share of it. */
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
        // the ledger's tabs ask at the same time when it opens: the HZT request is not always the fifth to arrive
        assertTrue(server.requests("/rest/agentAccount/queryProfitAccount").stream()
                .anyMatch(r -> r.json().contains("\"profitRewardType\":\"HUIZHANGTONG_PROFIT\"")));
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

    /** A refused HZT list is told, not left loading. */
    @Test
    public void aRefusedHztListIsReported() throws Exception {
        Activity ledger = ledger();
        AgentFlow.press(ledger, "会账通分润");
        AgentSteps.waitText(ledger, "15.20");
        refuse("/rest/agentAccount/huiZhangTongDirectProfitMerchant", "5003", "分润数据统计中");
        AgentFlow.press(ledger, "15.20");
        StartFlow.next();
        AgentFlow.told("分润数据统计中");
    }

    @Test
    public void theInstallmentTabShowsTheDaysProfitByBankAndABanksTerms() throws Exception {
        Activity ledger = ledger();
        AgentFlow.press(ledger, "聚合分期分润");
        AgentSteps.waitText(ledger, "9.90");
        AgentFlow.press(ledger, "9.90");
        Activity list = StartFlow.next();
        AgentSteps.waitText(list, "光大银行");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("直营分润-聚合分期分润", "6.60", "招商银行", "3.30")));
        assertTrue(sent("/rest/agentAccount/installmentDirectProfitMerchant").contains("\"queryDate\":\"2026-12-10\""));
        AgentFlow.press(list, "光大银行");
        Activity detail = StartFlow.next();
        AgentSteps.waitText(detail, "12期");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("直营分润-聚合分期分润", "总店-示例便利店", "1100.00", "0.6%", "66.00")));
        String req = sent("/rest/agentAccount/installmentDirectProfitMerchantDetail");
        assertTrue(req, req.contains("\"merchantNo\":\"M10000001\"") && req.contains("\"bankCode\":\"303\""));
    }

    /** A team day of installment profit is headed as such, not as D0 profit. */
    @Test
    public void aTeamInstallmentDayIsHeadedAsInstallmentProfit() throws Exception {
        String q = "rest/agentAccount/queryProfitAccount";
        server = ServerOverlay.restart(server, Map.of(q, ServerOverlay.edited(q, o -> o.getAsJsonObject("cases").add("TEAM_TRADE", o.getAsJsonObject("cases").get("RETAIL_TRADE"))),
                "rest/agentAccount/installmentTeamProfitAgent", "{\"data\":{\"profitTotalAmount\":\"9.90\",\"profitList\":[{\"subAgentName\":\"下级一号代理\",\"profitAmount\":\"9.90\"}]}}"));
        try {
            Activity ledger = ledger();
            AgentFlow.press(ledger, "团队分润");
            View team = ((XG_A_ProfitAccount_Ac) ledger).getFragments().get(1).getView();
            AgentFlow.press(team, "聚合分期分润");
            waitUntil(() -> StartFlow.find(team, "9.90") != null);
            AgentFlow.press(team, "9.90");
            Activity day = StartFlow.next();
            AgentSteps.waitText(day, "下级一号代理");
            assertTrue(texts(day).toString(), texts(day).contains("团队分润-聚合分期分润"));
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

}

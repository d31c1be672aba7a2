package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;

import org.junit.After;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/** A10 the earnings ledger and its trade-profit drill-down, A14 the split and recharge-subsidy accounts. */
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

    private static String month(int back) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -back);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    @Test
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

    @Test
    public void theSplitAccountShowsItsDailySums() throws Exception {
        Activity acc = accounts();
        AgentFlow.press(acc, "分账账户");
        Activity split = StartFlow.next();
        waitUntil(() -> StartFlow.find(split.getWindow().getDecorView(), "2026-12-10") != null);
        assertTrue(texts(split).containsAll(Arrays.asList("6.50", "3", "10.00", "0.00")));
        assertTrue(AgentFlow.request(server, "/rest/agentAccount/querySplitAccount").contains("\"queryDate\":\"" + month(0) + "\""));
    }

    @Test
    public void theRechargeSubsidyAccountShowsTheMonthsMerchants() throws Exception {
        Activity acc = accounts();
        RecyclerView rows = acc.findViewById(R.id.ex_pulldownlistview);
        rows.scrollToPosition(3);
        waitUntil(() -> StartFlow.find(acc.getWindow().getDecorView(), "充值补贴账户") != null);
        AgentFlow.press(acc, "充值补贴账户");
        Activity rc = StartFlow.next();
        waitUntil(() -> StartFlow.find(rc.getWindow().getDecorView(), "2026-12-09") != null);
        assertTrue(texts(rc).containsAll(Arrays.asList("5.00", "1.00", "3.20")));
        assertTrue(AgentFlow.request(server, "/rest/agent/queryMonthActivitySubsidy").contains("\"tradeDate\":\"" + month(0) + "\""));
    }

    @Test
    public void theSalesmanTabListsTheDaysAndOpensTheSalesmenOfADay() throws Exception {
        Activity acc = accounts();
        AgentFlow.press(acc, "分润账户");
        Activity ledger = StartFlow.next();
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "业务员分润") != null);
        AgentFlow.press(ledger, "业务员分润");
        waitUntil(() -> StartFlow.find(ledger.getWindow().getDecorView(), "+12.30") != null);
        assertTrue(server.requests("/rest/agentAccount/queryProfitAccount").stream().anyMatch(r -> r.json().contains("\"tradeDataType\":\"SALESMAN_PROFIT\"")));
        AgentFlow.press(ledger, "+12.30");
        Activity day = StartFlow.next();
        assertTrue(day.getClass().getName(), day instanceof com.caldemex.xlzg.agent.function.data.XG_A_ProfitAssistances_Ac);
        assertTrue(AgentFlow.request(server, "/rest/agentAccount/salesmanProfitTradeProfit").contains("2026-12-13"));
        waitUntil(() -> StartFlow.find(day.getWindow().getDecorView(), "业务员李四") != null);
        assertTrue(texts(day).containsAll(Arrays.asList("业务员分润-交易分润", "已入账", "+12.30")));
    }
}

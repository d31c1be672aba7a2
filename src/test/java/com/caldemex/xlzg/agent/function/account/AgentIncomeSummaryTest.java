package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitCategoryDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/**
 * The part that the app reaches: the legacy income summary of one day (direct and team), opened from a profit
 * notice found by the message centre's search. (The day/month summary lists, XG_A_MyAccount_Ac, are started by nothing.)
 */
public class AgentIncomeSummaryTest extends AgentPartTest {

    @BeforeClass
    public static void noticesCanBeMarkedRead() throws Exception {
        server = ServerOverlay.restart(server, Map.of("rest/app/notify/notifyCheck", "{\"data\":{}}"));
    }

    /** The message centre's search for "分润" lists the profit notice. */
    private static Activity profitNoticeFound() throws Exception {
        Activity msg = messageCentre();
        msg.findViewById(R.id.tv_search).performClick();
        Activity search = AgentSteps.next();
        assertTrue(search instanceof com.caldemex.xlzg.agent.function.select.AgentSelectActivity);
        com.caldemex.common.view.EXEditText et = search.findViewById(R.id.et_search);
        et.editText.setText("分润");
        View go = search.findViewById(R.id.tv_search);
        go.performClick();
        AgentSteps.waitText(search, "分润详情");
        return search;
    }

    @Test
    public void aProfitNoticeFoundBySearchOpensThatDaysIncomeByDirectAndTeam() throws Exception {
        Activity search = profitNoticeFound();
        assertTrue(texts(search).toString(), texts(search).containsAll(Arrays.asList("代理交易直营分润", "您12月15日的直营分润已到账")));
        assertTrue(sent("/rest/app/notify/searchNotifyRecordList").contains("\"searchWord\":\"分润\""));
        AgentSteps.tap(search, "分润详情");
        Activity day = AgentSteps.next();
        AgentSteps.waitText(day, "已入账");
        assertTrue(sent("/rest/app/notify/notifyCheck").contains("\"recordId\":\"N701\""));
        assertTrue(day instanceof XG_A_ProfitCategoryDetailActivity);
        assertTrue(texts(day).toString(), texts(day).containsAll(Arrays.asList("2026-12-15", "120.50", "直营分润", "80.50", "团队分润", "40.00")));
        // the day and the kind of summary travel in the path
        assertTrue(!server.requests("/rest/agent/account/groupBy/DAY/2026-12-15").isEmpty());
    }

    /** The day's direct profit opens the policy list of that day. */
    @Test
    public void theDaysDirectProfitOpensThatDaysPolicyList() throws Exception {
        Activity search = profitNoticeFound();
        AgentSteps.tap(search, "分润详情");
        Activity day = AgentSteps.next();
        AgentSteps.waitText(day, "80.50");
        AgentSteps.tap(day, "直营分润");
        Activity list = AgentSteps.next();
        assertTrue(list instanceof XG_A_ProfitListActivity);
        String req = sent("/rest/agentAccount/getPolicyList");
        assertTrue(req, req.contains("\"queryDate\":\"2026-12-15\""));
    }

    /** The day's summary opens only once the notice is marked read: a refusal is told and nothing opens. */
    @Test
    public void aNoticeTheServerWillNotMarkReadOpensNoSummary() throws Exception {
        Activity search = profitNoticeFound();
        refuse("/rest/app/notify/notifyCheck", "NT01", "消息状态更新失败");
        AgentSteps.tap(search, "分润详情");
        AgentSteps.waitToast("消息状态更新失败");
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
        assertTrue(server.requests("/rest/agent/account/groupBy/DAY/2026-12-15").isEmpty());
    }
}

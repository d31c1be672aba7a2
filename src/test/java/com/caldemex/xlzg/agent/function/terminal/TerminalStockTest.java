package com.caldemex.xlzg.agent.function.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.AppTest;

import org.junit.Test;

import java.util.List;

/** Terminal stock and activation, transfer and receipt records: from the agent home's 终端管理. */
public class TerminalStockTest extends AppTest {

    private Activity openTerminalManager() throws Exception {
        server.clearRequests();
        Activity main = AgentSteps.home();
        Activity manager = AgentFlow.pressAndFollow(main, "终端管理");
        assertTrue(manager instanceof XG_A_TerminalManagerAc);
        Tap.waitFor(manager, "智能POS A8");
        return manager;
    }

    /** Product cards per terminal type and policy, then the activated/unactivated lists, then one terminal. */
    @Test
    public void agentSeesStockByProductThenActivationThenOneTerminal() throws Exception {
        Activity manager = openTerminalManager();
        List<String> shown = texts(manager);
        assertTrue(shown.toString(), shown.containsAll(List.of("智能POS", "电签POS", "标准政策", "活动政策", "数量：25", "智能POS N5", "数量：4")));
        // the pager makes the next type's page too, which asks at the same time: its request may come first
        assertTrue(server.requests("/rest/agent/terminal/terminalProductTypeList").stream()
                .anyMatch(r -> r.json().contains("\"policyId\":\"P01\",\"terminalType\":\"SMART_POS\"")));

        Activity active = AgentFlow.pressAndFollow(manager, "智能POS A8");
        assertTrue(active instanceof AgentTerminalActiveActivity);
        Tap.waitFor(active, "编号：SN00020001");
        Tap.waitFor(active, "编号：SN00010001");
        shown = texts(active);
        assertTrue(shown.toString(), shown.containsAll(List.of("已激活台数", "2", "未激活台数", "1", "编号：SN00010001", "编号：SN00010002")));
        String lists = server.requests("/rest/agent/terminal/terminalList").toString();
        assertTrue(lists, lists.contains("\"productId\":\"PR01\",\"terminalStatus\":\"BIND\""));
        assertTrue(lists, lists.contains("\"productId\":\"PR01\",\"terminalStatus\":\"UNBIND\""));

        Activity detail = AgentFlow.pressAndFollow(active, "编号：SN00010001");
        Tap.waitFor(detail, "示例商户一号店");
        shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("智能POS A8详情", "终端展示名称", "收银台1", "所属门店", "一号店", "终端状态", "已绑定")));
        assertTrue(server.requests("/rest/agent/terminal/terminalDetaillInfo").get(0).json().contains("\"snNo\":\"SN00010001\""));
    }

    /** A policy tab tapped by the user reloads the products of that policy, the first one too when chosen again. */
    @Test
    public void tappingAnotherPolicyTabReloadsItsProducts() throws Exception {
        Activity manager = openTerminalManager();
        server.clearRequests();
        AgentSteps.tap(manager, "活动政策");
        Tap.until(manager, () -> server.requests("/rest/agent/terminal/terminalProductTypeList").stream()
                .anyMatch(r -> r.json().contains("\"policyId\":\"P02\"")), "the reload");
        Tap.waitFor(manager, "电签POS M1");
        AgentSteps.tap(manager, "标准政策");
        Tap.waitFor(manager, "智能POS N5");
        assertTrue(texts(manager).toString(), texts(manager).contains("智能POS A8"));
    }

    /** The header's 划拨记录 lists sent and received batches; a sent batch opens its terminals. */
    @Test
    public void agentReviewsSentAndReceivedBatchesAndABatchsTerminals() throws Exception {
        Activity manager = openTerminalManager();
        Activity records = AgentFlow.pressAndFollow(manager, "划拨记录");
        assertTrue(records instanceof AgentTerminalTransformationActivity);
        Tap.waitFor(records, "接收代理商：下级代理甲，终端数：2");
        List<String> shown = texts(records);
        assertTrue(shown.toString(), shown.containsAll(List.of("划拨的机器", "收到的机器", "2026-11-01 09:30:00")));
        assertEquals(1, server.requests("/rest/agent/terminal/getTerminalOperationRecordBatchList").size());
        Tap.until(records, () -> !server.requests("/rest/agent/terminal/getTerminalReceivedBatchList").isEmpty(), "the received batches");
        assertEquals(1, server.requests("/rest/agent/terminal/getTerminalReceivedBatchList").size());

        Activity batch = AgentFlow.pressAndFollow(records, "接收代理商：下级代理甲，终端数：2");
        assertTrue(batch instanceof AgentTransformationDetailActivity);
        Tap.waitFor(batch, "智能POS SN00030002");
        shown = texts(batch);
        assertTrue(shown.toString(), shown.containsAll(List.of("接收方", "下级代理甲", "划拨数量", "2", "智能POS SN00030001")));
        assertTrue(server.requests("/rest/agent/terminal/getTerminalOperationRecordDetails").get(0).json().contains("\"batchNo\":\"B202611010001\""));
    }
}

package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;

/** Traffic fee: "其他设置" → "流量服务费设置": a sub-agent's share of the traffic service fee per policy and terminal type. */
public class TrafficFeeSettingTest extends AgentPartTest {

    private Activity setting() throws Exception {
        Activity a = AgentSteps.otherSettingsEntry("流量服务费设置");
        assertTrue(a instanceof XG_A_TrafficSetting_Ac);
        return a;
    }

    @Test
    public void setsTheSubAgentsShareForAPolicyAndTerminalType() throws Exception {
        Activity a = setting();
        sent("/rest/trafficfee/agent/toSetTrafficFee");
        AgentSteps.pickFirstSubAgent(a, "代理商");
        AgentSteps.choose(a, "政策", "标准政策");
        AgentSteps.choose(a, "终端类型", "电签POS");
        String q = sent("/rest/trafficfee/agent/queryAgentTrafficFee");
        assertTrue(q, q.contains("\"agentNo\":\"A20000001\"") && q.contains("\"policyId\":\"P001\"") && q.contains("\"terminalType\":\"EPOS\""));
        AgentSteps.waitText(a, "99.00");
        assertEquals("30.00", ((XX_LineWithEditView) a.findViewById(R.id.etProfit)).getText());

        ((XX_LineWithEditView) a.findViewById(R.id.etProfit)).setRightText("35.00");
        AgentSteps.tap(a, "保存");
        String s = sent("/rest/trafficfee/agent/saveAgentTrafficFee");
        assertTrue(s, s.contains("\"agentNo\":\"A20000001\"") && s.contains("\"policyId\":\"P001\"") && s.contains("\"terminalType\":\"EPOS\"")
                && s.contains("\"subProfitFee\":\"35.00\""));
        View done = AgentSteps.window("保存成功");
        AgentSteps.tap(done, "退出");
        assertTrue(a.isFinishing());
    }

    /** A terminal type chosen under one policy is not saved under another policy picked after it. */
    @Test
    public void anotherPolicyDropsTheTerminalTypeChosenBefore() throws Exception {
        Activity a = setting();
        AgentSteps.pickFirstSubAgent(a, "代理商");
        AgentSteps.choose(a, "政策", "标准政策");
        AgentSteps.choose(a, "终端类型", "电签POS");
        AgentSteps.waitText(a, "99.00");
        AgentSteps.choose(a, "政策", "活动政策");
        AgentSteps.tap(a, "保存");
        AgentSteps.waitToast("请将信息填写完整");
        assertEquals(0, server.requests("/rest/trafficfee/agent/saveAgentTrafficFee").size());
    }

    @Test
    public void aPolicyWithoutTerminalTypesOffersNone() throws Exception {
        Activity a = setting();
        AgentSteps.tap(a, "终端类型");
        AgentSteps.waitToast("请先选择政策");
        AgentSteps.choose(a, "政策", "活动政策");
        AgentSteps.tap(a, "终端类型");
        AgentSteps.waitToast("该政策下暂无可用的终端类型");
        AgentSteps.tap(a, "保存");
        AgentSteps.waitToast("请将信息填写完整");
        assertEquals(0, server.requests("/rest/trafficfee/agent/saveAgentTrafficFee").size());
    }

    @Test
    public void withoutTheServersTrafficPolicyTheScreenDoesNotOpen() throws Exception {
        refuse("/rest/trafficfee/agent/toSetTrafficFee", "6001", "暂无流量服务费权限");
        Activity hub = AgentSteps.open(AgentSteps.home(), "其他设置");
        AgentSteps.waitText(hub, "流量服务费设置");
        AgentSteps.tap(hub, "流量服务费设置");
        sent("/rest/trafficfee/agent/toSetTrafficFee");
        AgentSteps.waitToast("暂无流量服务费权限");
        AgentSteps.settle();
        AgentSteps.dropSystemIntents();
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}

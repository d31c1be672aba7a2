package com.caldemex.xlzg.agent.function.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** "其他设置" → "政策转换": source policy, target policy and terminals are picked, then submitted. */
public class PolicyTransformationTest extends AgentPartTest {

    private Activity screen() throws Exception {
        Activity a = AgentSteps.otherSettingsEntry("政策转换");
        assertTrue(a instanceof AgentPolicyTransformationActivity);
        return a;
    }

    private static void pick(Activity a, String chooser, String row) throws Exception {
        Activity picker = AgentSteps.open(a, chooser);
        AgentSteps.waitText(picker, row);
        AgentSteps.tap(picker, row);
        AgentSteps.close(picker);
    }

    /** Picks 标准政策 → 活动政策 and ticks two terminals. */
    private Activity filled() throws Exception {
        Activity a = screen();
        pick(a, "原政策", "标准政策 传统POS");
        pick(a, "目标政策", "活动政策 传统POS");
        String q = sent("/rest/agent/feePolicy/getProductAndPolicyInfo", 1);
        assertTrue(q, q.contains("\"flag\":\"flag\"") && q.contains("\"policy\":\"P01\"") && q.contains("\"terminalType\":\"POS\""));
        Activity sns = AgentSteps.open(a, "终端号");
        AgentSteps.waitText(sns, "SN00000002");
        String l = sent("/rest/agent/feePolicy/getsnNoListInfo");
        assertTrue(l, l.contains("\"policyId\":\"P01\"") && l.contains("\"productId\":\"PR01\""));
        AgentSteps.tap(sns, "SN00000001");
        AgentSteps.tap(sns, "SN00000003");
        AgentSteps.tap(sns, "确定");
        AgentSteps.close(sns);
        AgentSteps.waitText(a, "2");
        return a;
    }

    @Test
    public void convertsTheTickedTerminalsToTheTargetPolicy() throws Exception {
        Activity a = filled();
        assertTrue(texts(a).toString(), texts(a).contains("SN00000001SN00000003"));
        AgentSteps.tap(a, "提交");
        AgentSteps.tap(AgentSteps.window("确认将2台终端转换为活动政策？"), "确定");
        String s = sent("/rest/agent/feePolicy/policyTransformation");
        assertTrue(s, s.contains("\"productId\":\"PR01\"") && s.contains("\"policyId\":\"P01\"") && s.contains("\"targetProductId\":\"PR01\"")
                && s.contains("\"targetPolicyId\":\"P03\"") && s.contains("\"viewList\":[\"SN00000001\",\"SN00000003\"]"));
        View done = AgentSteps.window("好的");
        AgentSteps.tap(done, "好的");
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedConversionCanBeSentAgain() throws Exception {
        refuse("/rest/agent/feePolicy/policyTransformation", "7001", "终端已绑定商户，不可转换");
        Activity a = filled();
        AgentSteps.tap(a, "提交");
        AgentSteps.tap(AgentSteps.window("确认将2台终端转换为活动政策？"), "确定");
        View err = AgentSteps.window("终端已绑定商户，不可转换");
        assertTrue(texts(err).toString(), texts(err).contains("操作失败"));
        sent("/rest/agent/feePolicy/policyTransformation");
        AgentSteps.tap(err, "好的");
        sent("/rest/agent/feePolicy/policyTransformation", 1);
        assertTrue(!a.isFinishing());
    }

    @Test
    public void picksTheSourcePolicyAndAsksForTheTargetBeforeSubmitting() throws Exception {
        Activity a = screen();
        AgentSteps.tap(a, "提交");
        AgentSteps.waitToast("请选择原政策");

        Activity picker = AgentSteps.open(a, "原政策");
        AgentSteps.waitText(picker, "标准政策 传统POS");
        assertTrue(texts(picker).contains("优惠政策 传统POS"));
        sent("/rest/agent/feePolicy/getProductAndPolicyInfo");
        AgentSteps.tap(picker, "标准政策 传统POS");
        AgentSteps.close(picker);
        AgentSteps.waitText(a, "传统POS");
        AgentPolicyTransformationActivity screen = (AgentPolicyTransformationActivity) a;
        assertEquals("P01", screen.originalPolicyBean.getPolicyId());

        AgentSteps.tap(a, "提交");
        AgentSteps.waitToast("请选择目标政策");
        assertEquals(0, server.requests("/rest/agent/feePolicy/policyTransformation").size());
    }
}

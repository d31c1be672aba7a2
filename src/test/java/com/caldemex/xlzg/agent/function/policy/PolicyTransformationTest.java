package com.caldemex.xlzg.agent.function.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** A43 (first steps): "其他设置" → "政策转换": the source policy is picked; submitting asks for what is missing. */
public class PolicyTransformationTest extends AgentPartTest {

    @Test
    public void picksTheSourcePolicyAndAsksForTheTargetBeforeSubmitting() throws Exception {
        Activity hub = AgentFlow.open(AgentFlow.home(), "其他设置");
        AgentFlow.waitText(hub, "政策转换");
        Activity a = AgentFlow.open(hub, "政策转换");
        assertTrue(a instanceof AgentPolicyTransformationActivity);

        AgentFlow.tap(a, "提交");
        AgentFlow.waitToast("请选择原政策");

        Activity picker = AgentFlow.open(a, "原政策");
        AgentFlow.waitText(picker, "标准政策 传统POS");
        assertTrue(texts(picker).contains("优惠政策 传统POS"));
        sent("/rest/agent/feePolicy/getProductAndPolicyInfo");
        AgentFlow.tap(picker, "标准政策 传统POS");
        AgentFlow.close(picker);
        AgentFlow.waitText(a, "传统POS");
        AgentPolicyTransformationActivity screen = (AgentPolicyTransformationActivity) a;
        assertEquals("P01", screen.originalPolicyBean.getPolicyId());

        AgentFlow.tap(a, "提交");
        AgentFlow.waitToast("请选择目标政策");
        assertEquals(0, server.requests("/rest/agent/feePolicy/policyTransformation").size());
    }
}

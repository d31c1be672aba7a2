package com.caldemex.xlzg.agent.function.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** A43 (first steps): "其他设置" → "政策转换": the source policy is picked; submitting asks for what is missing. */
public class PolicyTransformationTest extends AgentPartTest {

    @Test
    public void picksTheSourcePolicyAndAsksForTheTargetBeforeSubmitting() throws Exception {
        Activity hub = AgentSteps.open(AgentSteps.home(), "其他设置");
        AgentSteps.waitText(hub, "政策转换");
        Activity a = AgentSteps.open(hub, "政策转换");
        assertTrue(a instanceof AgentPolicyTransformationActivity);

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

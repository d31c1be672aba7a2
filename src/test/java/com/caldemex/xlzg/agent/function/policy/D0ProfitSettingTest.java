package com.caldemex.xlzg.agent.function.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;

/** D0: "其他设置" → "D0分润设置": a sub-agent's D0 cost rate or D0 profit ratio under a policy. */
public class D0ProfitSettingTest extends AgentPartTest {

    private Activity setting() throws Exception {
        Activity a = AgentSteps.otherSettingsEntry("D0分润设置");
        assertTrue(a instanceof XG_A_D0RateAc);
        return a;
    }

    private static Activity withSubAgent(Activity a) throws Exception {
        AgentSteps.pickFirstSubAgent(a, "下级代理");
        return a;
    }

    @Test
    public void setsTheSubAgentsD0CostRateUnderTheCostDifferencePolicy() throws Exception {
        Activity a = withSubAgent(setting());
        String q = sent("/rest/agent/d0Addition/getPolicyListByAgent");
        assertTrue(q, q.contains("\"merchantNo\":\"A20000001\"") && q.contains("\"baseUserType\":\"AGENT\""));
        AgentSteps.waitText(a, "活动政策");
        XX_LineWithEditView cost = a.findViewById(R.id.etD0AddRateNew);
        assertEquals("请输入0.05-0.10", cost.xx_right.getHint().toString());

        cost.setRightText("0.08");
        AgentSteps.tap(a, "确认设置");
        String s = sent("/rest/agent/d0Addition/addAgentD0ProfitRadio");
        assertTrue(s, s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"policyId\":\"P002\"") && s.contains("\"d0FeeRate\":\"0.08\""));
        AgentSteps.tap(AgentSteps.window("好的"), "好的");
        assertTrue(a.isFinishing());
    }

    @Test
    public void setsTheSubAgentsD0ProfitRatioUnderARatioPolicy() throws Exception {
        Activity a = withSubAgent(setting());
        AgentSteps.waitText(a, "活动政策");
        AgentSteps.choose(a, "政策", "标准政策");
        String q = sent("/rest/agent/d0Addition/getSubD0ProfitRatio");
        assertTrue(q, q.contains("\"subAgentNo\":\"A20000001\"") && q.contains("\"policyId\":\"P001\""));
        AgentSteps.waitText(a, "30");
        assertTrue(texts(a).contains("50%"));

        ((XX_LineWithEditView) a.findViewById(R.id.etD0AddRate)).setRightText("40");
        AgentSteps.tap(a, "确认设置");
        String s = sent("/rest/agent/d0Addition/addAgentD0ProfitRadio");
        assertTrue(s, s.contains("\"policyId\":\"P001\"") && s.contains("\"d0ProfitRadio\":\"40\""));
    }

    @Test
    public void aPolicyWithoutD0ProfitIsRefused() throws Exception {
        Activity a = setting();
        AgentSteps.tap(a, "确认设置");
        AgentSteps.waitToast("请先选择商户");
        withSubAgent(a);
        AgentSteps.waitText(a, "活动政策");
        AgentSteps.choose(a, "政策", "优惠政策");
        AgentSteps.waitToast("当前政策暂不支持配置D0加收费率");
        awaitReplies();
        assertEquals(0, server.requests("/rest/agent/d0Addition/getSubD0ProfitRatio").size());
    }

    /** The ratio shown under another policy is not kept, and so not sent, under a policy without D0 profit. */
    @Test
    public void aRatioOfAnotherPolicyIsNotSentUnderAPolicyWithoutD0Profit() throws Exception {
        Activity a = withSubAgent(setting());
        AgentSteps.waitText(a, "活动政策");
        AgentSteps.choose(a, "政策", "标准政策");
        AgentSteps.waitText(a, "30");
        AgentSteps.choose(a, "政策", "优惠政策");
        AgentSteps.waitToast("当前政策暂不支持配置D0加收费率");
        AgentSteps.tap(a, "确认设置");
        AgentSteps.waitToast("请先填写加收费率");
        assertEquals(0, server.requests("/rest/agent/d0Addition/addAgentD0ProfitRadio").size());
    }
}

package com.caldemex.xlzg.agent.function.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;

import java.util.Arrays;

import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** "其他设置" → "政策制定": a sub-agent's growth/mature rates and activation cashback under one of the agent's policies. */
public class PolicySettingTest extends AgentPartTest {

    /** Opens 政策制定, picks the first sub-agent and the policy 标准政策. */
    private Activity forSubAgentAndPolicy() throws Exception {
        Activity a = AgentSteps.otherSettingsEntry("政策制定");
        AgentSteps.pickFirstSubAgent(a, "代理商");
        sent("/rest/agent/feePolicy/querySelfPolicyModelList");
        // the policy popup lists what the reply filled in (nothing on screen shows it before)
        java.lang.reflect.Field policies = a.getClass().getDeclaredField("policyList");
        policies.setAccessible(true);
        waitUntil(() -> {
            try {
                return !((java.util.List<?>) policies.get(a)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        AgentSteps.settle();
        AgentSteps.tap(a, "政策名称");
        View pop = AgentSteps.window("标准政策");
        AgentSteps.tap(pop, "标准政策");
        AgentSteps.tap(pop, "确定");
        return a;
    }

    /** The input on the row whose label shows this text. */
    private static EditText input(Activity a, String label, int id) {
        View l = StartFlow.find(a.getWindow().getDecorView(), label);
        return ((View) l.getParent()).findViewById(id);
    }

    @Test
    public void savesTheSubAgentsEditedGrowthRatesAndShowsTheMatureOnes() throws Exception {
        Activity a = forSubAgentAndPolicy();
        String q = sent("/rest/agent/feePolicy/querySubAgentFeePolicyModelList");
        assertTrue(q, q.contains("\"subAgentNo\":\"A20000001\"") && q.contains("\"policyId\":\"P001\"") && q.contains("\"memberCycleType\":\"GROWING\""));
        AgentSteps.waitText(a, "贷记卡费率");
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("成长期费率", "成熟期费率", "返现设置", "80", "0.55", "借记卡封顶", "20", "元")));

        awaitReplies();
        input(a, "贷记卡费率", R.id.xx_right).setText("0.58");
        AgentSteps.tap(a, "确认设置");
        String s = sent("/rest/agent/feePolicy/appAddOrUpdateAgentFeePolicyModel");
        assertTrue(s, s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"memberCycleType\":\"GROWING\"") && s.contains("\"standProfitRadio\":\"80\"")
                && s.contains("\"paramList\":[{\"modelCode\":\"CREDIT_CARD_RATE\",\"feeRadio\":\"0.58\"},{\"modelCode\":\"DEBIT_CARD_PAY_CAP_AMOUNT\",\"feeRadio\":\"20\"}]"));
        AgentSteps.tap(AgentSteps.window("操作成功"), "确定");

        AgentSteps.tap(a, "成熟期费率");
        assertTrue(sent("/rest/agent/feePolicy/querySubAgentFeePolicyModelList", 1).contains("\"memberCycleType\":\"MATURE\""));
        AgentSteps.waitText(a, "0.52");
        assertTrue(texts(a).contains("70"));
    }

    @Test
    public void aRateOutsideItsRangeIsRefusedBeforeSending() throws Exception {
        Activity a = forSubAgentAndPolicy();
        AgentSteps.waitText(a, "贷记卡费率");
        awaitReplies();
        input(a, "贷记卡费率", R.id.xx_right).setText("0.65");
        AgentSteps.tap(a, "确认设置");
        AgentSteps.waitToast("部分费率设置不符合要求，请修改费率数值");
        assertTrue(texts(a).contains("可输入区间：0.50-0.60%"));
        assertEquals(0, server.requests("/rest/agent/feePolicy/appAddOrUpdateAgentFeePolicyModel").size());
    }

    /** A lone decimal point, which the number keypad lets through, is refused as out of range rather than ending the screen. */
    @Test
    public void aLoneDecimalPointInARateIsRefused() throws Exception {
        Activity a = forSubAgentAndPolicy();
        AgentSteps.waitText(a, "贷记卡费率");
        awaitReplies();
        input(a, "贷记卡费率", R.id.xx_right).setText(".");
        AgentSteps.tap(a, "确认设置");
        AgentSteps.waitToast("部分费率设置不符合要求，请修改费率数值");
        assertEquals(0, server.requests("/rest/agent/feePolicy/appAddOrUpdateAgentFeePolicyModel").size());
    }

    @Test
    public void setsTheActivationCashbackPerProductWithinItsMaximum() throws Exception {
        Activity a = forSubAgentAndPolicy();
        AgentSteps.waitText(a, "返现设置");
        AgentSteps.tap(a, "返现设置");
        String q = sent("/rest/agent/feePolicy/queryProductByPolicy");
        assertTrue(q, q.contains("\"agentNo\":\"A20000001\"") && q.contains("\"policyId\":\"P001\""));
        AgentSteps.waitText(a, "电签POS");
        awaitReplies();
        assertEquals("50", input(a, "传统POS", R.id.llItemInputText).getText().toString());

        input(a, "电签POS", R.id.llItemInputText).setText("80");
        AgentSteps.tap(a, "确认设置");
        AgentSteps.waitToast("电签POS奖励金额不符合要求，请输入小于等于60的值");
        assertEquals(0, server.requests("/rest/agent/feePolicy/appBatchAddOrUpdateCashBackAmount").size());

        input(a, "电签POS", R.id.llItemInputText).setText("45");
        AgentSteps.tap(a, "确认设置");
        String s = sent("/rest/agent/feePolicy/appBatchAddOrUpdateCashBackAmount");
        assertTrue(s, s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"policyId\":\"P001\"")
                && s.contains("\"cashBackAmount\":\"50\"") && s.contains("\"cashBackAmount\":\"45\""));
        AgentSteps.window("操作成功");
    }

    /** A lone decimal point as a cashback amount is refused rather than ending the screen. */
    @Test
    public void aLoneDecimalPointAsACashbackIsRefused() throws Exception {
        Activity a = forSubAgentAndPolicy();
        AgentSteps.waitText(a, "返现设置");
        AgentSteps.tap(a, "返现设置");
        AgentSteps.waitText(a, "电签POS");
        awaitReplies();
        input(a, "电签POS", R.id.llItemInputText).setText(".");
        AgentSteps.tap(a, "确认设置");
        AgentSteps.waitToast("电签POS奖励金额不符合要求，请输入小于等于60的值");
        assertEquals(0, server.requests("/rest/agent/feePolicy/appBatchAddOrUpdateCashBackAmount").size());
    }
}

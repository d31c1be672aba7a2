package com.caldemex.xlzg.agent.function.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** Withdraw reward: from "其他设置" → "提现奖励设置", pick the account type and a direct sub-agent, set the reward. */
public class WithdrawRewardSettingTest extends AgentPartTest {

    private Activity setting() throws Exception {
        return AgentSteps.otherSettingsEntry("提现奖励设置");
    }

    @Test
    public void setsTheWithdrawRewardOfADirectSubAgentForTheChosenAccount() throws Exception {
        Activity a = setting();
        AgentSteps.tap(a, "账户类型");
        View pop = AgentSteps.window("选择账户类型");
        AgentSteps.tap(pop, "分账账户");
        AgentSteps.tap(pop, "确定");
        AgentSteps.waitText(a, "分账账户");

        Activity picker = AgentSteps.open(a, "代理商");
        AgentSteps.waitText(picker, "A20000001 下级一号代理");
        assertTrue(sent("/rest/agent/withdrawalReward/DirectSubAgentWithdrawRewardsList").contains("\"accountType\":\"AGENT_SPLIT\""));
        AgentSteps.tap(picker, "A20000001 下级一号代理");
        AgentSteps.close(picker);
        AgentSteps.waitText(a, "下级一号代理");

        ((XG_A_WithdrawSettingActivity) a).et_amount.xx_right.setText("3.50");
        AgentSteps.tap(a, "设置");
        StartFlow.waitForDialog("好的");
        String s = sent("/rest/agent/withdrawalReward/configureWithdrawalRewards");
        assertTrue(s, s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"withdrawalReward\":\"3.50\"") && s.contains("\"accountType\":\"AGENT_SPLIT\""));
        AgentSteps.tapInDialog("好的");
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutASubAgentNothingIsSent() throws Exception {
        Activity a = setting();
        AgentSteps.tap(a, "设置");
        AgentSteps.waitToast("请先选择代理商");
        assertEquals(0, server.requests("/rest/agent/withdrawalReward/configureWithdrawalRewards").size());
    }

    @Test
    public void withoutAnAccountTypeNothingIsSent() throws Exception {
        Activity a = setting();
        Activity picker = AgentSteps.open(a, "代理商");
        AgentSteps.waitText(picker, "A20000001 下级一号代理");
        AgentSteps.tap(picker, "A20000001 下级一号代理");
        AgentSteps.close(picker);
        AgentSteps.waitText(a, "下级一号代理");

        ((XG_A_WithdrawSettingActivity) a).et_amount.xx_right.setText("3.50");
        AgentSteps.tap(a, "设置");
        AgentSteps.waitToast("请先选择账户类型");
        assertEquals(0, server.requests("/rest/agent/withdrawalReward/configureWithdrawalRewards").size());
    }
}

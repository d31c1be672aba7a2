package com.caldemex.xlzg.agent.function.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;

/** The pull-new reward (拉新奖励设置) and activity commission (营销活动返佣设置) passed to a direct sub-agent. */
public class InvitationRewardTest extends AgentPartTest {

    private Activity open(String entry) throws Exception {
        Activity a = AgentSteps.otherSettingsEntry(entry);
        sent("/rest/marketing/getAgentMarketingInfoList");
        AgentSteps.waitText(a, "新春拉新活动");
        return a;
    }

    @Test
    public void setsThePullNewRewardStagesOfADirectSubAgent() throws Exception {
        Activity a = open("拉新奖励设置");
        AgentSteps.pickFirstSubAgent(a, "代理商");
        String q = sent("/rest/marketing/getAgentPullNewReward");
        assertTrue(q, q.contains("\"activityNo\":\"MA01\"") && q.contains("\"subAgentNo\":\"A20000001\""));
        AgentSteps.waitText(a, "第10阶段奖励");
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("下级一号代理", "第5阶段奖励", "50", "120",
                "统计周期：2026-12-01至2026-12-31", "邀请商户3个月内交易满10笔即可获得奖励")));

        ViewGroup rows = a.findViewById(R.id.ll_container);
        ((XX_LineWithEditView) rows.getChildAt(1).findViewById(R.id.lineView)).setRightText("150");
        AgentSteps.tap(a, "立即邀请");
        String s = sent("/rest/marketing/saveAgentMarketingPullNewSetting");
        assertTrue(s, s.contains("\"activityNo\":\"MA01\"") && s.contains("\"subAgentNo\":\"A20000001\"")
                && s.contains("{\"level\":\"1\",\"stageRewardMoney\":\"50\",\"stageRewardNum\":\"5\"}")
                && s.contains("{\"level\":\"2\",\"stageRewardMoney\":\"150\",\"stageRewardNum\":\"10\"}"));
        AgentSteps.waitToast("恭喜，操作成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutASubAgentNoRewardIsSent() throws Exception {
        Activity a = open("拉新奖励设置");
        AgentSteps.tap(a, "立即邀请");
        AgentSteps.waitToast("请先选择代理商");
        assertEquals(0, server.requests("/rest/marketing/saveAgentMarketingPullNewSetting").size());
    }

    @Test
    public void setsTheActivityCommissionRatioOfADirectSubAgent() throws Exception {
        Activity a = open("营销活动返佣设置");
        AgentSteps.pickFirstSubAgent(a, "代理商");
        String q = sent("/rest/marketing/findCommission");
        assertTrue(q, q.contains("\"activityNo\":\"MA01\"") && q.contains("\"subAgentNo\":\"A20000001\""));
        XX_LineWithEditView rate = a.findViewById(R.id.et_rate);
        waitUntil(() -> "20".equals(rate.getText()));

        rate.setRightText("25");
        AgentSteps.tap(a, "立即邀请");
        String s = sent("/rest/marketing/commissionSetting");
        assertTrue(s, s.contains("\"activityNo\":\"MA01\"") && s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"fenRunColumn\":\"25\""));
        AgentSteps.waitToast("恭喜，操作成功");
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedCommissionCanBeSentAgain() throws Exception {
        refuse("/rest/marketing/commissionSetting", "5002", "返佣比例超出上限");
        Activity a = open("营销活动返佣设置");
        AgentSteps.pickFirstSubAgent(a, "代理商");
        sent("/rest/marketing/findCommission");
        AgentSteps.tap(a, "立即邀请");
        View err = AgentSteps.window("返佣比例超出上限");
        AgentSteps.tap(err, "好的");
        sent("/rest/marketing/commissionSetting", 1);
        assertTrue(!a.isFinishing());
    }
}

package com.caldemex.xlzg.agent.function.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Map;

/** Standard reward: "其他设置" → "达标奖励设置": per-stage standard rewards of a direct sub-agent in a chosen activity. */
public class MeetingStandardsSettingTest extends AgentPartTest {

    /** Two activities, so that the screen offers the activity picker (with one it picks none for the request). */
    @BeforeClass
    public static void twoActivities() throws Exception {
        server = ServerOverlay.restart(server, Map.of("rest/marketing/getAgentMarketingInfoList",
                "{\"data\": {\"list\": [{\"activityNo\": \"MA01\", \"activityName\": \"新春拉新活动\"}, {\"activityNo\": \"MA02\", \"activityName\": \"春季达标活动\"}]}}"));
    }

    @Test
    public void setsTheStageRewardsOfADirectSubAgent() throws Exception {
        Activity a = AgentSteps.otherSettingsEntry("达标奖励设置");
        sent("/rest/marketing/getAgentMarketingInfoList");
        // the activity picker is made from the reply: until then the tap opens nothing
        waitUntil(() -> ((XG_A_MeetingStandardsSetting_Ac) a).getActivityDialog() != null);
        AgentSteps.settle();
        AgentSteps.choose(a, "营销活动", "春季达标活动");
        AgentSteps.waitText(a, "春季达标活动");

        AgentSteps.pickFirstSubAgent(a, "代理商");
        String q = sent("/rest/marketing/queryAchievementReward");
        assertTrue(q, q.contains("\"activityNo\":\"MA02\"") && q.contains("\"subAgentNo\":\"A20000001\""));
        AgentSteps.waitText(a, "第2阶段");
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("第1阶段", "统计周期0<X<30", "100", "200")));

        View row = (View) StartFlow.find(a.getWindow().getDecorView(), "第2阶段").getParent();
        ((XX_LineWithEditView) row.findViewById(R.id.etRewards)).setRightText("260");
        AgentSteps.tap(a, "保存");
        String s = sent("/rest/marketing/allocationAchievementReward");
        assertTrue(s, s.contains("\"activityNo\":\"MA02\"") && s.contains("\"subAgentNo\":\"A20000001\"")
                && s.contains("\"standardRewardAmount\":\"100\"") && s.contains("\"standardRewardAmount\":\"260\""));
        AgentSteps.waitToast("设置成功");
    }

    /** With one activity there is no picker: the standards asked for and saved are that activity's. */
    @Test
    public void withOneActivityTheStandardsAreThatActivitys() throws Exception {
        // the served list back to the test data's one activity (MA01) for this test
        java.lang.reflect.Field folder = server.getClass().getDeclaredField("dataFolder");
        folder.setAccessible(true);
        Path list = ((Path) folder.get(server)).resolve("rest/marketing/getAgentMarketingInfoList.json");
        String two = Files.readString(list);
        Files.copy(Paths.get("src/test/resources/server/rest/marketing/getAgentMarketingInfoList.json"), list, StandardCopyOption.REPLACE_EXISTING);
        Activity a = null;
        try {
            a = AgentSteps.otherSettingsEntry("达标奖励设置");
            AgentSteps.waitText(a, "新春拉新活动");
            AgentSteps.pickFirstSubAgent(a, "代理商");
            String q = sent("/rest/marketing/queryAchievementReward");
            assertTrue(q, q.contains("\"activityNo\":\"MA01\"") && q.contains("\"subAgentNo\":\"A20000001\""));
            AgentSteps.waitText(a, "第2阶段");
            AgentSteps.tap(a, "保存");
            assertTrue(sent("/rest/marketing/allocationAchievementReward").contains("\"activityNo\":\"MA01\""));
        } finally {
            Files.writeString(list, two);
            if (a != null) {     // gone, as after 返回: it hears no agent picked in the next test
                a.finish();
                AgentSteps.close(a);
            }
        }
    }
}

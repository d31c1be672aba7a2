package com.caldemex.xlzg.agent.function.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.policy.XG_A_PolicySettingV3_Ac;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The "其他设置" hub, opened from the home grid; its entries route through XG_Base_Ac. */
public class OtherSettingHubTest extends AgentPartTest {

    private Activity hub() throws Exception {
        Activity hub = AgentSteps.open(AgentSteps.home(), "其他设置");
        AgentSteps.waitText(hub, "团队政策");
        return hub;
    }

    @Test
    public void showsTheGroupsWithTheServerListedAlipayEntryAndOpensPolicySetting() throws Exception {
        Activity hub = hub();
        assertTrue(hub instanceof XG_A_OtherSettingV2_Ac);
        AgentSteps.waitText(hub, "支付宝-龙舟计划");
        assertTrue(texts(hub).toString(), texts(hub).containsAll(Arrays.asList("团队政策", "商户及终端管理", "营销活动", "政策制定", "政策转换", "达标奖励设置")));
        assertTrue(texts(hub).indexOf("支付宝-龙舟计划") > texts(hub).indexOf("商户及终端管理"));
        assertTrue(texts(hub).indexOf("支付宝-龙舟计划") < texts(hub).indexOf("营销活动"));
        sent("/rest/app/menu/otherSetting/agent");

        Activity policy = AgentSteps.open(hub, "政策制定");
        assertTrue(policy instanceof XG_A_PolicySettingV3_Ac);
    }

    @Test
    public void withoutTheServerMenuTheAlipayEntryStaysOut() throws Exception {
        refuse("/rest/app/menu/otherSetting/agent", "9001", "菜单暂不可用");
        Activity hub = hub();
        sent("/rest/app/menu/otherSetting/agent");
        awaitReplies();
        assertTrue(texts(hub).contains("政策转换"));
        assertFalse(texts(hub).contains("支付宝-龙舟计划"));
    }

    @Test
    public void matureRateSettingOpensNothing() throws Exception {
        Activity hub = hub();
        AgentSteps.tap(hub, "成熟期费率设定");
        awaitReplies();
        AgentSteps.dropSystemIntents();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}

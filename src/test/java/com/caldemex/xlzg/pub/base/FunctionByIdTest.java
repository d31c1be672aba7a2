package com.caldemex.xlzg.pub.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.account.XG_A_TrafficSetting_Ac;
import com.caldemex.xlzg.pub.PubJobTest;
import com.caldemex.xlzg.pub.func.settings.Ui;

import org.junit.Test;

/** A menu entry names a function id; XG_Base_Ac opens its screen, some only after the server allows it. */
public class FunctionByIdTest extends PubJobTest {

    @Test
    public void theTrafficFeeEntryOpensOnlyAfterThePolicyQueryAnswers() throws Exception {
        Activity other = AgentNav.openOtherSettings();
        AgentNav.tap(other, "流量服务费设置");
        Intent started = AgentNav.nextIntent();
        assertEquals(XG_A_TrafficSetting_Ac.class.getName(), started.getComponent().getClassName());
        assertEquals(1, server.requests("/rest/trafficfee/agent/toSetTrafficFee").size());
    }

    @Test
    public void aRefusedPolicyQueryOpensNothing() throws Exception {
        server.setBusinessError("/rest/trafficfee/agent/toSetTrafficFee", "T001", "暂无流量服务费权限");
        Activity other = AgentNav.openOtherSettings();
        AgentNav.tap(other, "流量服务费设置");
        waitUntil(() -> !server.requests("/rest/trafficfee/agent/toSetTrafficFee").isEmpty());
        Ui.later(1000);
        // the app tells the server's refusal (with the request's trace id after it)
        AgentNav.waitForToast("暂无流量服务费权限");
        Intent i;
        while ((i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue("opened " + i, i.getComponent() == null);
        }
    }
}

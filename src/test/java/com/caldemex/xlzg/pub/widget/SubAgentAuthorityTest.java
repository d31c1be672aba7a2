package com.caldemex.xlzg.pub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.pub.PubJobTest;

import org.junit.Test;

/**
 * The shared permission popup. Marking a sub-agent with its permissions is another test's path
 * (agent.function.manager.SalesmanMarkTest); here, cancelling the popup sends nothing.
 */
public class SubAgentAuthorityTest extends PubJobTest {

    /** The sample agent with the agent-role setting on (it may mark its direct sub-agents as operators). */
    @org.junit.BeforeClass
    public static void agentRoleOn() throws Exception {
        serveCopy();
        com.google.gson.JsonObject login = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("src/test/resources/server/rest/user/login.json")), "UTF-8")).getAsJsonObject();
        login.getAsJsonObject("cases").getAsJsonObject("13800000001").getAsJsonObject("data").getAsJsonObject("settings")
                .getAsJsonObject("agentRole").addProperty("active", true);
        answer("rest/user/login", login.toString());
    }

    static Activity permissionTab() throws Exception {
        Activity list = AgentSteps.open(AgentSteps.home(), "代理管理");
        AgentSteps.waitText(list, "下级一号代理");
        Activity info = AgentSteps.open(list, "下级一号代理");
        AgentSteps.waitText(info, "法人名称");
        AgentSteps.tap(info, "权限信息");
        AgentSteps.waitText(info, "未标记，当前角色为代理");
        return info;
    }

    /** The popup's row for a permission (its radio button). */
    static android.widget.RadioButton row(View popup, String name) {
        waitUntil(() -> com.caldemex.xlzg.StartFlow.find(popup, name) != null);
        return (android.widget.RadioButton) com.caldemex.xlzg.StartFlow.find(popup, name);
    }

    @Test
    public void cancellingSendsNoChange() throws Exception {
        Activity info = permissionTab();
        info.findViewById(R.id.iv_agent_permission_role_des).performClick();
        idle();
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(popup, "团队交易分润").performClick();
        popup.findViewById(R.id.tvCancel).performClick();
        idle();
        assertTrue(!popup.isAttachedToWindow());
        assertTrue(server.requests("/rest/agent/role/change").isEmpty());
    }
}

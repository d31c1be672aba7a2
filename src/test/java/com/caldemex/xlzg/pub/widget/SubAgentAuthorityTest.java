package com.caldemex.xlzg.pub.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.pub.PubJobTest;

import org.junit.Test;

/** P32: the agent marks a direct sub-agent as an operator and picks the operator's permissions in the shared popup. */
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
    public void markASubAgentAsOperatorWithChosenPermissions() throws Exception {
        Activity info = permissionTab();
        info.findViewById(R.id.iv_agent_permission_role_des).performClick();
        idle();
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the list of permissions, with the sub-agent's current ones ticked
        waitUntil(() -> {
            com.caldemex.xlzg.pub.func.settings.Ui.later(50);
            return row(popup, "拓展商户").isSelected();
        });
        waitUntil(() -> !server.requests("/rest/agent/role/querySubAgentAuthority").isEmpty());
        assertEquals("A20000001", sent("/rest/agent/role/querySubAgentAuthority").get("subAgentNo").getAsString());
        assertTrue(!row(popup, "查看分润").isSelected());
        // mark as operator, add 终端划拨
        popup.findViewById(R.id.ivSelected).performClick();
        idle();
        // marking reloads the list and then the sub-agent's ticks: let both replies land before ticking more
        waitUntil(() -> server.requests("/rest/agent/role/querySubAgentAuthority").size() == 2);
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            // the clock runs too, so the list redraws its rows with the reloaded items
            com.caldemex.xlzg.pub.func.settings.Ui.later(50);
            Thread.sleep(20);
        }
        assertTrue(row(popup, "拓展商户").isSelected());
        row(popup, "终端划拨").performClick();
        popup.findViewById(R.id.tvConfirm).performClick();
        idle();
        com.google.gson.JsonObject req = sent("/rest/agent/role/change");
        assertEquals("A20000001", req.get("subAgentNo").getAsString());
        assertTrue(req.get("markAsOperator").getAsBoolean());
        assertEquals("[\"DEVELOP_MERCHANT\",\"TERMINAL_ALLOCATE\"]", req.get("agentAuthorityList").toString());
        AgentSteps.tapInDialog("好的");
    }

    @Test
    public void cancellingSendsNoChange() throws Exception {
        Activity info = permissionTab();
        info.findViewById(R.id.iv_agent_permission_role_des).performClick();
        idle();
        View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(popup, "查看分润").performClick();
        popup.findViewById(R.id.tvCancel).performClick();
        idle();
        assertTrue(!popup.isAttachedToWindow());
        assertTrue(server.requests("/rest/agent/role/change").isEmpty());
    }
}

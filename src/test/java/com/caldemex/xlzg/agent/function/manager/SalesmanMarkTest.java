package com.caldemex.xlzg.agent.function.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.ServerOverlay;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Map;

/** Salesman mark: with the agent-role setting on, a direct sub-agent is marked as salesman from "权限信息". */
public class SalesmanMarkTest extends AgentPartTest {

    @BeforeClass
    public static void agentRoleSettingOn() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/user/login", ServerOverlay.edited("rest/user/login", o -> o.getAsJsonObject("cases").getAsJsonObject("13800000001")
                        .getAsJsonObject("data").getAsJsonObject("settings").getAsJsonObject("agentRole").addProperty("active", true))));
    }

    private Activity permissionTab(String name) throws Exception {
        Activity list = AgentSteps.open(AgentSteps.home(), "代理管理");
        AgentSteps.waitText(list, name);
        Activity info = AgentSteps.open(list, name);
        AgentSteps.waitText(info, "法人名称");
        AgentSteps.tap(info, "权限信息");
        return info;
    }

    @Test
    public void marksADirectSubAgentAsSalesmanWithTheTickedAuthorities() throws Exception {
        Activity info = permissionTab("下级一号代理");
        AgentSteps.waitText(info, "未标记，当前角色为代理");
        info.findViewById(R.id.iv_agent_permission_role_des).performClick();
        View pop = AgentSteps.window("直营交易分润");
        assertEquals("A20000001", new org.json.JSONObject(sent("/rest/agent/role/querySubAgentAuthority")).getString("subAgentNo"));
        pop.findViewById(R.id.ivSelected).performClick();
        sent("/rest/agent/role/querySubAgentAuthority", 1);
        waitUntil(() -> com.caldemex.xlzg.StartFlow.find(pop, "直营交易分润").isSelected());
        AgentSteps.settle();
        AgentSteps.tap(pop, "团队交易分润");
        AgentSteps.tap(pop, "确定");

        String s = sent("/rest/agent/role/change");
        assertTrue(s, s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"markAsOperator\":true")
                && s.contains("\"agentAuthorityList\":[\"DIRECT_TRADE_PROFIT\",\"TEAM_TRADE_PROFIT\"]"));
        View done = AgentSteps.window("恭喜，操作成功\n业务员确认后D1生效");
        int checks = server.requests("/rest/AgentTeamAuthConfig/checkPermission").size();
        AgentSteps.tap(done, "好的");
        sent("/rest/AgentTeamAuthConfig/checkPermission", checks);
    }

    @Test
    public void aTeamSubAgentHasNoRoleRow() throws Exception {
        Activity info = permissionTab("团队二号代理");
        AgentSteps.waitText(info, "暂停发展下级");
        assertTrue(texts(info).toString(), texts(info).stream().noneMatch(t -> t.contains("当前角色")));
    }

    @Test
    public void aRefusedChangeIsReported() throws Exception {
        refuse("/rest/agent/role/change", "8002", "该代理不可标记为业务员");
        Activity info = permissionTab("下级一号代理");
        AgentSteps.waitText(info, "未标记，当前角色为代理");
        info.findViewById(R.id.iv_agent_permission_role_des).performClick();
        View pop = AgentSteps.window("直营交易分润");
        pop.findViewById(R.id.ivSelected).performClick();
        AgentSteps.tap(pop, "确定");
        assertTrue(sent("/rest/agent/role/change").contains("\"markAsOperator\":true"));
        AgentSteps.waitToast("该代理不可标记为业务员");
    }

    @Test
    public void withoutTheSubAgentsDetailThePermissionTabStillShowsItsSwitches() throws Exception {
        refuse("/rest/agent/sub/detail", "9001", "代理商详情暂不可用");
        Activity list = AgentSteps.open(AgentSteps.home(), "代理管理");
        AgentSteps.waitText(list, "下级一号代理");
        Activity info = AgentSteps.open(list, "下级一号代理");
        sent("/rest/agent/sub/detail");
        awaitReplies();
        AgentSteps.tap(info, "权限信息");
        AgentSteps.waitText(info, "暂停发展下级");
        assertTrue(texts(info).toString(), texts(info).stream().noneMatch(t -> t.contains("当前角色")));
    }
}

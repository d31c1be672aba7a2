package com.caldemex.xlzg.agent.function.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** Grant recharge-subsidy activity permission to a sub-agent, from "其他设置" → "补贴活动权限设置". */
public class RechargePermissionTest extends AgentPartTest {

    private Activity settingFor(String agentRow) throws Exception {
        Activity setting = AgentSteps.otherSettingsEntry("补贴活动权限设置");
        Activity picker = AgentSteps.open(setting, "选择代理商");
        AgentSteps.waitText(picker, agentRow);
        AgentSteps.tap(picker, agentRow);
        AgentSteps.close(picker);
        return setting;
    }

    @Test
    public void picksASubAgentChoosesAnActivityAndSaves() throws Exception {
        Activity a = settingFor("A20000001 下级一号代理");
        AgentSteps.waitText(a, "充值满100送10");
        assertTrue(sent("/rest/rechargeSubsidyActivityPermissionConfig/toUpdatePermissionConfig").contains("\"subAgentNo\":\"A20000001\""));
        assertTrue(texts(a).contains("下级一号代理"));
        // the activity the sub-agent already has comes preselected
        assertTrue(((CompoundButton) StartFlow.find(a.getWindow().getDecorView(), "充值满500送80")).isChecked());

        AgentSteps.tap(a, "充值满100送10");
        AgentSteps.tap(a, "是");
        AgentSteps.tap(a, "保存");
        StartFlow.waitForDialog("恭喜，操作成功");
        AgentSteps.tapInDialog("好的");
        String s = sent("/rest/rechargeSubsidyActivityPermissionConfig/updatePermissionConfig");
        assertTrue(s, s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"activityNoList\":[\"RC001\"]")
                && s.contains("\"whetherSubAgentJoinActivity\":\"YES\""));
    }

    @Test
    public void savingWithoutAnActivityAsksForOne() throws Exception {
        Activity a = settingFor("A20000002 团队二号代理");
        AgentSteps.waitText(a, "充值满100送10");
        AgentSteps.tap(a, "保存");
        AgentSteps.waitToast("请选择活动");
        assertEquals(0, server.requests("/rest/rechargeSubsidyActivityPermissionConfig/updatePermissionConfig").size());
    }

    @Test
    public void aRefusedSaveShowsTheServersReason() throws Exception {
        refuse("/rest/rechargeSubsidyActivityPermissionConfig/updatePermissionConfig", "7001", "该活动已结束");
        Activity a = settingFor("A20000001 下级一号代理");
        AgentSteps.waitText(a, "充值满100送10");
        AgentSteps.tap(a, "保存");
        StartFlow.waitForDialog("该活动已结束");
    }
}

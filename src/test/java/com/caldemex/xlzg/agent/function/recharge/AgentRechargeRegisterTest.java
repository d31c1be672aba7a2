package com.caldemex.xlzg.agent.function.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.agent.function.AgentNav;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The recharge-subsidy activity, from "其他设置" → "充值补贴活动报名": enrolled merchants by activity, and enrolling one. */
public class AgentRechargeRegisterTest extends AppTest {

    private Activity openRegister() throws Exception {
        Activity reg = AgentNav.tapAndFollow(AgentNav.openOtherSettings(), "充值补贴活动报名");
        assertTrue(reg instanceof XG_A_RechargeRegister_Ac);
        AgentNav.waitForText(reg, "示例便利店");
        return reg;
    }

    @Test
    public void agentEnrolsAMerchantInAnActivity() throws Exception {
        Activity reg = openRegister();
        assertTrue(texts(reg).toString(), texts(reg).containsAll(java.util.Arrays.asList("充值补贴一期", "充值补贴二期", "充值补贴一期", "示例便利店(总店)（主店）")));
        assertTrue(AgentNav.last(server, "/rest/rechargeSubsidyActivity/getMerchantInfoList").contains("\"activityNo\":\"RA001\""));

        Activity start = AgentNav.tapAndFollow(reg, "活动报名");
        assertTrue(start instanceof XG_A_RechargeRegisterStartAc);
        AgentNav.waitForText(start, "充值补贴二期");
        AgentNav.tap(start, "商户名称");
        ActivityController<? extends Activity> pick = AgentNav.nextController();
        AgentNav.tap(pick.get(), "M20000004-示例面包店");
        AgentNav.close(pick);
        AgentNav.waitForText(start, "示例面包店");
        AgentNav.tap(start, "充值补贴二期");
        AgentNav.tap(start, "确定");
        AgentNav.waitForDialog("恭喜，操作成功");
        String req = AgentNav.last(server, "/rest/rechargeSubsidyActivity/registrationActivity");
        assertTrue(req, req.contains("\"merchantNo\":\"M20000004\"") && req.contains("\"activityNo\":\"RA002\"") && req.contains("\"sourceType\":\"HIGHER_CONFIGURATION\""));
    }

    @Test
    public void enrolmentNeedsAnActivity() throws Exception {
        Activity start = AgentNav.tapAndFollow(openRegister(), "活动报名");
        AgentNav.waitForText(start, "充值补贴二期");
        int before = server.requests("/rest/rechargeSubsidyActivity/registrationActivity").size();
        AgentNav.tap(start, "确定");
        AgentNav.waitForToast("请选择活动");
        assertEquals(before, server.requests("/rest/rechargeSubsidyActivity/registrationActivity").size());
    }
}

package com.caldemex.xlzg.agent.function.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.agent.function.AgentNav;

import org.junit.Test;

/** Alipay "Longzhou" applications, from "其他设置" → "支付宝-龙舟计划" (shown when the server's menu holds ALIPAY_BIG). */
public class AgentZfbBigTest extends AppTest {

    private Activity openZfbBig() throws Exception {
        Activity settings = AgentNav.openOtherSettings();
        Activity zfb = AgentNav.tapAndFollow(settings, "支付宝-龙舟计划");
        assertTrue(zfb instanceof XG_A_ZfbBig_Ac);
        assertTrue(server.requests("/rest/app/menu/otherSetting/agent").size() > 0);
        return zfb;
    }

    @Test
    public void agentSeesApplicationsByStatusAndCancelsAPendingOne() throws Exception {
        Activity zfb = openZfbBig();
        AgentNav.waitForText(zfb, "M20000002-示例便利店(总店)");
        assertTrue(texts(zfb).toString(), texts(zfb).containsAll(java.util.Arrays.asList("开通成功", "开通失败", "开通中", "申请开通支付宝龙舟")));
        assertTrue(AgentNav.last(server, "/rest/agent/incomeNode/alipayBig/direct/list").contains("\"status\":\"OPEN\""));

        AgentNav.tap(zfb, "开通中");
        AgentNav.waitForText(zfb, "M20000004-示例面包店");
        assertTrue(AgentNav.last(server, "/rest/agent/incomeNode/alipayBig/direct/list").contains("\"status\":\"DOING\""));
        AgentNav.tap(zfb, "取消申请");
        View popup = AgentNav.waitForPopup("确定要撤销M20000004 +示例面包店 的支付宝龙舟申请吗？");
        AgentNav.tap(popup, "确定");
        AgentNav.waitForDialog("恭喜，操作成功");
        assertTrue(AgentNav.last(server, "/rest/agent/incomeNode/alipayBig/cancel").contains("\"merchantNo\":\"M20000004\""));
    }

    @Test
    public void searchFiltersTheList() throws Exception {
        Activity zfb = openZfbBig();
        AgentNav.waitForText(zfb, "M20000002-示例便利店(总店)");
        ((android.widget.EditText) zfb.findViewById(com.caldemex.xlzg.R.id.etFindStr)).setText("便利");
        int before = server.requests("/rest/agent/incomeNode/alipayBig/direct/list").size();
        AgentNav.tap(zfb, "查询");
        waitUntil(() -> server.requests("/rest/agent/incomeNode/alipayBig/direct/list").size() > before);
        String req = AgentNav.last(server, "/rest/agent/incomeNode/alipayBig/direct/list");
        assertTrue(req, req.contains("\"queryParam\":\"便利\"") && req.contains("\"status\":\"OPEN\""));
    }

    /** A cancellation the server refuses, retried from its message, is sent as a cancellation again; nothing is opened. */
    @Test
    public void aRefusedCancellationIsRetriedAsACancellation() throws Exception {
        Activity zfb = openZfbBig();
        AgentNav.waitForText(zfb, "M20000002-示例便利店(总店)");
        AgentNav.tap(zfb, "开通中");
        AgentNav.waitForText(zfb, "M20000004-示例面包店");
        server.setBusinessError("/rest/agent/incomeNode/alipayBig/cancel", "9001", "撤销暂不可用");
        AgentNav.tap(zfb, "取消申请");
        AgentNav.tap(AgentNav.waitForPopup("确定要撤销M20000004 +示例面包店 的支付宝龙舟申请吗？"), "确定");
        View refused = AgentNav.waitForDialog("撤销暂不可用");
        server.setBusinessError("/rest/agent/incomeNode/alipayBig/cancel", null, null);
        AgentNav.tap(refused, "取消");
        AgentNav.waitForDialog("恭喜，操作成功");
        assertEquals(2, server.requests("/rest/agent/incomeNode/alipayBig/cancel").size());
        assertTrue(AgentNav.last(server, "/rest/agent/incomeNode/alipayBig/cancel").contains("\"merchantNo\":\"M20000004\""));
        assertTrue(server.requests("/rest/agent/incomeNode/alipayBig/merchantDefaultRatio").isEmpty() && server.requests("/rest/agent/incomeNode/alipayBig/reOpen").isEmpty());
    }
}

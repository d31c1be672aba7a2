package com.caldemex.xlzg.agent.function.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentNav;

import org.junit.Test;

/** A merchant's settings, on the "配置信息" tab of its detail. */
public class AgentMerchantSettingTest extends AppTest {

    /** The merchant is charged the traffic fee (the server's trafficStatus): the agent is offered to stop it. */
    @Test
    public void agentSwitchesTheTrafficFeeOff() throws Exception {
        Activity detail = AgentNav.openMerchantDetail();
        AgentNav.tap(detail, "配置信息");
        AgentNav.waitForText(detail, "当日0点~次日0点");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("已签署", "结算权限", "收取流量服务费")));
        assertTrue(AgentNav.last(server, "/rest/app/merchant/mgr/detail/config").contains("\"merchantNo\":\"M20000002\""));

        detail.findViewById(R.id.ivTraffic).performClick();
        idle();
        View popup = AgentNav.waitForPopup("确定不再收取该商户流量服务费？");
        AgentNav.tap(popup, "确定");
        AgentNav.waitForToast("设置成功");
        String req = AgentNav.last(server, "/rest/trafficfee/agent/setTrafficFeeEx");
        assertTrue(req, req.contains("\"merchantNo\":\"M20000002\"") && req.contains("\"open\":true"));
        assertFalse(detail.findViewById(R.id.ivTraffic).isSelected());
    }

    /** The merchant is charged the HZT fee (the server's valueAddedServiceFee): the agent is offered to stop it. */
    @Test
    public void agentSwitchesTheHztFeeOff() throws Exception {
        Activity detail = AgentNav.openMerchantDetail();
        AgentNav.tap(detail, "配置信息");
        AgentNav.waitForText(detail, "已签署");
        detail.findViewById(R.id.ivHzt).performClick();
        idle();
        AgentNav.tap(AgentNav.waitForPopup("确定要为M20000002-示例便利店(总店) 关闭收取会账通服务费吗？关闭后商户会账通交易将不会收取会账通服务费。"), "确定");
        AgentNav.waitForPopup("M20000002-示例便利店(总店) 关闭收取会账通服务费成功，商户会账通交易将不会收取会账通服务费。");
        String req = AgentNav.last(server, "/rest/app/merchant/mgr/valueAddedServiceFee/config");
        assertTrue(req, req.contains("\"merchantNo\":\"M20000002\"") && req.contains("\"valueAddedServiceFee\":false"));
    }

    @Test
    public void aTeamMerchantsSettingsCannotBeChanged() throws Exception {
        MerchantFragmentSwitcher.instance = null;
        Activity list = AgentNav.tapAndFollow(AgentNav.login(), "商户管理");
        AgentNav.type(list, R.id.et_searchContent, "五金");
        AgentNav.tap(list, "搜索");
        AgentNav.waitForText(list, "示例五金店");
        Activity detail = AgentNav.tapAndFollow(list, "示例五金店");
        AgentNav.tap(detail, "配置信息");
        AgentNav.waitForText(detail, "收取流量服务费");
        int before = server.requests("/rest/trafficfee/agent/setTrafficFeeEx").size();
        detail.findViewById(R.id.ivTraffic).performClick();
        AgentNav.waitForToast("您没有更改下级代理的商户的权限");
        assertEquals(before, server.requests("/rest/trafficfee/agent/setTrafficFeeEx").size());
    }
}

package com.caldemex.xlzg.agent.function.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentNav;

import org.junit.Test;

/** The agent's merchants, from the home menu "商户管理": tabs, filters, search, and a cancelled merchant. */
public class AgentMerchantListTest extends AppTest {

    /** Each test starts the app anew; in a new process the list's fragment switcher starts empty. */
    @org.junit.Before
    public void freshProcess() {
        MerchantFragmentSwitcher.instance = null;
    }

    private Activity openList() throws Exception {
        Activity main = AgentNav.login();
        Activity list = AgentNav.tapAndFollow(main, "商户管理");
        assertTrue(list instanceof AgentMerchantManagerNewAc);
        AgentNav.waitForText(list, "示例便利店");
        return list;
    }

    @Test
    public void agentBrowsesAndSearchesMerchants() throws Exception {
        Activity list = openList();
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("全部商户 2 户", "M20000002", "李四", "139****0002", "云闪付", "微信")));
        String first = server.requests("/rest/app/merchant/mgr/list").get(0).json();
        assertTrue(first, first.contains("\"status\":\"ALL\"") && first.contains("\"authStatus\":\"ALL\"") && first.contains("\"pageIndex\":0"));

        AgentNav.type(list, R.id.et_searchContent, "水果");
        AgentNav.tap(list, "搜索");
        AgentNav.waitForText(list, "全部商户 1 户");
        assertTrue(texts(list).contains("示例水果店"));
        assertFalse(texts(list).contains("示例便利店"));
        java.util.List<stubserver.StubServer.Req> reqs = server.requests("/rest/app/merchant/mgr/list");
        assertTrue(reqs.get(reqs.size() - 1).json().contains("\"queryParam\":\"水果\""));
    }

    @Test
    public void aCancelledMerchantShowsNoDetail() throws Exception {
        Activity list = openList();
        AgentNav.type(list, R.id.et_searchContent, "水果");
        AgentNav.tap(list, "搜索");
        AgentNav.waitForText(list, "示例水果店");
        AgentNav.tap(list, "示例水果店");
        AgentNav.waitForToast("商户已注销，无法查看详情");
        assertEquals(0, server.requests("/rest/merchant/myMerchantInfo").size());
    }

    @Test
    public void theRejectedTabAsksWithoutTheAuthFilter() throws Exception {
        Activity list = openList();
        AgentNav.tap(list, "审核失败");
        waitUntil(() -> server.requests("/rest/app/merchant/mgr/list").stream().anyMatch(r -> r.json().contains("\"status\":\"AUDITFAIL\"")));
        String req = server.requests("/rest/app/merchant/mgr/list").stream().filter(r -> r.json().contains("AUDITFAIL")).findFirst().get().json();
        assertFalse(req, req.contains("authStatus"));
        assertFalse(texts(list).contains("认证成功"));
    }
}

package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentNav;

import org.junit.BeforeClass;
import org.junit.Test;

/** The agent opens 开通小精灵 from 其他设置 (function id 30025), picks one of its merchants and opens the account; the screen polls the status. */
public class OpenXjlTest extends com.caldemex.xlzg.pub.PubJobTest {

    @BeforeClass
    public static void ownData() throws Exception {
        serveCopy();
    }

    private static Activity openXjl() throws Exception {
        answer("rest/agent/isv/queryXJLAccount", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("src/test/resources/server/rest/agent/isv/queryXJLAccount.json")), "UTF-8"));
        Activity other = AgentNav.openOtherSettings();
        return AgentNav.tapAndFollow(other, "开通小精灵");
    }

    /** Taps 请选择, picks the merchant on the selection list, which closes and hands it back. */
    private static void pick(Activity xjl, String store) throws Exception {
        AgentNav.tap(xjl, "请选择");
        Activity select = AgentNav.next();
        AgentNav.waitForText(select, store);
        AgentNav.tap(select, store);
        assertTrue(select.isFinishing());
        AgentNav.waitForText(xjl, store);
    }

    @Test
    public void openTheAccountForAPickedMerchant() throws Exception {
        Activity xjl = openXjl();
        // nothing is sent before a merchant is chosen
        AgentNav.tap(xjl, "立即开通");
        AgentNav.waitForToast("请先选择商户");
        assertTrue(server.requests("/rest/agent/isv/openXJLAccount").isEmpty());

        pick(xjl, "示例便利店");
        waitUntil(() -> !server.requests("/rest/agent/isv/queryXJLAccount").isEmpty());
        assertEquals("M20000002", sent("/rest/agent/isv/queryXJLAccount").get("merchantNo").getAsString());
        assertTrue(texts(xjl).toString(), texts(xjl).contains("A10000001"));
        assertTrue(texts(xjl).contains("示例代理有限公司"));

        // the server takes the request; the sync finishes on its side while the screen polls
        answer("rest/agent/isv/queryXJLAccount", "{\"data\":{\"merchantNo\":\"M20000002\",\"activeState\":\"ENABLE\",\"syncStatus\":\"SYNC_SUCCESS\"}}");
        server.clearRequests();
        AgentNav.tap(xjl, "立即开通");
        waitUntil(() -> !server.requests("/rest/agent/isv/openXJLAccount").isEmpty());
        assertEquals("M20000002", sent("/rest/agent/isv/openXJLAccount").get("merchantNo").getAsString());
        AgentNav.waitForText(xjl, "您已开通小精灵产品");
        assertEquals("我知道了", ((TextView) xjl.findViewById(R.id.btn)).getText().toString());
        // the final status stops the polling
        int polls = server.requests("/rest/agent/isv/queryXJLAccount").size();
        Ui.later(3000);
        idle();
        assertEquals(polls, server.requests("/rest/agent/isv/queryXJLAccount").size());
        AgentNav.tap(xjl, "我知道了");
        assertTrue(xjl.isFinishing());
    }

    @Test
    public void aFailedSyncOffersToOpenAgain() throws Exception {
        Activity xjl = openXjl();
        answer("rest/agent/isv/queryXJLAccount", "{\"data\":{\"merchantNo\":\"M20000004\",\"activeState\":\"ENABLE\",\"syncStatus\":\"SYNC_FAIL\",\"sysMsg\":\"商户状态异常\"}}");
        pick(xjl, "示例面包店");
        AgentNav.waitForText(xjl, "失败原因：商户状态异常");
        assertEquals("重新开通", ((TextView) xjl.findViewById(R.id.btn)).getText().toString());
        assertTrue(texts(xjl).contains("A10000009"));
    }

    @Test
    public void aRefusedOpeningIsShownInADialog() throws Exception {
        Activity xjl = openXjl();
        pick(xjl, "示例便利店");
        server.setBusinessError("/rest/agent/isv/openXJLAccount", "XJL01", "该商户暂不支持开通小精灵");
        AgentNav.tap(xjl, "立即开通");
        AgentNav.waitForDialog("该商户暂不支持开通小精灵");
        assertEquals("M20000002", sent("/rest/agent/isv/openXJLAccount").get("merchantNo").getAsString());
        assertEquals("立即开通", ((TextView) xjl.findViewById(R.id.btn)).getText().toString());
    }
}

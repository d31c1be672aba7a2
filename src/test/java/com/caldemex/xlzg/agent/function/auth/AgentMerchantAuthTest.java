package com.caldemex.xlzg.agent.function.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.merchant.func.addinfo.XG_A_WxCredit_Ac;

import org.junit.Test;

import java.util.Arrays;

/** Merchants waiting for WeChat/Alipay authorisation, from the home menu "商户认证". */
public class AgentMerchantAuthTest extends AppTest {

    private Activity openAuth() throws Exception {
        Activity auth = AgentNav.tapAndFollow(AgentNav.login(), "商户认证");
        assertTrue(auth instanceof XG_A_MerchantAuth_Ac);
        AgentNav.waitForText(auth, "示例面包店 M20000004");
        return auth;
    }

    @Test
    public void agentOpensAPendingMerchantsAuthorisation() throws Exception {
        Activity auth = openAuth();
        assertTrue(texts(auth).contains("待认证商户"));
        assertTrue(AgentNav.last(server, "/rest/merchant/listMerchant").contains("\"status\":\"PASSEDFIRSTTRIAL\""));

        AgentNav.tap(auth, "示例面包店 M20000004");
        Intent started = AgentNav.nextIntent();
        assertEquals(XG_A_WxCredit_Ac.class.getName(), started.getComponent().getClassName());
        Bundle b = started.getBundleExtra("1008");
        assertEquals("M20000004", b.getString("intent_merchant_no"));
        assertEquals("WX1000004", b.getString("intent_wx_merchant"));
        assertEquals("ZFB1000004", b.getString("intent_zfb_merchant"));
        assertEquals("示例面包店", b.getString("intent_store_name"));
        assertTrue(AgentNav.last(server, "/rest/merchant/isv/isvStatusShow").contains("\"merchantNo\":\"M20000004\""));
        assertTrue(AgentNav.last(server, "/rest/merchant/myMerchantInfo").contains("\"merchantNo\":\"M20000004\""));

        // Both channels have their merchant number and no QR left to scan: the screen shows each
        // channel's done view (its number and 复制) and the share/save buttons, not the waiting or
        // failed views.
        Activity credit = StartFlow.follow(started);
        AgentNav.waitForText(credit, "赵六商户已完成微信扫码认证");
        assertTrue(texts(credit).toString(), texts(credit).containsAll(Arrays.asList(
                "WX1000004", "赵六商户已完成支付宝扫码认证", "ZFB1000004", "复制", "分享", "保存图片")));
        assertFalse(texts(credit).toString(), texts(credit).contains("更新资料"));
    }

    @Test
    public void searchNeedsText() throws Exception {
        Activity auth = openAuth();
        int before = server.requests("/rest/merchant/listMerchant").size();
        AgentNav.tap(auth, "搜索");
        AgentNav.waitForToast("请先输入搜索内容");
        assertEquals(before, server.requests("/rest/merchant/listMerchant").size());

        AgentNav.type(auth, R.id.et_searchContent, "面包");
        AgentNav.tap(auth, "搜索");
        waitUntil(() -> server.requests("/rest/merchant/listMerchant").size() > before);
        assertTrue(AgentNav.last(server, "/rest/merchant/listMerchant").contains("\"queryParam\":\"面包\""));
    }
}

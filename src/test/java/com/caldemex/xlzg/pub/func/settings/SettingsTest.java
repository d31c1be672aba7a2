package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.caldemex.xlzg.R;

import org.junit.Test;

/** Push and voice toggles, and asking to close the account, on the agent's Settings screen. */
public class SettingsTest extends PubTest {

    @Test
    public void voiceAndCancelTogglesNeedPushOn() throws Exception {
        Activity settings = Ui.agentSettings();
        Ui.tap(settings, R.id.xx_pushSetting);
        waitUntil(() -> !server.requests("/rest/user/userPushUpdate").isEmpty());
        Ui.later(1000);
        Ui.tap(settings, R.id.xx_voiceSetting);
        assertEquals("请先开启消息推送", Ui.lastToast());
        Ui.tap(settings, R.id.iv_xg_settings_cancelPaymentPushSetting);
        assertEquals(1, server.requests("/rest/user/userPushUpdate").size());
        assertFalse(settings.findViewById(R.id.xx_voiceSetting).isSelected());
    }

    @Test
    public void agentsGetNoVoiceOrCancelPaymentRows() throws Exception {
        Activity settings = Ui.agentSettings();
        assertFalse(texts(settings).toString(), texts(settings).contains("撤销交易消息推送"));
    }

    @Test
    public void closingTheAccountAsksThenDialsCustomerService() throws Exception {
        Activity settings = Ui.agentSettings();
        // agents get no terminal-cancel push row
        assertFalse(texts(settings).contains("终端撤销消息推送"));
        Ui.tap(settings, "注销账户");
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertTrue(texts(content).toString(), texts(content).contains("为了您的账户资金安全，请联系客服进行账户注销处理"));
        Ui.tap(content, "拨打电话");
        Intent dial = Ui.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertFalse(popup.isShowing());
    }

    /** The privacy row fetches the agreement links and opens the in-app web page on the privacy policy. */
    @Test
    public void thePrivacyRowOpensTheInAppWebPage() throws Exception {
        Activity settings = Ui.agentSettings();
        Ui.later(1100);
        Ui.tap(settings, "隐私协议");
        Activity web = Ui.forward();
        assertTrue(web instanceof com.caldemex.xlzg.pub.func.XG_Agreement_Ac);
        assertFalse(server.requests("/rest/app/manage/queryAgreement").isEmpty());
        android.webkit.WebView page = ((com.caldemex.xlzg.pub.func.GJWebViewActivity) web).mWv;
        // the page is loaded first; on resume the screen then calls its javascript refresh hook
        assertEquals("about:blank#privacy-policy", ((com.caldemex.xlzg.pub.func.GJWebViewActivity) web).url);
        assertEquals("javascript:isPayCallBack()", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getUserAgentString().endsWith("?channel=hlbxlsh"));
        assertTrue(texts(web).toString(), texts(web).contains("隐私协议"));
    }
}

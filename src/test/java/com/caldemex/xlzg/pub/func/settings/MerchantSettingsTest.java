package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;

import org.junit.Test;

/** The merchant's Settings (我的 -> 设置): its rows, and switching message push off, which takes voice along. */
public class MerchantSettingsTest extends PubTest {

    @Test
    public void merchantTurnsPushOffAndTheVoiceToggleFollows() throws Exception {
        Activity settings = Ui.merchantSettings();
        assertTrue(settings instanceof XG_Settings_Ac);
        assertTrue(texts(settings).toString(), texts(settings).containsAll(java.util.Arrays.asList(
                "收款语音播报 开启后收款成功时播报金额", "撤销交易消息推送", "终端撤销消息推送", "修改登录密码", "修改注册地", "对账文件订阅设置", "当前版本", "V2.16.24")));
        View push = settings.findViewById(R.id.xx_pushSetting);
        View voice = settings.findViewById(R.id.xx_voiceSetting);
        assertTrue(push.isSelected() && voice.isSelected());
        Ui.tap(settings, R.id.xx_pushSetting);
        waitUntil(() -> !server.requests("/rest/user/userPushUpdate").isEmpty());
        String sent = server.requests("/rest/user/userPushUpdate").get(0).json();
        assertTrue(sent, sent.contains("\"messageStatus\":\"INACTIVE\"") && sent.contains("\"activeState\":\"UNENABLE\""));
        idle();
        assertFalse(push.isSelected());
        assertFalse(voice.isSelected());
    }

    @Test
    public void aRefusedToggleChangeShowsTheSavedStatesAgain() throws Exception {
        server.setBusinessError("/rest/user/userPushUpdate", "3001", "设置失败");
        try {
            Activity settings = Ui.merchantSettings();
            View cancelTrade = settings.findViewById(R.id.iv_xg_settings_cancelPaymentPushSetting);
            boolean saved = cancelTrade.isSelected();
            Ui.tap(settings, R.id.iv_xg_settings_cancelPaymentPushSetting);
            waitUntil(() -> String.valueOf(Ui.lastToast()).startsWith("设置失败"));
            assertEquals(saved, cancelTrade.isSelected());
            assertTrue(settings.findViewById(R.id.xx_pushSetting).isSelected());
            assertTrue(settings.findViewById(R.id.xx_voiceSetting).isSelected());
        } finally {
            server.setBusinessError("/rest/user/userPushUpdate", null, null);
        }
    }

    /** On a HONOR phone, turning push back on shows the voice guide; closing it stops the timer that turns its pages. */
    @Test
    public void closingTheVoiceGuideStopsItsPageTimer() throws Exception {
        org.robolectric.shadows.ShadowBuild.setBrand("HONOR");
        XG_Settings_Ac settings = (XG_Settings_Ac) Ui.merchantSettings();
        Ui.tap(settings, R.id.xx_pushSetting);
        waitUntil(() -> server.requests("/rest/user/userPushUpdate").size() == 1);
        Ui.later(1000);
        Ui.tap(settings, R.id.xx_pushSetting);
        waitUntil(() -> settings.guideView.popupWindow.isShowing());
        settings.guideView.closeButton.performClick();
        idle();
        assertFalse(settings.guideView.popupWindow.isShowing());
        // a cancelled timer takes no more tasks
        assertThrows(IllegalStateException.class, () -> settings.guideView.timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
            }
        }, 0L));
    }

}

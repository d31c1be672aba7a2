package com.caldemex.xlzg.pub.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.notice.AgentMessageCenterActivity;
import com.caldemex.xlzg.pub.func.settings.PubTest;
import com.caldemex.xlzg.pub.func.settings.Ui;
import com.caldemex.xlzg.pub.player.SoundPlayer;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A payment push is spoken (only while push and voice are on), and tapping a notification opens the message centre. */
public class PushTest extends PubTest {

    @org.junit.Before
    public void clipsHaveALength() {
        // Robolectric's media player knows no clip lengths of its own: each money clip lasts 600 ms
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600, 0));
    }

    private static UMessage trade(String type, String text) throws Exception {
        return new UMessage(new JSONObject("{\"body\":{\"title\":\"收款通知\",\"text\":\"" + text + "\"},"
                + "\"extra\":{\"extraFields\":\"{\\\"appNotifyType\\\":\\\"" + type + "\\\"}\"}}"));
    }

    @Test
    public void aPaymentPushIsSpokenAndItsClickOpensTheMessageCentre() throws Exception {
        Ui.login("13800000001", "abc12345");
        // whether to speak comes from the push settings that the app asks for at login
        waitUntil(() -> com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.isOpenPush() != null);
        PushAgent push = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        SoundPlayer.getInstance().soundDurations.clear();
        push.deliver(trade("TRADE", "收款到账12.50元"));
        idle();
        // one clip per spoken unit of "12.50元"
        assertTrue(SoundPlayer.getInstance().soundDurations.size() >= 4);
        push.click(trade("TRADE", "收款到账12.50元"));
        Intent open = Ui.startedScreen();
        assertEquals(AgentMessageCenterActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aPaymentOfAHundredMillionOrMoreIsSpoken() throws Exception {
        Ui.login("13800000001", "abc12345");
        waitUntil(() -> com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.isOpenPush() != null);
        SoundPlayer.getInstance().soundDurations.clear();
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).deliver(trade("TRADE", "收款到账123456789.50元"));
        idle();
        assertFalse(SoundPlayer.getInstance().soundDurations.isEmpty());
    }

    @Test
    public void nothingIsSpokenWhilePushIsOff() throws Exception {
        Activity settings = Ui.agentSettings();
        Ui.tap(settings, R.id.xx_pushSetting);
        waitUntil(() -> !server.requests("/rest/user/userPushUpdate").isEmpty());
        waitUntil(() -> "INACTIVE".equals(com.caldemex.xlzg.pub.cache.XG_Login_Cache.INSTANCE.isOpenPush().getData().getMessageStatus()));
        SoundPlayer.getInstance().soundDurations.clear();
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).deliver(trade("TRADE", "收款到账12.50元"));
        idle();
        assertTrue(SoundPlayer.getInstance().soundDurations.isEmpty());
        assertFalse(settings.findViewById(R.id.xx_pushSetting).isSelected());
    }
}

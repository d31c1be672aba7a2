package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;
import com.caldemex.xlzg.pub.func.settings.PubTest;
import com.caldemex.xlzg.pub.func.settings.Ui;
import com.caldemex.xlzg.pub.func.settings.XG_ModifyGesturePwd_Ac;
import com.caldemex.zhanyetong.view.YTGestureView;

import org.junit.Test;

/** Set a gesture password from Settings, and log in with it when the session has expired. */
public class GestureLoginTest extends PubTest {

    private static String sha1Hex(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : java.security.MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
        return b.toString();
    }

    /** Agent: Settings -> the gesture switch -> draws the pattern twice; returns to Settings. */
    private Activity setGesture(int... pattern) throws Exception {
        Activity settings = Ui.agentSettings();
        Ui.tap(settings, R.id.xg_gesture_setting_iv);
        Activity set = Ui.forward();
        assertTrue(set instanceof XG_ModifyGesturePwd_Ac);
        YTGestureView pad = set.findViewById(R.id.xg_gestureview);
        Ui.draw(pad, pattern);
        assertTrue(texts(set).contains("再次绘制图案进行确认"));
        Ui.draw(pad, pattern);
        waitUntil(set::isFinishing);
        assertTrue(Ui.back() == settings);
        return settings;
    }

    @Test
    public void agentSetsAGesturePasswordFromSettings() throws Exception {
        Activity settings = setGesture(0, 1, 2, 5, 8);
        assertEquals("设置成功", Ui.lastToast());
        String sent = server.requests("/rest/user/userSetPwd").get(0).json();
        assertTrue(sent, sent.contains("\"passwordModifyType\":\"GESTURE\"")
                && sent.contains("\"password\":\"" + sha1Hex("01258") + "\""));
        assertTrue(XG_LoginQuick_Cache.INSTANCE.isGesture());
        assertTrue(settings.findViewById(R.id.xg_gesture_setting_iv).isSelected());
        assertTrue(texts(settings).contains("修改手势密码"));
    }

    @Test
    public void aDifferentSecondDrawingOrTooFewPointsIsRefused() throws Exception {
        Activity settings = Ui.agentSettings();
        Ui.tap(settings, R.id.xg_gesture_setting_iv);
        Activity set = Ui.forward();
        YTGestureView pad = set.findViewById(R.id.xg_gestureview);
        Ui.draw(pad, 0, 1, 2);
        assertTrue(texts(set).contains("请至少连接4个点"));
        Ui.draw(pad, 0, 1, 2, 5);
        Ui.draw(pad, 0, 3, 6, 7);
        assertTrue(texts(set).contains("密码不一致"));
        assertTrue(server.requests("/rest/user/userSetPwd").isEmpty());
        assertFalse(XG_LoginQuick_Cache.INSTANCE.isGesture());
    }

    @Test
    public void afterTheSessionExpiresTheGestureLogsIn() throws Exception {
        Activity settings = setGesture(6, 4, 2, 5);
        // the session expires: the next call answers E00001 and the app logs out to the gesture screen
        server.setBusinessError("/rest/user/userPushUpdate", "E00001", "登录信息已过期,请重新登录。");
        try {
            Ui.tap(settings, R.id.xx_pushSetting);
            Activity gesture = Ui.forward();
            assertTrue(String.valueOf(gesture), gesture instanceof XG_LoginWithGesturePwd_Ac);
            // every live screen hears the expiry and logs out, so a second gesture screen opens over the first
            android.content.Intent again = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (again != null && again.getComponent() != null && again.getComponent().getClassName().equals(XG_LoginWithGesturePwd_Ac.class.getName())) {
                gesture = Ui.forward();
            }
            assertTrue(texts(gesture).toString(), texts(gesture).contains("13800000001"));
            server.clearRequests();
            Ui.draw(gesture.findViewById(R.id.xg_gestureview), 6, 4, 2, 5);
            Activity main = Ui.forward();
            for (int i = 0; i < 2 && main instanceof XG_LoginWithGesturePwd_Ac; i++) {
                main = Ui.forward(); // the duplicate gesture screen, if it came late
            }
            assertTrue(String.valueOf(main), main instanceof XGAgentMainActivity);
            String sent = server.requests("/rest/user/userQuickLogin").get(0).json();
            assertTrue(sent, sent.contains("\"userLoginType\":\"SQUARED\"") && sent.contains("\"bindMobile\":\"13800000001\"")
                    && sent.contains("\"randomNum\":\"RN-A-0001\"") && sent.contains("\"squaredPwd\":\"" + sha1Hex("6425") + "\""));
        } finally {
            server.setBusinessError("/rest/user/userPushUpdate", null, null);
        }
    }
}

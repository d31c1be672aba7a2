package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache;
import com.caldemex.xlzg.pub.func.settings.PubTest;
import com.caldemex.xlzg.pub.func.settings.Ui;

import org.junit.Test;

/** After a password login the app remembers it, and the next start logs in by itself with the remembered code. */
public class QuickLoginTest extends PubTest {

    @Test
    public void theNextStartLogsInWithTheRememberedPassword() throws Exception {
        Ui.login("13800000001", "abc12345");
        assertTrue(XG_LoginQuick_Cache.INSTANCE.isPwd());
        server.clearRequests();
        Activity login = Ui.launch();
        assertEquals("********", ((EXEditText) login.findViewById(R.id.xg_pwd_exet)).getText());
        Activity main = Ui.forward();
        assertTrue(main instanceof XGAgentMainActivity);
        String sent = server.requests("/rest/user/userQuickLogin").get(0).json();
        assertTrue(sent, sent.contains("\"userLoginType\":\"REMEMBERPWD\"") && sent.contains("\"bindMobile\":\"13800000001\"")
                && sent.contains("\"randomNum\":\"RN-A-0001\""));
        assertTrue(server.requests("/rest/user/login").isEmpty());
    }

    @Test
    public void anExpiredQuickLoginCodeIsForgottenAndThePasswordAsked() throws Exception {
        Ui.login("13800000001", "abc12345");
        server.setBusinessError("/rest/user/userQuickLogin", "RN9999", "快捷登录码失效");
        try {
            Activity login = Ui.launch();
            waitUntil(() -> !server.requests("/rest/user/userQuickLogin").isEmpty());
            waitUntil(() -> !XG_LoginQuick_Cache.INSTANCE.canQuickLogin());
            assertEquals("", ((EXEditText) login.findViewById(R.id.xg_pwd_exet)).getText());
            assertFalse(XG_LoginQuick_Cache.INSTANCE.isPwd());
            assertFalse(login.isFinishing());
        } finally {
            server.setBusinessError("/rest/user/userQuickLogin", null, null);
        }
    }
}

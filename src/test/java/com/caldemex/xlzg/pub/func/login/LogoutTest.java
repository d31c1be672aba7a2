package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;

import org.junit.Test;

/** Log out from the settings: the login is forgotten and the login screen comes back. */
public class LogoutTest extends AppTest {

    @Test
    public void loggingOutClearsTheLoginAndOpensTheLoginScreen() throws Exception {
        Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
        StartFlow.press(main.getWindow().getDecorView(), "我的");
        Activity settings = StartFlow.pressAndFollow(main, "设置");
        StartFlow.press(settings.getWindow().getDecorView(), "退出登录");
        idle();
        Dialog d = StartFlow.waitForDialog("确定要退出登录？");
        StartFlow.press(d.getWindow().getDecorView(), "确定");
        Activity login = StartFlow.next();
        assertTrue(login instanceof XG_LoginWithPwd_Ac);
        assertNull(XG_Login_Cache.INSTANCE.getLoginModel());
        assertTrue(main.isFinishing() && settings.isFinishing());
    }
}

package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.pub.func.login.XG_LoginWithPwd_Ac;

import org.junit.Test;

/** Settings -> 修改登录密码: old and new password, sent as a LOGIN change, then back to the login screen. */
public class ModifyLoginPwdTest extends PubTest {

    private Activity open() throws Exception {
        Activity settings = Ui.agentSettings();
        Ui.tap(settings, "修改登录密码");
        Activity pwd = StartFlow.next();
        assertTrue(pwd instanceof XG_ModifyLoginPwd_Ac);
        return pwd;
    }

    @Test
    public void agentChangesLoginPasswordAndIsSentBackToLogin() throws Exception {
        Activity pwd = open();
        Ui.type(pwd, R.id.xg_modifyloginpwd_oldpwd, "abc12345");
        Ui.type(pwd, R.id.xg_modifyloginpwd_newpwd, "xyz98765");
        Ui.type(pwd, R.id.xg_modifyloginpwd_newpwdAgain, "xyz98765");
        Ui.tap(pwd, "确定");
        assertEquals(XG_LoginWithPwd_Ac.class.getName(), Ui.startedScreen().getComponent().getClassName());
        assertEquals("设置登录密码成功，请重新登录。", Ui.lastToast());
        String sent = server.requests("/rest/user/userChangePwd").get(0).json();
        assertTrue(sent, sent.contains("\"passwordModifyType\":\"LOGIN\"") && sent.contains("\"oldPassword\":\"abc12345\"")
                && sent.contains("\"password\":\"xyz98765\""));
    }

    @Test
    public void newPasswordsMustMatchAndFollowTheRule() throws Exception {
        Activity pwd = open();
        Ui.type(pwd, R.id.xg_modifyloginpwd_oldpwd, "abc12345");
        Ui.type(pwd, R.id.xg_modifyloginpwd_newpwd, "xyz98765");
        Ui.type(pwd, R.id.xg_modifyloginpwd_newpwdAgain, "xyz98766");
        Ui.tap(pwd, "确定");
        assertEquals("两次输入的新密码不一致", Ui.lastToast());
        Ui.later(2100);
        Ui.type(pwd, R.id.xg_modifyloginpwd_newpwd, "12345678");
        Ui.type(pwd, R.id.xg_modifyloginpwd_newpwdAgain, "12345678");
        Ui.tap(pwd, "确定");
        assertEquals("密码必须由是8-16位的数字+字符组合,不能包含空格", Ui.lastToast());
        assertTrue(server.requests("/rest/user/userChangePwd").isEmpty());
    }

    @Test
    public void aWrongOldPasswordKeepsTheScreenAndShowsTheServerMessage() throws Exception {
        server.setBusinessError("/rest/user/userChangePwd", "PWD001", "原密码错误");
        try {
            Activity pwd = open();
            Ui.type(pwd, R.id.xg_modifyloginpwd_oldpwd, "wrong123");
            Ui.type(pwd, R.id.xg_modifyloginpwd_newpwd, "xyz98765");
            Ui.type(pwd, R.id.xg_modifyloginpwd_newpwdAgain, "xyz98765");
            Ui.tap(pwd, "确定");
            waitUntil(() -> !server.requests("/rest/user/userChangePwd").isEmpty());
            waitUntil(() -> toastSince("原密码错误") || Ui.dialogShows("原密码错误"));
            assertTrue(!pwd.isFinishing());
        } finally {
            server.setBusinessError("/rest/user/userChangePwd", null, null);
        }
    }
}

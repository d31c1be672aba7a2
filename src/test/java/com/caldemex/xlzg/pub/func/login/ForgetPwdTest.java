package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.pub.func.settings.PubTest;
import com.caldemex.xlzg.pub.func.settings.Ui;

import org.junit.Test;

/** The login screen's 忘记密码: account -> bound phone -> SMS code -> new password (typed twice) -> login again. */
public class ForgetPwdTest extends PubTest {

    private Activity open() throws Exception {
        Activity login = StartFlow.launchAndAccept();
        Ui.tap(login, "忘记密码");
        Activity sms = StartFlow.next();
        assertTrue(sms instanceof XG_ForgetPwdWithSms_Ac);
        return sms;
    }

    @Test
    public void resetsTheLoginPasswordBySmsAndReturnsToLogin() throws Exception {
        Activity sms = open();
        StartFlow.type(sms, R.id.xg_findloginpwdstepone_phoneno, "13800000001");
        Ui.tap(sms, "获取验证码");
        waitUntil(() -> !server.requests("/rest/user/toSendSmsCode").isEmpty());
        waitForToast("短信验证码已发送，请注意查收。");
        assertTrue(server.requests("/rest/user/queryBindPhones").get(0).json().contains("\"userName\":\"13800000001\""));
        String send = server.requests("/rest/user/toSendSmsCode").get(0).json();
        assertTrue(send, send.contains("\"bindMobile\":\"13800000001\"") && send.contains("\"type\":\"RESET_LOGIN_PWD\""));
        StartFlow.type(sms, R.id.xg_findloginpwdstepone_verifycode, "123456");
        Ui.tap(sms, "下一步");
        Activity confirm = StartFlow.next();
        assertTrue(confirm instanceof XG_FindPwdWithConfirm_Ac);
        assertTrue(texts(confirm).toString(), texts(confirm).contains("示例代理"));
        StartFlow.type(confirm, R.id.xg_pwd_exet, "newpass88");
        StartFlow.type(confirm, R.id.xg_re_pwd_exet, "newpass88");
        Ui.tap(confirm, "确定");
        assertEquals(XG_LoginWithPwd_Ac.class.getName(), Ui.startedScreen().getComponent().getClassName());
        assertEquals("登录密码重置成功，请登录", Ui.lastToast());
        String reset = server.requests("/rest/user/userForgetPwd").get(0).json();
        assertTrue(reset, reset.contains("\"bindMobile\":\"13800000001\"") && reset.contains("\"tempFlagValue\":\"TEMP-FLAG-0001\"")
                && reset.contains("\"password\":\"newpass88\"") && reset.contains("\"passwordModifyType\":\"LOGIN\""));
    }

    @Test
    public void anAccountWithoutABoundPhoneGetsNoCode() throws Exception {
        Activity sms = open();
        StartFlow.type(sms, R.id.xg_findloginpwdstepone_phoneno, "someoneelse");
        Ui.tap(sms, "获取验证码");
        waitForToast("登录账号暂无绑定手机号");
        assertTrue(server.requests("/rest/user/toSendSmsCode").isEmpty());
    }

    @Test
    public void aWrongCodeStaysOnTheSmsStep() throws Exception {
        Activity sms = open();
        StartFlow.type(sms, R.id.xg_findloginpwdstepone_phoneno, "13800000001");
        Ui.tap(sms, "获取验证码");
        waitUntil(() -> !server.requests("/rest/user/toSendSmsCode").isEmpty());
        StartFlow.type(sms, R.id.xg_findloginpwdstepone_verifycode, "000000");
        Ui.tap(sms, "下一步");
        waitUntil(() -> toastSince("验证码错误") || Ui.dialogShows("验证码错误"));
        assertTrue(!sms.isFinishing());
    }

    @Test
    public void theNewPasswordMustFollowTheRule() throws Exception {
        Activity sms = open();
        StartFlow.type(sms, R.id.xg_findloginpwdstepone_phoneno, "13800000001");
        Ui.tap(sms, "获取验证码");
        waitUntil(() -> !server.requests("/rest/user/toSendSmsCode").isEmpty());
        StartFlow.type(sms, R.id.xg_findloginpwdstepone_verifycode, "123456");
        Ui.tap(sms, "下一步");
        Activity confirm = StartFlow.next();
        StartFlow.type(confirm, R.id.xg_pwd_exet, "abcdefgh");
        StartFlow.type(confirm, R.id.xg_re_pwd_exet, "abcdefgh");
        Ui.tap(confirm, "确定");
        assertEquals("密码必须由是8-16位的数字+字符组合,不能包含空格", Ui.lastToast());
        assertTrue(server.requests("/rest/user/userForgetPwd").isEmpty());
    }
}

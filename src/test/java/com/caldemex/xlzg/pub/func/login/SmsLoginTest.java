package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.main.XG_M_Main_Ac;

import org.junit.Test;

/** Log in with an SMS code, then choose the role and the shop. */
public class SmsLoginTest extends AppTest {

    @Test
    public void smsLoginLetsTheUserChooseAShop() throws Exception {
        Activity sms = StartFlow.pressAndFollow(StartFlow.launchAndAccept(), "短信验证码登录");
        StartFlow.type(sms, R.id.xg_phone_exet, "13900000002");
        StartFlow.press(sms.getWindow().getDecorView(), "获取验证码");
        waitForToast("短信验证码已发送，请注意查收。");
        assertTrue(server.requests("/rest/user/toSendSmsCode").get(0).json().contains("\"type\":\"BINDPHONE_LOGIN\""));
        StartFlow.type(sms, R.id.xg_code_exet, "123456");
        Activity choose = StartFlow.pressAndFollow(sms, "登录");
        assertTrue(server.requests("/rest/user/authLogin").get(0).json().contains("\"code\":\"123456\""));
        Activity shops = StartFlow.pressAndFollow(choose, "我是商户");
        assertTrue(texts(shops).toString(), texts(shops).containsAll(java.util.Arrays.asList("请选择登录的店铺", "示例便利店")));
        Activity main = StartFlow.pressAndFollow(shops, "进入");
        assertTrue(server.requests("/rest/user/authLoginConfirm").get(0).json().contains("\"authToken\":\"AUTH-TOKEN-0001\""));
        assertTrue(main instanceof XG_M_Main_Ac);
    }

    @Test
    public void aWrongPhoneNumberGetsNoCode() throws Exception {
        Activity sms = StartFlow.pressAndFollow(StartFlow.launchAndAccept(), "短信验证码登录");
        StartFlow.type(sms, R.id.xg_phone_exet, "1390000");
        StartFlow.press(sms.getWindow().getDecorView(), "获取验证码");
        assertEquals("请输入正确的手机号", latestToast());
        StartFlow.press(sms.getWindow().getDecorView(), "登录");
        assertEquals("请输入短信验证码", latestToast());
        assertTrue(server.requests("/rest/user/toSendSmsCode").isEmpty());
        assertTrue(server.requests("/rest/user/authLogin").isEmpty());
    }
}

package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** An agent whose real name is verified (AUTH_PASS) but who has no withdraw password is led to set one. */
public class WithdrawPwdTest extends PubTest {

    @BeforeClass
    public static void agentWithoutWithdrawPassword() throws Exception {
        serveCopy();
        Path login = dataCopy.resolve("rest/user/login.json");
        JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(login), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject info = all.getAsJsonObject("cases").getAsJsonObject("13800000001").getAsJsonObject("data").getAsJsonObject("agentBaseInfo");
        info.addProperty("appRealNameStatus", "AUTH_PASS");
        info.addProperty("payPasswordStatus", "PASSWORD_NOT_SET");
        answer("rest/user/login", all.toString());
    }

    private Activity open() throws Exception {
        Ui.login("13800000001", "abc12345");
        Dialog d = StartFlow.waitForDialog("您还未完成实名认证，赶快去认证吧");
        Ui.tap(d.getWindow().getDecorView(), "立即认证");
        Activity set = Ui.forward();
        assertTrue(set instanceof com.caldemex.xlzg.pub.func.settings.XG_A_ModifyWithdrawPwd_Ac);
        return set;
    }

    @Test
    public void agentSetsTheWithdrawPassword() throws Exception {
        Activity set = open();
        assertTrue(texts(set).contains("设置支付密码"));
        assertTrue(set.findViewById(R.id.xg_modifyloginpwd_oldpwd).getVisibility() != android.view.View.VISIBLE);
        Ui.type(set, R.id.xg_modifyloginpwd_newpwd, "369258");
        Ui.type(set, R.id.xg_modifyloginpwd_newpwdAgain, "369258");
        Ui.tap(set, "确定");
        assertEquals(XGAgentMainActivity.class.getName(), Ui.startedScreen().getComponent().getClassName());
        assertEquals("设置成功", Ui.lastToast());
        String sent = server.requests("/rest/user/userSetPwd").get(0).json();
        assertTrue(sent, sent.contains("\"passwordModifyType\":\"WITHDRAW\"") && sent.contains("\"password\":\"369258\""));
    }

    @Test
    public void thePinMustBeSixCharactersTypedTwice() throws Exception {
        Activity set = open();
        Ui.type(set, R.id.xg_modifyloginpwd_newpwd, "36925");
        Ui.type(set, R.id.xg_modifyloginpwd_newpwdAgain, "36925");
        Ui.tap(set, "确定");
        assertEquals("密码必须由是6位数字组合", Ui.lastToast());
        Ui.type(set, R.id.xg_modifyloginpwd_newpwdAgain, "36924");
        Ui.later(2100);
        Ui.tap(set, "确定");
        assertEquals("两次输入的新密码不一致", Ui.lastToast());
        assertTrue(server.requests("/rest/user/userSetPwd").isEmpty());
    }
}

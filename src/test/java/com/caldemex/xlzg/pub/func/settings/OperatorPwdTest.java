package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;

import org.junit.Test;

/** Change the operator password, and set a new one by SMS after "forgot", for an agent, from Settings. */
public class OperatorPwdTest extends PubTest {

    private Activity openModify() throws Exception {
        return Ui.operatorPwd(Ui.agentSettings());
    }

    @Test
    public void agentChangesTheOperatorPassword() throws Exception {
        Activity modify = openModify();
        assertTrue(texts(modify).toString(), texts(modify).containsAll(java.util.Arrays.asList("修改操作密码", "忘记操作密码？")));
        Ui.changeOperatorPwd(modify, "258147", "369258");
        waitUntil(modify::isFinishing);
        assertEquals("操作密码修改成功！", Ui.lastToast());
        String sent = server.requests("/rest/user/userChangePwd").get(0).json();
        assertTrue(sent, sent.contains("\"passwordModifyType\":\"WITHDRAW\"") && sent.contains("\"oldPassword\":\"258147\"")
                && sent.contains("\"password\":\"369258\""));
        // the cached agent info is refreshed before the screen closes
        assertTrue(server.requests("/rest/agent/base/info").size() >= 2);
    }

    @Test
    public void theNewPinMustNotBeASequence() throws Exception {
        Activity modify = openModify();
        Ui.changeOperatorPwd(modify, "258147", "123456");
        assertEquals("密码须为6位不重复不连续的数字", Ui.lastToast());
        assertTrue(server.requests("/rest/user/userChangePwd").isEmpty());
    }

    @Test
    public void forgotLeadsToSettingANewOneBySms() throws Exception {
        Activity modify = openModify();
        Ui.tap(modify, "忘记操作密码？");
        Activity set = Ui.forward();
        assertTrue(set instanceof XG_M_SetOperatorPwd_Ac);
        assertTrue(texts(set).toString(), texts(set).containsAll(java.util.Arrays.asList("设置新操作密码", "138****0001")));
        Ui.tap(set, "获取验证码");
        waitUntil(() -> !server.requests("/rest/user/toSendSmsCode").isEmpty());
        String sms = server.requests("/rest/user/toSendSmsCode").get(0).json();
        assertTrue(sms, sms.contains("\"type\":\"AGENT_RESET_PAY_PASS\"") && sms.contains("\"bindMobile\":\"13800000001\""));
        Ui.type(set, R.id.xg_pwd, "369258");
        Ui.type(set, R.id.xg_confirmpwd, "369258");
        StartFlow.type(set, R.id.xg_smscode, "123456");
        Ui.tap(set, "确定");
        waitUntil(set::isFinishing);
        assertEquals("操作密码重设成功！", Ui.lastToast());
        assertTrue(server.requests("/rest/user/userSmsCodeValidate").get(0).json().contains("\"code\":\"123456\""));
        String sent = server.requests("/rest/user/userSetPwd").get(0).json();
        assertTrue(sent, sent.contains("\"passwordModifyType\":\"WITHDRAW\"") && sent.contains("\"password\":\"369258\""));
    }
}

package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;

import org.junit.Test;

/** P13, merchant side: Settings -> 修改操作密码 changes the store's refund (operator) password. */
public class MerchantOperatorPwdTest extends PubTest {

    @Test
    public void merchantChangesTheOperatorPassword() throws Exception {
        Activity settings = Ui.merchantSettings();
        Ui.tap(settings, "修改操作密码");
        Activity modify = Ui.forward();
        assertTrue(modify instanceof XG_M_ModifyOpertatorPwd_Ac);
        Ui.type(modify, R.id.xg_oldpwd, "258147");
        Ui.type(modify, R.id.xg_newpwd, "369258");
        Ui.type(modify, R.id.xg_newpwdagain, "369258");
        Ui.tap(modify, "确定");
        waitUntil(modify::isFinishing);
        assertEquals("操作密码修改成功！", Ui.lastToast());
        String sent = server.requests("/smartPos/password/modifyRefundPassword").get(0).json();
        assertTrue(sent, sent.contains("\"originalPassword\":\"258147\"") && sent.contains("\"password\":\"369258\"")
                && sent.contains("\"merchantNo\":\"M20000002\""));
        assertTrue(server.requests("/rest/user/userChangePwd").isEmpty());
    }
}

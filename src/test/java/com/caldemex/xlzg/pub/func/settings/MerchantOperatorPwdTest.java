package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/** Merchant side: Settings -> 修改操作密码 changes the store's refund (operator) password. */
public class MerchantOperatorPwdTest extends PubTest {

    @Test
    public void merchantChangesTheOperatorPassword() throws Exception {
        Activity modify = Ui.operatorPwd(Ui.merchantSettings());
        Ui.changeOperatorPwd(modify, "258147", "369258");
        waitUntil(modify::isFinishing);
        assertEquals("操作密码修改成功！", Ui.lastToast());
        String sent = server.requests("/smartPos/password/modifyRefundPassword").get(0).json();
        assertTrue(sent, sent.contains("\"originalPassword\":\"258147\"") && sent.contains("\"password\":\"369258\"")
                && sent.contains("\"merchantNo\":\"M20000002\""));
        assertTrue(server.requests("/rest/user/userChangePwd").isEmpty());
    }
}

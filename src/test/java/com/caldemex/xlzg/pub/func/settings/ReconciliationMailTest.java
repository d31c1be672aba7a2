package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;

import org.junit.Test;

/** Settings -> 对账文件订阅设置: the merchant switches the reconciliation-file e-mail on for its address and saves. */
public class ReconciliationMailTest extends PubTest {

    @Test
    public void merchantSubscribesToTheReconciliationMail() throws Exception {
        Activity settings = Ui.merchantSettings();
        Ui.tap(settings, "对账文件订阅设置");
        Activity mail = Ui.forward();
        assertTrue(mail instanceof XG_ReconciliationFileSetting_Ac);
        waitUntil(() -> !server.requests("/rest/user/settleSubNotifyQuery").isEmpty());
        // the reply fills the (still hidden) address and sets the switch
        waitUntil(() -> "shop@example.com".equals(((com.caldemex.zhanyetong.view.XX_LineWithEditView) mail.findViewById(R.id.et_emailAddress)).getText()));
        View push = mail.findViewById(R.id.iv_pushSetting);
        assertFalse(push.isSelected());
        assertFalse(texts(mail).contains("shop@example.com"));
        Ui.tap(mail, R.id.iv_pushSetting);
        assertTrue(push.isSelected());
        assertTrue(texts(mail).toString(), texts(mail).containsAll(java.util.Arrays.asList("接收邮箱", "shop@example.com")));
        ((android.widget.EditText) mail.findViewById(R.id.et_emailAddress).findViewById(R.id.xx_right)).setText("ops@example.com");
        Ui.tap(mail, "保存");
        waitUntil(mail::isFinishing);
        assertEquals("设置成功", Ui.lastToast());
        String sent = server.requests("/rest/user/settleSubNotifyUpdate").get(0).json();
        assertTrue(sent, sent.contains("\"activeState\":\"ENABLE\"") && sent.contains("\"notifyEmail\":\"ops@example.com\""));
    }
}

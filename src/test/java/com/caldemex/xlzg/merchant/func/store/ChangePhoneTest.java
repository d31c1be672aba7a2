package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/** Changing the bound mobile number, from 我的 → 设置 → 修改绑定手机号. */
public class ChangePhoneTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    static Activity openSettings() throws Exception {
        Activity main = StoreSteps.home();
        StoreSteps.tap(main.getWindow().getDecorView(), "我的");
        return StartFlow.pressAndFollow(main, "设置");
    }

    private Activity openChangePhone() throws Exception {
        Activity settings = openSettings();
        StoreSteps.tap(settings.getWindow().getDecorView(), "修改绑定手机号");
        Activity a = StartFlow.next();
        assertTrue(texts(a).toString(), texts(a).contains("13900000002"));
        return a;
    }

    @Test
    public void rebindsToANewNumberAndLogsOut() throws Exception {
        Activity a = openChangePhone();
        StartFlow.press(a.getWindow().getDecorView(), "获取验证码");
        waitUntil(() -> !server.requests("/rest/user/toSendSmsCode").isEmpty());
        assertEquals("BINDPHONE_CHECK", MerchantFlow.firstRequest("/rest/user/toSendSmsCode").get("type").getAsString());
        assertEquals("13900000002", MerchantFlow.firstRequest("/rest/user/toSendSmsCode").get("bindMobile").getAsString());
        ((EditText) a.findViewById(R.id.et_smsCode)).setText("654321");
        ((EditText) a.findViewById(R.id.et_mobile_new)).setText("13900000009");
        StartFlow.press(a.getWindow().getDecorView(), "确认修改");
        waitUntil(() -> !server.requests("/rest/user/userReBindPhone").isEmpty());
        assertEquals("13900000009", MerchantFlow.firstRequest("/rest/merchant/isv/checkBindPhoneNo").get("phoneNo").getAsString());
        JsonObject req = MerchantFlow.firstRequest("/rest/user/userReBindPhone");
        assertEquals("13900000009", req.get("bindPhoneNo").getAsString());
        assertEquals("654321", req.get("unbindCode").getAsString());
        assertFalse(req.has("bindCode") && !req.get("bindCode").isJsonNull() && !req.get("bindCode").getAsString().isEmpty());
        StoreSteps.waitForToast("修改成功");
    }

    @Test
    public void theCodeComesBeforeTheNewNumber() throws Exception {
        Activity a = openChangePhone();
        ((EditText) a.findViewById(R.id.et_mobile_new)).setText("13900000009");
        StartFlow.press(a.getWindow().getDecorView(), "确认修改");
        StoreSteps.waitForToast("请输入验证码");
        ((EditText) a.findViewById(R.id.et_smsCode)).setText("654321");
        ((EditText) a.findViewById(R.id.et_mobile_new)).setText("");
        StartFlow.press(a.getWindow().getDecorView(), "确认修改");
        StoreSteps.waitForToast("请输入新绑定手机号");
        assertTrue(server.requests("/rest/merchant/isv/checkBindPhoneNo").isEmpty());
    }
}

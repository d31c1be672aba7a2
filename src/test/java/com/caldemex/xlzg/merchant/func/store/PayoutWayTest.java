package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** How self-service payouts are verified, from 我的 → 设置 → 修改自主提现验证方式 (self-settling stores). */
public class PayoutWayTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError("/rest/user/userSmsCodeValidate", null, null);
    }

    private Activity openPayoutWay() throws Exception {
        Activity main = StoreSteps.chainHome();
        StoreSteps.tap(main.getWindow().getDecorView(), "我的");
        Activity settings = StartFlow.pressAndFollow(main, "设置");
        StoreSteps.tap(settings.getWindow().getDecorView(), "修改自主提现验证方式");
        Activity a = StartFlow.next();
        waitUntil(() -> texts(a).contains("操作密码"));
        assertEquals("M20000010", MerchantFlow.firstRequest("/rest/user/findSettlementSelfRule").get("merchantNo").getAsString());
        return a;
    }

    @Test
    public void switchesToSmsCodeVerification() throws Exception {
        Activity a = openPayoutWay();
        StartFlow.press(a.getWindow().getDecorView(), "操作密码");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        waitUntil(() -> texts(content).contains("短信验证码"));
        StoreSteps.tap(content, "短信验证码");
        StoreSteps.tap(content, "确定");
        assertTrue(texts(a).toString(), texts(a).contains("短信验证码"));

        StartFlow.press(a.getWindow().getDecorView(), "获取验证码");
        waitUntil(() -> !server.requests("/rest/user/toSendSmsCode").isEmpty());
        assertEquals("CHANGE_SETTLEMENT_SELF_RULE", MerchantFlow.firstRequest("/rest/user/toSendSmsCode").get("type").getAsString());
        ((EditText) a.findViewById(R.id.et_smsCode)).setText("112233");
        StoreSteps.tap(a.getWindow().getDecorView(), "确认修改");
        waitUntil(() -> !server.requests("/rest/user/changeSettlementSelfRule").isEmpty());
        assertEquals("112233", MerchantFlow.firstRequest("/rest/user/userSmsCodeValidate").get("code").getAsString());
        JsonObject req = MerchantFlow.firstRequest("/rest/user/changeSettlementSelfRule");
        assertEquals("SMSCODE", req.get("settlementSelfAuthentication").getAsString());
        assertEquals("M20000010", req.get("merchantNo").getAsString());
        StoreSteps.waitForToast("修改成功");
    }

    @Test
    public void aWrongCodeChangesNothing() throws Exception {
        server.setBusinessError("/rest/user/userSmsCodeValidate", "2001", "验证码错误");
        Activity a = openPayoutWay();
        ((EditText) a.findViewById(R.id.et_smsCode)).setText("000000");
        StoreSteps.tap(a.getWindow().getDecorView(), "确认修改");
        StoreSteps.waitForToast("验证码错误");
        assertTrue(server.requests("/rest/user/changeSettlementSelfRule").isEmpty());
    }

    @Test
    public void storesSettledByThePlatformHaveNoSuchRow() throws Exception {
        Activity settings = ChangePhoneTest.openSettings();
        assertTrue(StartFlow.find(settings.getWindow().getDecorView(), "修改自主提现验证方式") == null);
    }
}

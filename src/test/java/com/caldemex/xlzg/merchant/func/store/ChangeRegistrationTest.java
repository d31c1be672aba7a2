package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/** Changing the registered address, from 修改注册地 on the store profile. */
public class ChangeRegistrationTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError("/rest/user/userSmsCodeValidate", null, null);
    }

    private Activity openCodeStep() throws Exception {
        Activity info = StoreProfileTest.openProfile();
        waitUntil(() -> texts(info).contains("修改注册地"));
        StartFlow.press(info.getWindow().getDecorView(), "修改注册地");
        Activity code = StartFlow.next();
        assertTrue(texts(code).toString(), texts(code).contains("13900000002"));
        return code;
    }

    @Test
    public void setsANewRegisteredAddressAfterTheSmsCode() throws Exception {
        Activity code = openCodeStep();
        StartFlow.press(code.getWindow().getDecorView(), "获取验证码");
        waitUntil(() -> !server.requests("/rest/user/toSendSmsCode").isEmpty());
        assertEquals("MERCHANT_AFTER_CHANGE_ADDRESS", MerchantFlow.firstRequest("/rest/user/toSendSmsCode").get("type").getAsString());
        assertEquals("13900000002", MerchantFlow.firstRequest("/rest/user/toSendSmsCode").get("bindMobile").getAsString());
        ((XX_LineWithEditView) code.findViewById(R.id.et_smsCode)).xx_right.setText("123456");
        StartFlow.press(code.getWindow().getDecorView(), "下一步");
        Activity set = StartFlow.next();
        assertEquals("123456", MerchantFlow.firstRequest("/rest/user/userSmsCodeValidate").get("code").getAsString());

        waitUntil(() -> !server.requests("/rest/merchant/isv/step3/getAllRegion").isEmpty());
        // the picker offers the regions of the reply, which the screen keeps when it comes
        waitUntil(() -> ((XG_M_SetRegistration_Ac) set).xg_am_getAllRegionModel != null);
        StoreSteps.tap(set.getWindow().getDecorView(), "新注册地");
        Dialog picker = StartFlow.waitForDialog("确定");
        StartFlow.press(picker.getWindow().getDecorView(), "确定");
        waitUntil(() -> texts(set).contains("上海市上海市徐汇区"));
        ((EditText) set.findViewById(R.id.et_detailedAddress)).setText("示例路88号");
        StartFlow.press(set.getWindow().getDecorView(), "提交");
        Dialog confirm = StartFlow.waitForDialog("请先完成商户报备");
        StoreSteps.tap(confirm.getWindow().getDecorView(), "确定");
        waitUntil(() -> !server.requests("/rest/merchantRegisteredAddress/merchantChangeAddress").isEmpty());
        JsonObject req = MerchantFlow.firstRequest("/rest/merchantRegisteredAddress/merchantChangeAddress");
        assertEquals("310000", req.get("province").getAsString());
        assertEquals("310100", req.get("city").getAsString());
        assertEquals("310104", req.get("county").getAsString());
        assertEquals("示例路88号", req.get("address").getAsString());
    }

    @Test
    public void noCodeNoNextStep() throws Exception {
        Activity code = openCodeStep();
        StartFlow.press(code.getWindow().getDecorView(), "下一步");
        StoreSteps.waitForToast("请先输入短信验证码");
        assertTrue(server.requests("/rest/user/userSmsCodeValidate").isEmpty());
    }

    @Test
    public void aWrongCodeKeepsTheUserOnTheCodeStep() throws Exception {
        server.setBusinessError("/rest/user/userSmsCodeValidate", "2001", "验证码错误");
        Activity code = openCodeStep();
        ((XX_LineWithEditView) code.findViewById(R.id.et_smsCode)).xx_right.setText("000000");
        StartFlow.press(code.getWindow().getDecorView(), "下一步");
        StoreSteps.waitForToast("验证码错误");
        assertTrue(!code.isFinishing());
    }
}

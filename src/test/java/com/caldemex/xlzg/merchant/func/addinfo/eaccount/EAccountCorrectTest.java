package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;

import org.junit.Test;

/** A failed e-account registration is shown with its reason when 账户通 is pressed; 重新提交 opens the correction. */
public class EAccountCorrectTest extends MerchantServiceTest {

    @Test
    public void correctARejectedMicroMerchantApplication() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"REGISTRATION_FAIL\",\"reason\":\"银行卡户名与身份证姓名不一致\",\"accessType\":\"XIAOWEI\"}}");
        Activity main = merchantHome();
        pressTile(main, "账户通");
        waitUntil(() -> windows().stream().anyMatch(w -> texts(w).contains("账户通注册失败")));
        assertTrue(windows().stream().anyMatch(w -> texts(w).contains("失败原因：银行卡户名与身份证姓名不一致，请修改后重新提交")));
        pressInWindows("重新提交");
        XG_M_EAccountModifyXiaoweiStepOne_Ac legal = next(XG_M_EAccountModifyXiaoweiStepOne_Ac.class);
        assertEquals("M20000002", lastRequest("/rest/virtualAccount/editQuery").get("merchantNo").getAsString());
        assertTrue(texts(legal).toString(), texts(legal).containsAll(java.util.Arrays.asList("李四", "310101199001011234")));
        click(legal, R.id.btn_right);
        next(XG_M_EAccountModifyStepThree_Ac.class);
    }

    /** Opens the micro merchant's correction and goes on to its bank step (the legal person's data stay as they were). */
    private XG_M_EAccountModifyStepThree_Ac openBankStep() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"REGISTRATION_FAIL\",\"reason\":\"银行卡户名与身份证姓名不一致\",\"accessType\":\"XIAOWEI\"}}");
        answer("rest/virtualAccount/edit", "{\"data\":{\"phone\":\"139****0002\"}}");
        Activity main = merchantHome();
        pressTile(main, "账户通");
        waitUntil(() -> windows().stream().anyMatch(w -> texts(w).contains("账户通注册失败")));
        pressInWindows("重新提交");
        XG_M_EAccountModifyXiaoweiStepOne_Ac legal = next(XG_M_EAccountModifyXiaoweiStepOne_Ac.class);
        click(legal, R.id.btn_right);
        XG_M_EAccountModifyStepThree_Ac bank = next(XG_M_EAccountModifyStepThree_Ac.class);
        assertTrue(texts(bank).toString(), texts(bank).containsAll(java.util.Arrays.asList("银行卡户名与身份证姓名不一致", "李四")));
        return bank;
    }

    @Test
    public void aCorrectedMicroApplicationIsSentAgain() throws Exception {
        XG_M_EAccountModifyStepThree_Ac bank = openBankStep();
        ((android.widget.TextView) bank.findViewById(R.id.tv_openBank)).setText("中国工商银行"); // the bank picker's choice
        ((android.widget.TextView) bank.findViewById(R.id.tv_payoutBankAccount)).setText("6222020000000000099");
        pressRow(bank, "下一步");
        XG_M_EAccountModifyStepFour_Ac pwd = next(XG_M_EAccountModifyStepFour_Ac.class);
        typeInto(pwd, R.id.et_psw, "a1b2c3");
        typeInto(pwd, R.id.et_confirmPsw, "a1b2c3");
        pressRow(pwd, "提交");
        XG_M_EAccountAddInfoStepFinish_Ac finish = next(XG_M_EAccountAddInfoStepFinish_Ac.class);
        com.google.gson.JsonObject sent = lastRequest("/rest/virtualAccount/edit");
        assertEquals("6222020000000000099", sent.get("accountNo").getAsString());
        assertEquals("中国工商银行", sent.get("openBank").getAsString());
        assertEquals("13900000002", sent.get("bindMobile").getAsString());
        assertEquals("a1b2c3", sent.get("password").getAsString());
        assertEquals("310101199001011234", sent.get("registerPersonId").getAsString());
        assertTrue(texts(finish).toString(), texts(finish).contains("139****0002"));
        pressRow(finish, "完成");
        assertTrue(finish.isFinishing());
    }

    @Test
    public void theBankStepNeedsTheBankAndThePhone() throws Exception {
        XG_M_EAccountModifyStepThree_Ac bank = openBankStep();
        click(bank, R.id.cv_next);
        waitForToast("请输入开户行");
        ((android.widget.TextView) bank.findViewById(R.id.tv_openBank)).setText("中国工商银行");
        ((android.widget.TextView) bank.findViewById(R.id.tv_bankcardBindMobile)).setText("");
        click(bank, R.id.cv_next);
        waitForToast("请输入银行卡绑定手机号");
        assertTrue(server.requests("/rest/virtualAccount/edit").isEmpty());
    }

    /** The correction sends the bank card's account name and leaves the store name as it was. */
    @Test
    public void theCorrectionKeepsTheStoreName() throws Exception {
        XG_M_EAccountModifyStepThree_Ac bank = openBankStep();
        ((android.widget.TextView) bank.findViewById(R.id.tv_openBank)).setText("中国工商银行"); // the bank picker's choice
        pressRow(bank, "下一步");
        XG_M_EAccountModifyStepFour_Ac pwd = next(XG_M_EAccountModifyStepFour_Ac.class);
        typeInto(pwd, R.id.et_psw, "a1b2c3");
        typeInto(pwd, R.id.et_confirmPsw, "a1b2c3");
        pressRow(pwd, "提交");
        next(XG_M_EAccountAddInfoStepFinish_Ac.class);
        com.google.gson.JsonObject sent = lastRequest("/rest/virtualAccount/edit");
        assertEquals("示例便利店(总店)", sent.get("storeName").getAsString());
        assertEquals("李四", sent.get("accountName").getAsString());
    }
}

package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;

import org.junit.Test;

/** A merchant that never applied opens 账户通, agrees, fills the micro-merchant form and sets the password. */
public class EAccountApplyTest extends MerchantServiceTest {

    @Test
    public void microMerchantAppliesForAnEAccount() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"NEVER_APPLY\"}}");
        Activity main = merchantHome();
        pressTile(main, "账户通");
        XG_M_EAccountIntro_Ac intro = next(XG_M_EAccountIntro_Ac.class);
        waitUntil(() -> !server.requests("/rest/virtualAccount/getIntroduce").isEmpty());

        pressRow(intro, "开通");
        ((CheckBox) inWindow(R.id.cb)).setChecked(true);
        inWindow(R.id.tv_delete_it).performClick();
        XG_M_EAccountAddInfoXiaoweiStepOne_Ac form = next(XG_M_EAccountAddInfoXiaoweiStepOne_Ac.class);
        assertEquals("M20000002", lastRequest("/rest/merchant/myMerchantInfo").get("merchantNo").getAsString());
        waitUntil(() -> "李四".contentEquals(((TextView) form.findViewById(R.id.tv_payoutAccountName)).getText()));
        assertTrue(texts(form).contains("310101199001011234"));

        typeInto(form, R.id.tv_bankcardBindMobile, "13911112222");
        ((TextView) form.findViewById(R.id.tv_openBank)).setText("中国工商银行"); // the bank picker's choice
        pressRow(form, "下一步");
        XG_M_EAccountAddInfoStepTwo_Ac two = next(XG_M_EAccountAddInfoStepTwo_Ac.class);
        assertEquals("6222020000000000002", lastRequest("/rest/virtualAccount/registerBaseInfo").get("accountNo").getAsString());
        assertEquals("13911112222", lastRequest("/rest/virtualAccount/registerBaseInfo").get("bindMobile").getAsString());

        typeInto(two, R.id.et_psw, "a1b2c3");
        typeInto(two, R.id.et_confirmPsw, "a1b2c3");
        pressRow(two, "提交");
        XG_M_EAccountAddInfoStepFinish_Ac finish = next(XG_M_EAccountAddInfoStepFinish_Ac.class);
        assertEquals("501", lastRequest("/rest/virtualAccount/setPassword").get("id").getAsString());
        assertEquals("a1b2c3", lastRequest("/rest/virtualAccount/setPassword").get("passWord").getAsString());
        assertTrue(texts(finish).toString(), texts(finish).contains("139****0002"));
    }

    /** An individual business (GETI) picks 对公账户 and gets the to-public form. */
    @Test
    public void individualBusinessPicksAPublicAccount() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"NEVER_APPLY\"}}");
        answer("rest/merchant/myMerchantInfo", "{\"data\":{\"merchantNo\":\"M20000002\",\"accessType\":\"GETI\"}}");
        pressTile(merchantHome(), "账户通");
        pressRow(next(XG_M_EAccountIntro_Ac.class), "开通");
        ((CheckBox) inWindow(R.id.cb)).setChecked(true);
        inWindow(R.id.tv_delete_it).performClick();
        pressRow(next(XG_M_EAccountPersonalIdentityChoose.class), "对公账户");
        XG_M_EAccountAddInfoOtherStepOne_Ac form = next(XG_M_EAccountAddInfoOtherStepOne_Ac.class);
        waitUntil(() -> texts(form).contains("李四"));
        assertTrue(texts(form).contains("提现银行账号（对公）"));
        assertEquals("TOPUBLIC", lastRequest("/rest/virtualAccount/registerQuery").get("personalOpenType").getAsString());
    }

    /** The home's reminder that 分账 needs 账户通: 立即开通 leads to its introduction. */
    @Test
    public void theNotOpenedReminderLeadsToTheIntroduction() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"NEVER_APPLY\"}}");
        String item = "[{\"upcomingType\":\"EA_SPLIT_NEVER_APPLY\"}]";
        answer("rest/member/base/upcoming", "{\"data\":{\"upcomingCount\":1,\"list\":" + item + ",\"isv\":" + item + "}}");
        merchantHome();
        waitUntil(() -> windows().stream().anyMatch(w -> w.isShown() && texts(w).contains("立即开通")));
        pressInWindows("立即开通");
        next(XG_M_EAccountIntro_Ac.class);
    }

    @Test
    public void thePasswordStepChecksBothEntries() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"INFO_APPLY\",\"accessType\":\"XIAOWEI\"}}");
        answer("rest/virtualAccount/editQuery", "{\"data\":{\"id\":501,\"merchantNo\":\"M20000002\",\"accessType\":\"XIAOWEI\"}}");
        Activity main = merchantHome();
        pressTile(main, "账户通");
        XG_M_EAccountAddInfoStepTwo_Ac two = next(XG_M_EAccountAddInfoStepTwo_Ac.class);
        typeInto(two, R.id.et_psw, "a1b2c3");
        pressRow(two, "提交");
        waitForToast("请再次输入账户通密码");
        typeInto(two, R.id.et_confirmPsw, "a1b2c4");
        pressRow(two, "提交");
        waitForToast("两次输入的账户通密码不一致");
        typeInto(two, R.id.et_psw, "a1b2");
        typeInto(two, R.id.et_confirmPsw, "a1b2");
        pressRow(two, "提交");
        waitForToast("账户通密码用于提现，请输入6位数字或英文");
        assertTrue(server.requests("/rest/virtualAccount/setPassword").isEmpty());
    }

    /** An institution back on the password step goes back to the company form. */
    @Test
    public void anInstitutionGoesBackToTheCompanyForm() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"INFO_APPLY\",\"accessType\":\"INSTITUTION\"}}");
        answer("rest/virtualAccount/editQuery", "{\"data\":{\"id\":501,\"merchantNo\":\"M20000002\",\"accessType\":\"INSTITUTION\"}}");
        pressTile(merchantHome(), "账户通");
        XG_M_EAccountAddInfoStepTwo_Ac two = next(XG_M_EAccountAddInfoStepTwo_Ac.class);
        pressRow(two, "上一步");
        XG_M_EAccountAddInfoOtherStepOne_Ac form = next(XG_M_EAccountAddInfoOtherStepOne_Ac.class);
        assertTrue(texts(form).toString(), texts(form).contains("企业商户开通账户通"));
    }
}

package com.caldemex.xlzg.agent.function.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.manager.MerchantFragmentSwitcher;

import org.junit.Test;

/** Registering a new merchant, from "新增商户" on the merchant list. */
public class AgentRegisterMerchantTest extends AppTest {

    private Activity openRegister() throws Exception {
        MerchantFragmentSwitcher.instance = null;
        Activity list = AgentNav.tapAndFollow(AgentNav.login(), "商户管理");
        Activity register = AgentNav.tapAndFollow(list, "新增商户");
        assertTrue(register instanceof XG_A_RegisterMerchant_Ac);
        return register;
    }

    private static void fill(Activity a, String userName, String adminName, String phone) {
        ((EditText) a.findViewById(R.id.et_registerUserName)).setText(userName);
        ((EditText) a.findViewById(R.id.et_registerAdminName)).setText(adminName);
        ((EditText) a.findViewById(R.id.et_registerPhone)).setText(phone);
    }

    @Test
    public void agentRegistersAMerchantAndGoesOnToItsRates() throws Exception {
        Activity register = openRegister();
        fill(register, "shop20251216a", "钱七", "13600000009");
        AgentNav.tap(register, "下一步");
        Intent next = AgentNav.nextIntent();
        assertEquals(XG_A_RegisterRateSetting_Ac.class.getName(), next.getComponent().getClassName());
        assertEquals("M20000009", next.getStringExtra("intent_merchant_no"));
        assertTrue(AgentNav.last(server, "/rest/merchant/isv/checkLoginUserName").contains("\"userName\":\"shop20251216a\""));
        assertTrue(AgentNav.last(server, "/rest/merchant/isv/checkBindPhoneNo").contains("\"phoneNo\":\"13600000009\""));
        String reg = AgentNav.last(server, "/rest/merchant/isv/step1/registerAdmin");
        assertTrue(reg, reg.contains("\"userName\":\"shop20251216a\"") && reg.contains("\"adminName\":\"钱七\"") && reg.contains("\"phoneNo\":\"13600000009\""));
        assertFalse(reg, reg.contains("bindCode"));
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() throws Exception {
        Activity register = openRegister();
        int before = server.requests("/rest/merchant/isv/checkLoginUserName").size();
        fill(register, "shop1", "钱七", "13600000009");
        AgentNav.tap(register, "下一步");
        AgentNav.waitForToast("登录名需要12位以上字母和数字组合");
        fill(register, "shop20251216a", "钱七", "1360000");
        AgentNav.tap(register, "下一步");
        AgentNav.waitForToast("请输入正确格式的手机号");
        assertEquals(before, server.requests("/rest/merchant/isv/checkLoginUserName").size());
    }

    @Test
    public void aTakenLoginNameStopsTheRegistration() throws Exception {
        server.setBusinessError("/rest/merchant/isv/checkLoginUserName", "6002", "登录名已存在");
        try {
            Activity register = openRegister();
            int before = server.requests("/rest/merchant/isv/step1/registerAdmin").size();
            fill(register, "shop20251216a", "钱七", "13600000009");
            AgentNav.tap(register, "下一步");
            AgentNav.waitForToast("登录名已存在");
            assertEquals(before, server.requests("/rest/merchant/isv/step1/registerAdmin").size());
        } finally {
            server.setBusinessError("/rest/merchant/isv/checkLoginUserName", null, null);
        }
    }
}

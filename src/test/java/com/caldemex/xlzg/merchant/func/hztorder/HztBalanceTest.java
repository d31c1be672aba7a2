package com.caldemex.xlzg.merchant.func.hztorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

/** 会账通制单 from the product centre: records, then a payout to a saved payee. */
public class HztBalanceTest extends MerchantServiceTest {

    static XG_M_HztBalance_Ac open() throws Exception {
        Activity main = merchantHome();
        pressTile(main, "产品中心");
        Activity centre = StartFlow.next();
        waitUntil(() -> texts(centre).contains("会账通制单"));
        pressRow(centre, "会账通制单");
        XG_M_HztBalance_Ac hzt = next(XG_M_HztBalance_Ac.class);
        return hzt;
    }

    @Test
    public void recordsAndAPayoutToASavedPayee() throws Exception {
        XG_M_HztBalance_Ac hzt = open();
        waitUntil(() -> texts(hzt).contains("账户名：上海示例贸易有限公司"));
        assertTrue(texts(hzt).toString(), texts(hzt).contains("查询"));

        ((TabLayout) hzt.findViewById(R.id.topbar)).getTabAt(2).select();
        idle();
        waitUntil(() -> texts(hzt).contains("50000.00"));
        click(hzt, R.id.tv_chooseAccount);
        XG_M_HztBalanceUserList_Ac users = next(XG_M_HztBalanceUserList_Ac.class);
        waitUntil(() -> texts(users).contains("账户名：王五"));
        StartFlow.press((View) StartFlow.find(users.getWindow().getDecorView(), "账户名：王五").getParent(), "选择");
        returnResult(hzt, users);
        assertEquals("6228480000000000011", ((android.widget.EditText) hzt.findViewById(R.id.et_accountNo)).getText().toString());
        typeInto(hzt, R.id.et_amount, "300.00");
        pressRow(hzt, "手续费承担方");
        View fees = windows().get(windows().size() - 1);
        com.caldemex.xlzg.pub.func.settings.Ui.tap(fees, "接收方");
        com.caldemex.xlzg.pub.func.settings.Ui.tap(fees, "确定");
        click(hzt, R.id.tv_confirm);
        inWindow(R.id.tv_sure).performClick();
        idle();
        waitUntil(() -> !server.requests("/rest/app/hzt/balancePay/add").isEmpty());
        JsonObject req = lastRequest("/rest/app/hzt/balancePay/add");
        assertEquals("王五", req.get("accountName").getAsString());
        assertEquals("6228480000000000011", req.get("accountNo").getAsString());
        assertEquals("ABC", req.get("bankCode").getAsString());
        assertEquals("B2C", req.get("bizType").getAsString());
        assertEquals("300.00", req.get("transferAmount").getAsString());
        assertEquals("RECEIVER", req.get("feeType").getAsString());
        waitUntil(() -> { try { pressInWindows("关闭"); return true; } catch (AssertionError e) { return false; } });
    }

    /** The records' 筛选 opens the status filter (状态); 成功 narrows them. */
    @Test
    public void recordsFilterOpensTheStatusChoice() throws Exception {
        XG_M_HztBalance_Ac hzt = open();
        waitUntil(() -> texts(hzt).contains("账户名：上海示例贸易有限公司"));
        StartFlow.press(hzt.getWindow().getDecorView(), "筛选");
        View pop = inWindow(R.id.rv_options).getRootView();
        waitUntil(() -> texts(pop).containsAll(java.util.Arrays.asList("状态", "全部(包括无成功交易的记录)", "成功")));
        // 成功 picked and confirmed: the records are asked for again, successful ones only
        StartFlow.press(pop, "成功");
        StartFlow.press(pop, "确定");
        waitUntil(() -> "SUCCESS".equals(MerchantFlow.sent("/rest/app/hzt/balancePay/list", "status")));
    }

    @Test
    public void aPayoutNeedsPayeeAndBank() throws Exception {
        XG_M_HztBalance_Ac hzt = open();
        ((TabLayout) hzt.findViewById(R.id.topbar)).getTabAt(2).select();
        idle();
        click(hzt, R.id.tv_confirm);
        waitForToast("请输入账户名称");
        typeInto(hzt, R.id.et_accountName, "王五");
        typeInto(hzt, R.id.et_accountNo, "6228480000000000011");
        click(hzt, R.id.tv_confirm);
        waitForToast("请选择开户行");
        assertTrue(server.requests("/rest/app/hzt/balancePay/add").isEmpty());
        // the bank picker lists the server's banks
        click(hzt, R.id.ll_openBank);
        XG_M_HztBalanceBankList_Ac banks = next(XG_M_HztBalanceBankList_Ac.class);
        waitUntil(() -> texts(banks).contains("中国农业银行"));
    }
}

package com.caldemex.xlzg.agent.function.productopen.visa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.agent.function.productopen.OpenSteps;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * A bank added to a merchant's installment fees (agent, 聚合分期费率配置), and the subsidy periods a merchant
 * with UnionPay installment open sets per bank (merchant, 产品中心 → 银联聚合分期).
 */
public class VisaBanksAndSubsidyTest extends AgentPartTest {

    @BeforeClass
    public static void merchantHasInstallment() throws Exception {
        server = ServerOverlay.restart(server, Map.of("rest/app/menu/produceManager/merchant", menuWithInstallment()));
    }

    private static String menuWithInstallment() throws Exception {
        return ServerOverlay.edited("rest/app/menu/produceManager/merchant", o -> {
            com.google.gson.JsonObject item = new com.google.gson.JsonObject();
            item.addProperty("name", "UNION_INSTALLMENT");
            item.addProperty("desc", "银联聚合分期");
            o.getAsJsonObject("data").getAsJsonArray("list").add(item);
        });
    }

    /** Picks a bank on the bank list: the row's "选择" returns it to the screen that asked. */
    private static void pickBank(Activity caller, String bank) throws Exception {
        Activity banks = AgentSteps.open(caller, "银行");
        AgentSteps.waitText(banks, bank);
        android.view.View row = StartFlow.find(banks.getWindow().getDecorView(), bank);
        while (row.findViewById(R.id.tv_next) == null) row = (android.view.View) row.getParent();
        row.findViewById(R.id.tv_next).performClick();
        AgentSteps.close(banks);
        org.robolectric.Shadows.shadowOf(caller).receiveResult(banks.getIntent(),
                org.robolectric.Shadows.shadowOf(banks).getResultCode(), org.robolectric.Shadows.shadowOf(banks).getResultIntent());
        idle();
    }

    @Test
    public void agentAddsABankWithItsPeriodFeesAndSavesIt() throws Exception {
        Activity fee = OpenSteps.installmentFeesOfFirstMerchant();
        Activity add = AgentSteps.open(fee, "添加银行");
        pickBank(add, "招商银行");
        assertTrue(sent("/rest/bank/unionInstallment/supportBankList").contains("\"ownerNo\":\"M0001\""));
        AgentSteps.waitText(add, "12期");
        String q = sent("/rest/bank/unionInstallment/bankInstallmentPeriods");
        assertTrue(q, q.contains("\"bankCode\":\"CMB\"") && q.contains("\"operationUserType\":\"MERCHANT\""));
        assertTrue(texts(add).toString(), texts(add).containsAll(List.of("招商银行", "3期", "12期")));
        android.view.ViewGroup rates = add.findViewById(R.id.rv_fee);
        ((EditText) rates.getChildAt(0).findViewById(R.id.et_no)).setText("2.10");
        ((EditText) rates.getChildAt(1).findViewById(R.id.et_no)).setText("6.80");
        AgentSteps.tap(add, "保存");
        AgentSteps.close(add);
        org.robolectric.Shadows.shadowOf(fee).receiveResult(add.getIntent(),
                org.robolectric.Shadows.shadowOf(add).getResultCode(), org.robolectric.Shadows.shadowOf(add).getResultIntent());
        AgentSteps.waitText(fee, "招商银行");
        assertTrue(texts(fee).toString(), texts(fee).containsAll(List.of("工商银行", "建设银行", "招商银行")));

        AgentSteps.tap(fee, "保存");
        AgentSteps.waitToast("保存成功");
        String s = sent("/rest/bank/unionInstallment/updateMerchantUnionInstallmentFee");
        assertTrue(s, s.contains("\"bankCode\":\"CMB\"") && s.contains("\"feeRate\":\"2.10\"") && s.contains("\"feeRate\":\"6.80\"")
                && s.contains("\"bankCode\":\"ICBC\"") && s.contains("\"bankCode\":\"CCB\""));
    }

    @Test
    public void aBankAlreadyWithFeesIsNotAddedTwice() throws Exception {
        Activity fee = OpenSteps.installmentFeesOfFirstMerchant();
        Activity add = AgentSteps.open(fee, "添加银行");
        AgentSteps.tap(add, "保存");
        AgentSteps.waitToast("请选择银行");
        pickBank(add, "工商银行");
        AgentSteps.waitText(add, "3期");
        AgentSteps.tap(add, "保存");
        AgentSteps.waitToast("工商银行已配置费率，不能重复添加");
        assertTrue(!add.isFinishing());
    }

    /** The merchant (13900000002, M20000002) opens its installment from 产品中心. */
    private static Activity merchantInstallment() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        waitUntil(() -> texts(main).contains("产品中心"));
        android.view.View label = StartFlow.find(main.getWindow().getDecorView(), "产品中心");
        ((android.view.View) label.getParent()).findViewById(R.id.xg_01).performClick();
        idle();
        Activity centre = AgentSteps.next();
        AgentSteps.waitText(centre, "银联聚合分期");
        Activity detail = AgentSteps.open(centre, "银联聚合分期");
        assertTrue(detail instanceof XG_VisaOpenDetail_Ac);
        AgentSteps.waitText(detail, "3,6期");
        return detail;
    }

    private static void returnTo(Activity caller, Activity done) {
        AgentSteps.close(done);
        org.robolectric.Shadows.shadowOf(caller).receiveResult(done.getIntent(),
                org.robolectric.Shadows.shadowOf(done).getResultCode(), org.robolectric.Shadows.shadowOf(done).getResultIntent());
        idle();
    }

    @Test
    public void merchantSetsTheSubsidyPeriodsOfAnotherBank() throws Exception {
        Activity detail = merchantInstallment();
        assertTrue(sent("/rest/merchant/unionPayInst/queryOpenUnionPayInstProduct").contains("\"merchantNo\":\"M20000002\""));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("开通成功", "工商银行", "建设银行", "新增分期贴息设置")));
        Activity setup = AgentSteps.open(detail, "新增分期贴息设置");
        assertTrue(setup instanceof XG_M_VisaPeriodSetup_Ac);
        pickBank(setup, "建设银行");
        AgentSteps.waitText(setup, "12期");
        assertTrue(sent("/rest/merchant/unionPayInst/queryMerchantInstallmentSubsidyPeriod").contains("\"bankCode\":\"CCB\""));
        AgentSteps.tap(setup, "6期");
        AgentSteps.tap(setup, "12期");
        AgentSteps.tap(setup, "保存");
        AgentSteps.waitToast("保存成功");
        String s = sent("/rest/merchant/unionPayInst/configMerchantInstallmentSubsidyPeriod");
        assertTrue(s, s.contains("\"merchantNo\":\"M20000002\"") && s.contains("\"bankCode\":\"CCB\"")
                && s.contains("\"selectedPeriods\":[\"PERIOD_6\",\"PERIOD_12\"]"));
        returnTo(detail, setup);
        // the detail loads afresh
        waitUntil(() -> server.requests("/rest/merchant/unionPayInst/queryOpenUnionPayInstProduct").size() > 1);
    }

    /** A second bank whose periods fail to load shows none of the first bank's. */
    @Test
    public void aSecondBankWhosePeriodsFailShowsNoneOfTheFirst() throws Exception {
        Activity setup = AgentSteps.open(merchantInstallment(), "新增分期贴息设置");
        pickBank(setup, "建设银行");
        AgentSteps.waitText(setup, "12期");
        refuse("/rest/merchant/unionPayInst/queryMerchantInstallmentSubsidyPeriod", "9999", "查询失败");
        pickBank(setup, "招商银行");
        AgentSteps.waitToast("查询失败");
        assertTrue(texts(setup).toString(), texts(setup).contains("招商银行") && !texts(setup).contains("12期"));
    }

    /** A period ticked and then scrolled out of view is saved with the others. */
    @Test
    public void aTickedPeriodScrolledOutOfViewIsSaved() throws Exception {
        StringBuilder periods = new StringBuilder("{\"data\": {\"bankCode\": \"CCB\", \"periodOptions\": [");
        for (int i = 1; i <= 240; i++) periods.append(i > 1 ? ", " : "").append("{\"periodType\": \"PERIOD_").append(i).append("\", \"desc\": \"").append(i).append("期\", \"selected\": \"NO\"}");
        server = ServerOverlay.restart(server, Map.of("rest/app/menu/produceManager/merchant", menuWithInstallment(),
                "rest/merchant/unionPayInst/queryMerchantInstallmentSubsidyPeriod", periods.append("]}}").toString()));
        try {
            Activity setup = AgentSteps.open(merchantInstallment(), "新增分期贴息设置");
            pickBank(setup, "建设银行");
            AgentSteps.waitText(setup, "1期");
            androidx.recyclerview.widget.RecyclerView rows = setup.findViewById(R.id.rv_issue);
            rows.scrollToPosition(239);
            idle();
            AgentSteps.tap(setup, "240期");
            rows.scrollToPosition(0);
            idle();
            AgentSteps.tap(setup, "保存");
            AgentSteps.waitToast("保存成功");
            String s = sent("/rest/merchant/unionPayInst/configMerchantInstallmentSubsidyPeriod");
            assertTrue(s, s.contains("\"selectedPeriods\":[\"PERIOD_240\"]"));
        } finally {
            merchantHasInstallment();
        }
    }

    @Test
    public void aConfiguredBankOpensWithItsPeriodsTicked() throws Exception {
        Activity detail = merchantInstallment();
        android.view.View row = StartFlow.find(detail.getWindow().getDecorView(), "3,6期");
        while (row.getId() != R.id.cv) row = (android.view.View) row.getParent();
        row.performClick();
        idle();
        Activity setup = AgentSteps.next();
        AgentSteps.waitText(setup, "12期");
        assertTrue(sent("/rest/merchant/unionPayInst/queryMerchantInstallmentSubsidyPeriod").contains("\"bankCode\":\"ICBC\""));
        assertTrue(texts(setup).contains("工商银行"));
        AgentSteps.tap(setup, "3期");             // untick 3期, keep 6期
        AgentSteps.tap(setup, "保存");
        String s = sent("/rest/merchant/unionPayInst/configMerchantInstallmentSubsidyPeriod");
        assertTrue(s, s.contains("\"bankCode\":\"ICBC\"") && s.contains("\"selectedPeriods\":[\"PERIOD_6\"]"));
        AgentSteps.waitToast("保存成功");
    }

    /** 新增分期贴息设置 is handed the codes of the banks already set up, and nothing else. */
    @Test
    public void theSetupIsHandedTheBanksAlreadySetUp() throws Exception {
        Activity setup = AgentSteps.open(merchantInstallment(), "新增分期贴息设置");
        assertEquals("ICBC,", setup.getIntent().getStringExtra(XG_M_VisaPeriodSetup_Ac.BANKCODEALREADY));
    }

    @Test
    public void aBankWithSubsidyAlreadyIsNotSetUpAgain() throws Exception {
        Activity detail = merchantInstallment();
        Activity setup = AgentSteps.open(detail, "新增分期贴息设置");
        AgentSteps.tap(setup, "保存");
        AgentSteps.waitToast("请选择银行");
        pickBank(setup, "工商银行");
        AgentSteps.waitText(setup, "12期");
        AgentSteps.tap(setup, "保存");
        AgentSteps.waitToast("该银行已配置分期贴息活动");
        assertTrue(server.requests("/rest/merchant/unionPayInst/configMerchantInstallmentSubsidyPeriod").isEmpty());
    }
}

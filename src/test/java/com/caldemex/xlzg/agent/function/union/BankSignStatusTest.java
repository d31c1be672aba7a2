package com.caldemex.xlzg.agent.function.union;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.merchant.XG_A_BankSignStatus_Ac;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A39: bank-activity sign-up status, from "联合收单" → the title's menu → "报名状态"; on a phone's height, where the lists' headers leave them room. */
@Config(qualifiers = "w400dp-h800dp")
public class BankSignStatusTest extends AgentPartTest {

    private Activity openStatus() throws Exception {
        Activity union = AgentSteps.open(AgentSteps.home(), "联合收单");
        assertTrue(union instanceof XG_A_UnionMainAc);
        ((com.caldemex.common.view.EXNavigationView) union.findViewById(R.id.ex_navigation_title)).rightLayout.performClick();
        AgentSteps.settle();
        android.view.View menu = AgentFlow.dialogOrPopup("报名状态");
        AgentSteps.tap(menu, "报名状态");
        Activity status = AgentSteps.next();
        assertTrue(status instanceof XG_A_BankSignStatus_Ac);
        return status;
    }

    @Test
    public void agentSeesSignUpsByMerchantWithTheirQuota() throws Exception {
        Activity status = openStatus();
        AgentSteps.waitText(status, "一号店");
        assertTrue(texts(status).toString(), texts(status).containsAll(java.util.List.of("按商户", "按活动", "一号店", "已开户", "商编：M0001", "建行秋季满减", "进行中", "是", "5000.00", "3200.00", "审核通过")));
        String q = sent("/rest/bankActivityRecord/queryBankActivityRecordForMerchant");
        assertTrue(q, q.contains("\"pageIndex\":0"));
    }

    @Test
    public void theActivityTabCountsSignUpsPerActivity() throws Exception {
        Activity status = openStatus();
        AgentSteps.tap(status, "按活动");
        AgentSteps.waitText(status, "12人");
        assertTrue(texts(status).toString(), texts(status).containsAll(java.util.List.of("建设银行", "建行秋季满减", "2026-09-01至2026-12-31", "上海市")));
        assertTrue(sent("/rest/bankActivityRecord/queryBankJoinActivityList").contains("\"pageIndex\":0"));
    }
}

package com.caldemex.xlzg.agent.function.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;

import org.junit.Test;

/** Merchants' marketing, from "其他设置" → "商户营销活动": bank-activity quotas, and a merchant's single-transaction limit. */
public class MerchantMarketingTest extends AgentPartTest {

    private Activity open() throws Exception {
        Activity m = AgentSteps.otherSettingsEntry("商户营销活动");
        assertTrue(m instanceof XG_A_MerchantMarketingManagerAc);
        AgentSteps.waitText(m, "扫码立减活动");
        return m;
    }

    @Test
    public void agentPicksANewSingleLimitForAnActiveMerchant() throws Exception {
        Activity m = open();
        String q = sent("/rest/bankActivityRecord/queryMerchantJoinMarketingInfo");
        assertTrue(q, q.contains("\"bankActivityNo\":\"MK001\""));
        AgentSteps.waitText(m, "调整限额");
        assertTrue(texts(m).toString(), texts(m).containsAll(java.util.List.of("进行中", "M0001-示例商户一号店", "2026-09-01-2026-12-31", "20元", "150.00/1000.00", "调整限额")));

        AgentSteps.tap(m, "调整限额");
        View pop = AgentFlow.dialogOrPopup("单笔限额调整");
        AgentSteps.tap(pop, "20");
        View choose = AgentFlow.dialogOrPopup("最大单笔限额");
        assertTrue(sent("/rest/marketing/discountsSingleLimitList").contains("\"merchantNo\":\"M0001\""));
        AgentSteps.tap(choose, "50");
        AgentSteps.tap(choose, "确定");
        View again = AgentFlow.dialogOrPopup("50");
        AgentSteps.tap(again, "保存");
        AgentSteps.waitToast("设置成功");
        String s = sent("/rest/bankActivityRecord/adjustMarketLimitAmount");
        assertTrue(s, s.contains("\"activityNo\":\"MK001\"") && s.contains("\"merchantNo\":\"M0001\"") && s.contains("\"policyMerchantNo\":\"PM0001\"") && s.contains("\"limitValue\":\"50\""));
    }

    @Test
    public void aRefusedLimitShowsTheServersReason() throws Exception {
        refuse("/rest/bankActivityRecord/adjustMarketLimitAmount", "6001", "该活动已结束，不可调整");
        Activity m = open();
        AgentSteps.waitText(m, "调整限额");
        AgentSteps.tap(m, "调整限额");
        View pop = AgentFlow.dialogOrPopup("单笔限额调整");
        AgentSteps.tap(pop, "保存");
        AgentSteps.waitToast("该活动已结束，不可调整");
        assertTrue(sent("/rest/bankActivityRecord/adjustMarketLimitAmount").contains("\"limitValue\":\"20\""));
    }

    @Test
    public void agentSeesABankActivitysQuotaRowsAndTheirPackageDetail() throws Exception {
        Activity m = open();
        AgentSteps.waitText(m, "3200.00/5000.00");
        assertTrue(texts(m).toString(), texts(m).containsAll(java.util.List.of("建行秋季满减", "已绑卡", "2026-12-31", "额度明细", "商户详情")));
        String q = sent("/rest/bankActivityRecord/queryMerchantJointBankActivity");
        assertTrue(q, q.contains("\"bankActivityNo\":\"BA001\"") && q.contains("\"joinState\":\"OPEN\""));

        Activity d = AgentSteps.open(m, "额度明细");
        assertTrue(d instanceof com.caldemex.xlzg.agent.function.union.XG_A_FeeLimitDetailAc);
        AgentSteps.waitText(d, "1200.00 元");
        assertTrue(texts(d).toString(), texts(d).containsAll(java.util.List.of("示例商户一号店", "建行秋季满减", "5000.00", "第1期", "2026-10-08", "3.60 元")));
        String h = sent("/rest/bankActivityRecord/getQuotaPackageHead");
        assertTrue(h, h.contains("\"bankActivityNo\":\"BA001\"") && h.contains("\"merchantNo\":\"M0001\""));
    }

    /** The package detail comes whole in one reply: scrolling to the end of its 20 days asks for it no second time. */
    @Test
    public void theQuotaPackageDetailIsNotLoadedAgainAtTheEndOfTheList() throws Exception {
        Activity m = open();
        AgentSteps.waitText(m, "3200.00/5000.00");
        Activity d = AgentSteps.open(m, "额度明细");
        AgentSteps.waitText(d, "1200.00 元");
        androidx.recyclerview.widget.RecyclerView rv = d.findViewById(com.caldemex.xlzg.R.id.ex_pulldownlistview);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AgentSteps.relayout(d);
        awaitReplies();
        idle();
        assertEquals(1, server.requests("/rest/bankActivityRecord/getQuotaPackageHead").size());
        assertEquals(21, rv.getAdapter().getItemCount());     // 20 days and the end-of-list row
    }

    @Test
    public void anotherOpeningStatusAsksForItsRowsAndShowsWhenThereAreNone() throws Exception {
        Activity m = open();
        AgentSteps.waitText(m, "3200.00/5000.00");
        AgentSteps.tap(m, "待开卡");
        String q = sent("/rest/bankActivityRecord/queryMerchantJointBankActivity", 1);
        assertTrue(q, q.contains("\"joinState\":\"INIT\""));
        AgentSteps.waitText(m, "暂无数据");
        assertTrue(texts(m).toString(), !texts(m).contains("3200.00/5000.00"));
    }

    @Test
    public void aMarketingRowsDetailShowsEachTerminalsStandardPeriods() throws Exception {
        Activity m = open();
        AgentSteps.waitText(m, "查看明细");
        Activity d = AgentSteps.open(m, "查看明细");
        assertTrue(d instanceof XG_A_MerchantMarketingDetailAc);
        AgentSteps.waitText(d, "终端TUSN：SN00000001");
        assertTrue(texts(d).toString(), texts(d).containsAll(java.util.List.of("活动中", "扫码立减活动", "M0001-示例商户一号店-一号店", "2026-09-01~2026-12-31",
                "1<X<30", "进行中金额：800.00\n笔数：8", "50元", "剩余12天")));
        String q = sent("/rest/bankActivityRecord/queryJoinMarketDetail");
        assertTrue(q, q.contains("\"merchantNo\":\"M0001\"") && q.contains("\"bankActivityNo\":\"MK001\""));
    }

    @Test
    public void aBankRowsMerchantDetailShowsTheSignUpRecordAndTheBanksReview() throws Exception {
        Activity m = open();
        AgentSteps.waitText(m, "商户详情");
        Activity d = AgentSteps.open(m, "商户详情");
        assertTrue(d instanceof XG_A_PreferentialDetailAc);
        AgentSteps.waitText(d, "商编：M0001");
        assertTrue(texts(d).toString(), texts(d).containsAll(java.util.List.of("一号店", "建行秋季满减", "进行中", "已绑卡", "6217000000001234", "是", "商户",
                "审核不通过", "预留手机号不一致")));
        assertTrue(sent("/rest/bankActivityRecord/queryActivityRecordDetail").contains("\"merchantNo\":\"M0001\""));
    }
}

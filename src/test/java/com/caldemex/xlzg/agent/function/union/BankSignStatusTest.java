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

/** Bank-activity sign-up status, from "联合收单" → the title's menu → "报名状态"; on a phone's height, where the lists' headers leave them room. */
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
    public void aKeywordSearchedWithTheSearchButtonNarrowsTheSignUps() throws Exception {
        Activity status = openStatus();
        AgentSteps.waitText(status, "一号店");
        android.view.View page = ((androidx.fragment.app.FragmentActivity) status).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.caldemex.xlzg.agent.function.manager.fragment.AgentBankSignInFrag).findFirst().get().getView();
        ((com.caldemex.common.view.EXEditText) page.findViewById(R.id.et_searchContent)).editText.setText("二号店");
        AgentSteps.tap(page, "搜索");
        String path = "/rest/bankActivityRecord/queryBankActivityRecordForMerchant";
        waitUntil(() -> server.requests(path).stream().anyMatch(r -> r.json().contains("\"keyword\":\"二号店\"")));
        String q = server.requests(path).get(server.requests(path).size() - 1).json();
        assertTrue(q, q.contains("\"keyword\":\"二号店\"") && q.contains("\"pageIndex\":0"));
        waitUntil(() -> !texts(page).contains("一号店"));
        assertTrue(texts(page).toString(), texts(page).containsAll(java.util.List.of("二号店", "商编：M0002", "工行新客礼", "已过期", "否")));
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

package com.caldemex.xlzg.agent.function.union;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.pub.Wheels;
import com.caldemex.xlzg.pub.func.settings.Ui;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Bank union-acquiring (联合收单): the banks' activities and reward standard, then signing a merchant up. */
public class UnionSignUpTest extends AgentPartTest {

    private static final String REGISTER = "/rest/bankActivity/registerBankActivity";

    private static Activity open() throws Exception {
        Activity u = AgentSteps.open(AgentSteps.home(), "联合收单");
        assertTrue(u instanceof XG_A_UnionMainAc);
        AgentSteps.waitText(u, "开卡并月交易满30笔奖励50元");
        return u;
    }

    /** A view of the "已有商户" (bind an existing merchant) page. */
    private static View onBindPage(Activity u, int id) {
        return u.findViewById(R.id.llUnionBindMain).findViewById(id);
    }

    @Test
    public void agentSignsAnExistingMerchantUpForTheBanksActivity() throws Exception {
        Activity u = open();
        assertTrue(texts(u).toString(), texts(u).containsAll(List.of("建设银行", "建行秋季满减", "上海市", "去报名")));
        assertTrue(sent("/rest/bankActivity/manage/queryBankActivity").contains("\"bankActivityNo\":\"BA001\""));

        AgentSteps.tap(u, "去报名");
        assertTrue(sent("/rest/bankActivity/checkBankActivityConfig").contains("\"bankActivityNo\":\"BA001\""));
        onBindPage(u, R.id.cvMerchant).performClick();
        ActivityController<? extends Activity> pick = AgentNav.nextController();
        assertTrue(sent("/rest/bankActivity/pageMerchantByBankActivity").contains("\"bankActivityNo\":\"BA001\""));
        AgentNav.tap(pick.get(), "示例商户一号店 M0001");
        AgentNav.close(pick);
        AgentNav.waitForText(u, "示例商户一号店");
        // the merchant's earlier record fills the allocation ratio and the scheme (the agent page asks for the agent's own)
        waitUntil(() -> server.requests("/rest/bankActivityRecord/queryMerchantJoinRecord").stream()
                .anyMatch(r -> r.json().contains("\"merchantNo\":\"M0001\"") && r.json().contains("\"bankActivityNo\":\"BA001\"")));
        waitUntil(() -> "30".equals(((com.caldemex.zhanyetong.view.XX_LineWithEditView) onBindPage(u, R.id.etLimitRate)).getText()));

        AgentSteps.tap(u, "立即报名");
        String s = sent(REGISTER);
        assertTrue(s, s.contains("\"bankActivityNo\":\"BA001\"") && s.contains("\"merchantNo\":\"M0001\"") && s.contains("\"baseUserType\":\"AGENT\"")
                && s.contains("\"activityScheme\":\"A\"") && s.contains("\"allocationRatio\":\"30\""));
        View done = AgentFlow.dialogOrPopup("操作成功");
        AgentSteps.tap(done, "好的");
        waitUntil(u::isFinishing);
    }

    @Test
    public void withoutAMerchantNothingIsSent() throws Exception {
        Activity u = open();
        AgentSteps.tap(u, "去报名");
        sent("/rest/bankActivity/checkBankActivityConfig");
        AgentSteps.tap(u, "立即报名");
        AgentSteps.waitToast("请将信息填写完整");
        assertTrue(server.requests(REGISTER).isEmpty());
    }

    @Test
    public void theActivityDetailWantsAnActivityFirst() throws Exception {
        Activity u = open();
        AgentSteps.tap(u, "商户报名");
        onBindPage(u, R.id.tvActivityDesc).performClick();
        AgentSteps.waitToast("请先选择活动");
    }

    @Test
    public void aRefusedSignUpShowsTheServersReason() throws Exception {
        refuse(REGISTER, "8001", "该商户已报名");
        Activity u = open();
        AgentSteps.tap(u, "去报名");
        UnionWaitCardTest.pickMerchant(u.findViewById(R.id.llUnionBindMain), "示例商户一号店 M0001", "示例商户一号店");
        AgentSteps.tap(u, "立即报名");
        sent(REGISTER);
        AgentSteps.waitToast("该商户已报名");
        assertTrue(!u.isFinishing());
    }

    @Test
    public void theBanksOfAPickedRegionAreAskedFor() throws Exception {
        Activity u = open();
        // the first tap makes the picker, which only loads the regions; a later tap shows them
        waitUntil(() -> {
            if (!Ui.dialogShows("选择地址")) AgentSteps.tap(u, "请选择地区");
            return Ui.dialogShows("选择地址");
        });
        Dialog picker = StartFlow.waitForDialog("选择地址");
        Wheels.turnToNext((WheelView) picker.findViewById(R.id.options1));
        StartFlow.press(picker.getWindow().getDecorView(), "确定");
        AgentSteps.waitText(u, "浙江省杭州市");
        waitUntil(() -> server.requests("/rest/bankActivity/manage/bankActivityGroup").stream()
                .anyMatch(r -> r.json().contains("\"province\":\"330000\"") && r.json().contains("\"city\":\"330100\"")));
    }
}

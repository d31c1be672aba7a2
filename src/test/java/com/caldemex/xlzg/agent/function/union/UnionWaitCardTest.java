package com.caldemex.xlzg.agent.function.union;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.pub.Wheels;
import com.caldemex.xlzg.pub.func.settings.Ui;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The other two pages of 商户报名: a merchant awaiting a card (待开卡商户) and the agent awaiting a card (待开卡代理商). */
public class UnionWaitCardTest extends AgentPartTest {

    private static final String REGISTER = "/rest/bankActivity/registerBankActivity";

    /** From home: 联合收单, 去报名 on the bank's activity, then the sign-up page under the label. */
    private static View page(String label, int pageRoot) throws Exception {
        Activity u = AgentSteps.open(AgentSteps.home(), "联合收单");
        AgentSteps.waitText(u, "开卡并月交易满30笔奖励50元");
        AgentSteps.tap(u, "去报名");
        AgentSteps.tap(u, label);
        View page = u.findViewById(pageRoot);
        // the activity's config shows the scheme choice with A chosen
        waitUntil(() -> page.findViewById(R.id.rbFunctionA).isSelected());
        return page;
    }

    private static void type(View page, int id, String text) {
        ((XX_LineWithEditView) page.findViewById(id)).xx_right.setText(text);
    }

    /** Taps 所在地区 until the picker shows (the region list loads when the page starts), turns the province wheel to 浙江省 and confirms. */
    private static void pickZhejiang(View page) {
        waitUntil(() -> {
            if (!Ui.dialogShows("选择地址")) page.findViewById(R.id.xg_area).performClick();
            idle();
            return Ui.dialogShows("选择地址");
        });
        Dialog picker = StartFlow.waitForDialog("选择地址");
        Wheels.turnToNext((WheelView) picker.findViewById(R.id.options1));
        StartFlow.press(picker.getWindow().getDecorView(), "确定");
        waitUntil(() -> "浙江省杭州市西湖区".equals(((EXChooserView) page.findViewById(R.id.xg_area)).getText()));
    }

    /** Taps 所在地区 until the picker shows and confirms its first row, 上海市上海市徐汇区. */
    private static void pickShanghai(View page) {
        waitUntil(() -> {
            if (!Ui.dialogShows("选择地址")) page.findViewById(R.id.xg_area).performClick();
            idle();
            return Ui.dialogShows("选择地址");
        });
        Dialog picker = StartFlow.waitForDialog("选择地址");
        StartFlow.press(picker.getWindow().getDecorView(), "确定");
        waitUntil(() -> "上海市上海市徐汇区".equals(((EXChooserView) page.findViewById(R.id.xg_area)).getText()));
    }

    /** Picks the merchant on the page's 报名商户 chooser (the merchant list of the activity). */
    static void pickMerchant(View page, String row, String name) throws Exception {
        page.findViewById(R.id.cvMerchant).performClick();
        ActivityController<? extends Activity> pick = AgentNav.nextController();
        AgentNav.tap(pick.get(), row);
        AgentNav.close(pick);
        waitUntil(() -> name.equals(((EXChooserView) page.findViewById(R.id.cvMerchant)).getText()));
    }

    /** Waits for the sign-up the stand-in got and checks that it holds each of these JSON fields. */
    private static String signedUpWith(String... fields) {
        String s = sent(REGISTER);
        for (String f : fields) assertTrue(f + " in " + s, s.contains(f));
        return s;
    }

    private static String text(View page, int id) {
        return ((XX_LineWithEditView) page.findViewById(id)).getText();
    }

    @Test
    public void agentSignsAMerchantAwaitingACardUp() throws Exception {
        View page = page("待开卡商户", R.id.llUnionWaitMain);
        Activity u = (Activity) page.getContext();
        pickMerchant(page, "示例商户二号店 M0002", "示例商户二号店");
        // the merchant has no earlier record: nothing is filled in for it
        waitUntil(() -> server.requests("/rest/bankActivityRecord/queryMerchantJoinRecord").stream().anyMatch(r -> r.json().contains("\"merchantNo\":\"M0002\"")));
        pickZhejiang(page);
        type(page, R.id.etLinkMan, "李四");
        type(page, R.id.et_linkPhone, "13900000003");
        type(page, R.id.et_address, "文三路2号");
        type(page, R.id.etLimitRate, "20");
        page.findViewById(R.id.rbFunctionB).performClick();
        assertTrue(texts(page).toString(), texts(page).containsAll(java.util.List.of("建行秋季满减", "示例商户二号店", "浙江省杭州市西湖区", "李四", "文三路2号")));

        AgentSteps.tap(u, "立即报名");
        signedUpWith("\"bankActivityNo\":\"BA001\"", "\"merchantNo\":\"M0002\"", "\"baseUserType\":\"AGENT\"",
                "\"province\":\"330000\"", "\"city\":\"330100\"", "\"county\":\"330106\"", "\"address\":\"文三路2号\"",
                "\"userName\":\"李四\"", "\"userMobile\":\"13900000003\"", "\"activityScheme\":\"B\"", "\"allocationRatio\":\"20\"");
        View done = AgentFlow.dialogOrPopup("操作成功");
        AgentSteps.tap(done, "好的");
        waitUntil(u::isFinishing);
    }

    @Test
    public void agentSignsItselfUpAwaitingACard() throws Exception {
        View page = page("待开卡代理商", R.id.llUnionAgentMain);
        Activity u = (Activity) page.getContext();
        // the page asks for the agent's own earlier record of the activity: there is none
        waitUntil(() -> server.requests("/rest/bankActivityRecord/queryMerchantJoinRecord").stream().anyMatch(r -> r.json().contains("\"merchantNo\":\"A10000001\"")));
        assertTrue(page.findViewById(R.id.cvMerchant).getVisibility() != View.VISIBLE);
        pickZhejiang(page);
        type(page, R.id.etLinkMan, "王五");
        type(page, R.id.et_linkPhone, "13800000001");
        type(page, R.id.et_address, "文三路3号");
        page.findViewById(R.id.rbFunctionB).performClick();

        AgentSteps.tap(u, "立即报名");
        String s = signedUpWith("\"bankActivityNo\":\"BA001\"", "\"baseUserType\":\"AGENT\"", "\"province\":\"330000\"", "\"city\":\"330100\"",
                "\"county\":\"330106\"", "\"address\":\"文三路3号\"", "\"userName\":\"王五\"", "\"userMobile\":\"13800000001\"", "\"activityScheme\":\"B\"");
        // no merchant on this page, and the page sends no allocation ratio
        assertTrue(s, !s.contains("merchantNo") && !s.contains("allocationRatio"));
        View done = AgentFlow.dialogOrPopup("操作成功");
        AgentSteps.tap(done, "好的");
        waitUntil(u::isFinishing);
    }

    /** Another activity picked on the agent's page brings back the agent's earlier record of it, which is signed up as shown. */
    @Test
    public void theAgentsEarlierRecordIsSentAsShown() throws Exception {
        View page = page("待开卡代理商", R.id.llUnionAgentMain);
        Activity u = (Activity) page.getContext();
        page.findViewById(R.id.cvActivity).performClick();
        ActivityController<? extends Activity> pick = AgentNav.nextController();
        String asked = sent("/rest/bankActivity/queryBankActivityByMerchant");
        assertTrue(asked, asked.contains("\"objectType\":\"AGENT\"") && !asked.contains("merchantNo"));
        AgentNav.tap(pick.get(), "建行开卡礼 BA002");
        AgentNav.close(pick);
        waitUntil(() -> "文三路3号".equals(text(page, R.id.et_address)));
        assertTrue(texts(page).toString(), texts(page).containsAll(java.util.List.of("建行开卡礼", "浙江省杭州市西湖区", "王五", "13800000001")));
        assertTrue(page.findViewById(R.id.rbFunctionB).isSelected());

        AgentSteps.tap(u, "立即报名");
        signedUpWith("\"bankActivityNo\":\"BA002\"", "\"province\":\"330000\"", "\"city\":\"330100\"", "\"county\":\"330106\"",
                "\"address\":\"文三路3号\"", "\"userName\":\"王五\"", "\"activityScheme\":\"B\"");
        AgentFlow.dialogOrPopup("操作成功");
    }

    @Test
    public void withoutARegionNothingIsSent() throws Exception {
        View page = page("待开卡商户", R.id.llUnionWaitMain);
        Activity u = (Activity) page.getContext();
        pickMerchant(page, "示例商户二号店 M0002", "示例商户二号店");
        type(page, R.id.etLinkMan, "李四");
        type(page, R.id.et_linkPhone, "13900000003");
        type(page, R.id.et_address, "文三路2号");
        AgentSteps.tap(u, "立即报名");
        AgentSteps.waitToast("请将信息填写完整");
        assertTrue(server.requests(REGISTER).isEmpty());
    }

    /** An area picked after the agent's earlier record came back is the one signed up, not the record's. */
    @Test
    public void anAreaPickedOverTheAgentsEarlierRecordIsSent() throws Exception {
        View page = page("待开卡代理商", R.id.llUnionAgentMain);
        Activity u = (Activity) page.getContext();
        page.findViewById(R.id.cvActivity).performClick();
        ActivityController<? extends Activity> pick = AgentNav.nextController();
        AgentNav.tap(pick.get(), "建行开卡礼 BA002");
        AgentNav.close(pick);
        waitUntil(() -> "文三路3号".equals(text(page, R.id.et_address)));
        pickShanghai(page);

        AgentSteps.tap(u, "立即报名");
        signedUpWith("\"bankActivityNo\":\"BA002\"", "\"province\":\"310000\"", "\"city\":\"310100\"", "\"county\":\"310104\"");
    }

    /** An area picked after the merchant's earlier record came back is the one signed up, not the record's. */
    @Test
    public void anAreaPickedOverTheMerchantsEarlierRecordIsSent() throws Exception {
        View page = page("待开卡商户", R.id.llUnionWaitMain);
        Activity u = (Activity) page.getContext();
        pickMerchant(page, "示例商户一号店 M0001", "示例商户一号店");
        waitUntil(() -> "张江路1号".equals(text(page, R.id.et_address)));
        pickZhejiang(page);

        AgentSteps.tap(u, "立即报名");
        signedUpWith("\"merchantNo\":\"M0001\"", "\"province\":\"330000\"", "\"city\":\"330100\"", "\"county\":\"330106\"");
    }
}

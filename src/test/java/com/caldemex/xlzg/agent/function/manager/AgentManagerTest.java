package com.caldemex.xlzg.agent.function.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** Browse sub-agents and their details; pause or resume a sub-agent's permissions. */
public class AgentManagerTest extends AgentPartTest {

    private Activity openFirstSubAgent() throws Exception {
        Activity list = AgentSteps.open(AgentSteps.home(), "代理管理");
        AgentSteps.waitText(list, "下级一号代理");
        Activity info = AgentSteps.open(list, "下级一号代理");
        AgentSteps.waitText(info, "法人名称");
        return info;
    }

    @Test
    public void browsesSubAgentsAndOpensOnesDetailsPoliciesAndAchievements() throws Exception {
        Activity list = AgentSteps.open(AgentSteps.home(), "代理管理");
        AgentSteps.waitText(list, "下级一号代理");
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("共有2个下级代理商", "团队二号代理", "138****2222", "邀请下级")));
        assertTrue(server.requests("/rest/agent/sub/list").get(0).json().contains("\"activeFlag\":\"ACTIVE\""));

        Activity info = AgentSteps.open(list, "下级一号代理");
        AgentSteps.waitText(info, "法人名称");
        assertTrue(texts(info).containsAll(java.util.Arrays.asList("A20000001", "企业代理", "138****2222")));
        assertTrue(server.requests("/rest/agent/sub/detail").get(0).json().contains("\"agentNo\":\"A20000001\""));

        AgentSteps.tap(info, "政策费率");
        AgentSteps.waitText(info, "标准政策");
        AgentSteps.tap(info, "查看详情");
        View dialog = StartFlow.waitForDialog("标准分润比例").getWindow().getDecorView();
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(java.util.Arrays.asList("0.55%", "20元", "80%")));
        assertTrue(server.requests("/rest/agent/feePolicy/querySubAgentAllPolicyFee").get(0).json().contains("\"subAgentNo\":\"A20000001\""));
        AgentSteps.tapInDialog("确定");

        AgentSteps.tap(info, "业绩详情");
        AgentSteps.waitText(info, "累计采购终端");
        assertTrue(texts(info).containsAll(java.util.Arrays.asList("25", "12345.67")));
        assertEquals(1, server.requests("/rest/agent/sub/achievement").size());
    }

    @Test
    public void onlyTheAuthenticatedTabOpensASubAgent() throws Exception {
        Activity list = AgentSteps.open(AgentSteps.home(), "代理管理");
        AgentSteps.waitText(list, "下级一号代理");
        AgentSteps.tap(list, "未认证");
        AgentSteps.waitText(list, "待认证代理");
        assertTrue(server.requests("/rest/agent/sub/list").toString(), server.requests("/rest/agent/sub/list").get(1).json().contains("\"activeFlag\":\"NO\""));
        AgentSteps.tap(list, "待认证代理");
        AgentSteps.settle();
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** The terminal filter's date (EXYearMonthDayChoiceYetWidget): wheels turned to last year and the 2nd, 确定 shows that day. */
    @Test
    public void theTerminalFiltersDatePickerShowsThePickedDay() throws Exception {
        Activity home = AgentSteps.home();
        // nothing in the app starts AgentScreenActivity (no Intent, route or menu names it): started by its own Intent
        AgentScreenActivity filter = (AgentScreenActivity) StartFlow.follow(AgentScreenActivity.getInstance(home, "A10000001"));
        AgentSteps.tap(filter, "选择日期");
        AgentSteps.settle();
        turnOneRow(filter.findViewById(R.id.year_QSWheelView));
        turnOneRow(filter.findViewById(R.id.day_QSWheelView));
        AgentSteps.tap(filter.dayChoiceYetWidget, "确定");
        String picked = (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1) + "年01月02日";
        assertEquals(picked, ((android.widget.TextView) filter.findViewById(R.id.tv_selectedDate)).getText().toString());
        assertEquals(null, filter.dayChoiceYetWidget.getParent());
        // opened again, the wheels stand on the picked day
        AgentSteps.tap(filter, "选择日期");
        AgentSteps.settle();
        AgentSteps.tap(filter.dayChoiceYetWidget, "确定");
        assertEquals(picked, ((android.widget.TextView) filter.findViewById(R.id.tv_selectedDate)).getText().toString());
    }

    /** Drags a wheel one row up and lets go, as a finger would. */
    private static void turnOneRow(View wheel) {
        wheel.scrollTo(0, wheel.getLayoutParams().height / 5);
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        AgentSteps.settle();
    }

    private Switch switchOf(Activity info, String title) {
        View t = StartFlow.find(info.getWindow().getDecorView(), title);
        return ((ViewGroup) t.getParent()).findViewById(R.id.cb_tzsh);
    }

    @Test
    public void pausesDevelopingSubAgentsForTheCurrentAgentWithAReason() throws Exception {
        Activity info = openFirstSubAgent();
        AgentSteps.tap(info, "权限信息");
        AgentSteps.waitText(info, "暂停发展下级");
        switchOf(info, "暂停发展下级").performClick();
        View popup = AgentSteps.window("暂停原因");
        AgentSteps.tap(popup, "确定");
        AgentSteps.waitToast("请输入暂停原因");
        assertEquals(0, server.requests("/rest/AgentHighRisk/enable").size());

        ((EditText) popup.findViewById(R.id.et_reason)).setText("业绩异常");
        AgentSteps.tap(popup, "确定");
        AgentSteps.waitToast("修改成功");
        String sent = server.requests("/rest/AgentHighRisk/enable").get(0).json();
        assertTrue(sent, sent.contains("\"permissionType\":\"PAUSE_DEVELOP_SUB_AGENT\"") && sent.contains("\"limitRange\":\"CURRENT_AGENT\"")
                && sent.contains("\"enable\":\"ENABLE\"") && sent.contains("\"remark\":\"业绩异常\"") && sent.contains("\"agentNo\":\"A20000001\""));
        assertTrue(switchOf(info, "暂停发展下级").isChecked());
    }

    @Test
    public void cancellingThePausePutsTheSwitchBackAndSendsNothing() throws Exception {
        Activity info = openFirstSubAgent();
        AgentSteps.tap(info, "权限信息");
        AgentSteps.waitText(info, "冻结代理账户");
        switchOf(info, "冻结代理账户").performClick();
        View popup = AgentSteps.window("冻结原因");
        assertTrue(texts(popup).toString(), texts(popup).contains("确定要冻结代理账户吗？"));
        AgentSteps.tap(popup, "取消");
        assertTrue(!switchOf(info, "冻结代理账户").isChecked());
        assertEquals(0, server.requests("/rest/AgentHighRisk/enable").size());
    }

    @Test
    public void aServerRefusalOfThePauseIsShown() throws Exception {
        refuse("/rest/AgentHighRisk/enable", "8001", "无权操作该代理");
        Activity info = openFirstSubAgent();
        AgentSteps.tap(info, "权限信息");
        AgentSteps.waitText(info, "暂停拓展商户");
        switchOf(info, "暂停拓展商户").performClick();
        View popup = AgentSteps.window("暂停原因");
        ((EditText) popup.findViewById(R.id.et_reason)).setText("核查中");
        AgentSteps.tap(popup, "当前代理及下级团队");
        AgentSteps.tap(popup, "确定");
        waitUntil(() -> server.requests("/rest/AgentHighRisk/enable").size() == 1);
        String sent = server.requests("/rest/AgentHighRisk/enable").get(0).json();
        assertTrue(sent, sent.contains("\"permissionType\":\"PAUSE_DEVELOP_MERCHANT\"") && sent.contains("\"limitRange\":\"SUB_AGENT_TEAM\""));
        AgentSteps.waitToast("无权操作该代理");
    }
}

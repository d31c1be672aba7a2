package com.caldemex.xlzg.agent.function.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Transfer terminals to a sub-agent: 终端管理 → 终端划拨. */
public class TerminalTransferTest extends AppTest {

    @After
    public void answerAgain() {
        server.setBusinessError("/rest/agent/terminal/batchTerminalAssign", null, null);
    }


    private Activity openTransfer() throws Exception {
        server.clearRequests();
        Activity main = AgentSteps.home();
        Activity manager = AgentFlow.pressAndFollow(main, "终端管理");
        Tap.waitFor(manager, "智能POS A8");
        Activity transfer = AgentFlow.pressAndFollow(manager, "终端划拨");
        assertTrue(transfer instanceof AgentTerminalOutputActivity);
        return transfer;
    }

    private void pickAgent(Activity transfer) throws Exception {
        AgentSteps.tap(transfer, "划拨代理商");
        ActivityController<? extends Activity> picker = Tap.nextController();
        Tap.waitFor(picker.get(), "A0002 下级代理甲");
        AgentSteps.tap(picker.get(), "A0002 下级代理甲");
        AgentNav.close(picker);
        Tap.waitFor(transfer, "下级代理甲");
    }

    /** The agent picks the sub-agent and ticks two SNs; the confirmed transfer sends them. */
    @Test
    public void agentTransfersTickedTerminalsToASubAgent() throws Exception {
        Activity transfer = openTransfer();
        assertTrue(texts(transfer).toString(), texts(transfer).containsAll(List.of("智能POS", "标准政策")));
        pickAgent(transfer);

        Activity terminals = AgentFlow.pressAndFollow(transfer, "选择终端");
        Tap.waitFor(terminals, "SN00050002");
        assertTrue(server.requests("/rest/agent/terminal/agentTerminal").get(0).json().contains("\"policyId\":\"P01\",\"queryKey\":\"\",\"terminalType\":\"SMART_POS\""));
        AgentSteps.tap(terminals, "SN00050001");
        AgentSteps.tap(terminals, "SN00050002");
        AgentSteps.tap(terminals, "完成");
        assertTrue(terminals.isFinishing());
        Tap.waitFor(transfer, " SN00050001 SN00050002");
        assertTrue(texts(transfer).contains("2"));

        AgentSteps.tap(transfer, "确认划拨");
        Dialog confirm = StartFlow.waitForDialog("确定为下级代理甲代理商划拨2台智能POS吗？");
        AgentSteps.tap(confirm.getWindow().getDecorView(), "确定");
        Tap.until(transfer, () -> !server.requests("/rest/agent/terminal/terminalAssign").isEmpty(), "the transfer");
        String sent = server.requests("/rest/agent/terminal/terminalAssign").get(0).json();
        assertTrue(sent, sent.startsWith("{\"targetAgentNo\":\"A0002\",\"viewList\":[\"SN00050001\",\"SN00050002\"]"));
        Dialog done = StartFlow.waitForDialog("操作成功");
        AgentSteps.tap(done.getWindow().getDecorView(), "确定");
        assertTrue(transfer.isFinishing());
    }

    /** Without an agent, then without terminals, the screen says what is missing and sends nothing. */
    @Test
    public void transferNeedsAnAgentAndTerminals() throws Exception {
        Activity transfer = openTransfer();
        AgentSteps.tap(transfer, "确认划拨");
        Tap.until(transfer, () -> toastSince("请选择划拨代理商"), "the toast");
        AgentSteps.tap(transfer, "选择终端");
        assertEquals("请选择划拨代理商", Tap.lastToast());

        pickAgent(transfer);
        AgentSteps.tap(transfer, "确认划拨");
        Tap.until(transfer, () -> toastSince("请选择划拨终端"), "the toast");
        assertTrue(server.requests("/rest/agent/terminal/terminalAssign").isEmpty());
    }

    /** A range: the filter counts the terminals in it; the range transfer is refused and offered again. */
    @Test
    public void rangeTransferRefusedShowsTheReasonAndRetries() throws Exception {
        server.setBusinessError("/rest/agent/terminal/batchTerminalAssign", "3001", "号段内有已激活终端");
        Activity transfer = openTransfer();
        pickAgent(transfer);
        Activity terminals = AgentFlow.pressAndFollow(transfer, "选择终端");
        Tap.waitFor(terminals, "SN00050001");
        terminals.findViewById(com.caldemex.xlzg.R.id.ex_head_right_ll).performClick();
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.View popView = pop.getContentView();
        ((com.caldemex.common.view.EXEditText) popView.findViewById(com.caldemex.xlzg.R.id.et_startSn)).editText.setText("SN00060001");
        ((com.caldemex.common.view.EXEditText) popView.findViewById(com.caldemex.xlzg.R.id.et_endSn)).editText.setText("SN00060010");
        AgentSteps.tap(popView, "查询可用终端数");
        Tap.until(terminals, () -> StartFlow.find(popView, "可划拨终端数10台") != null, "the count");
        AgentSteps.tap(popView, "确定");
        Tap.waitFor(transfer, "SN00060001,SN00060010");
        assertTrue(texts(transfer).contains("10"));
        assertTrue(server.requests("/rest/agent/terminal/batchAssignQuery").get(0).json().startsWith("{\"beginSn\":\"SN00060001\",\"endSn\":\"SN00060010\",\"policyId\":\"P01\",\"terminalType\":\"SMART_POS\""));

        AgentSteps.tap(transfer, "确认划拨");
        AgentSteps.tap(StartFlow.waitForDialog("确定为下级代理甲代理商划拨10台智能POS吗？").getWindow().getDecorView(), "确定");
        Dialog failed = StartFlow.waitForDialog("号段内有已激活终端");
        assertTrue(texts(failed.getWindow().getDecorView()).containsAll(List.of("操作失败", "重试")));
        AgentSteps.tap(failed.getWindow().getDecorView(), "重试");
        Tap.until(transfer, () -> server.requests("/rest/agent/terminal/batchTerminalAssign").size() == 2, "the retry");
        assertTrue(server.requests("/rest/agent/terminal/batchTerminalAssign").get(1).json().startsWith("{\"beginSn\":\"SN00060001\",\"endSn\":\"SN00060010\",\"targetAgentNo\":\"A0002\",\"terminalType\":\"SMART_POS\""));
    }

    /** Call-back: pick the source agent, enter the SN range; the count is queried, then the batch is recalled. */
    @Test
    public void agentCallsBackARangeFromASubAgent() throws Exception {
        server.clearRequests();
        Activity main = AgentSteps.home();
        Activity manager = AgentFlow.pressAndFollow(main, "终端管理");
        Tap.waitFor(manager, "智能POS A8");
        Activity back = AgentFlow.pressAndFollow(manager, "终端回拨");
        assertTrue(back instanceof AgentTerminalTransferBackActivity);
        AgentSteps.tap(back, "回拨代理商");
        ActivityController<? extends Activity> picker = Tap.nextController();
        Tap.waitFor(picker.get(), "A0002 下级代理甲");
        AgentSteps.tap(picker.get(), "A0002 下级代理甲");
        AgentNav.close(picker);
        Tap.waitFor(back, "下级代理甲");

        AgentTerminalTransferBackActivity screen = (AgentTerminalTransferBackActivity) back;
        screen.ev_startSn.xx_right.setText("SN0007");
        screen.ev_endSn.xx_right.setText("SN0008");
        for (int i = 0; i < 60; i++) Tap.frame(back.getWindow().getDecorView());
        assertTrue("SNs shorter than 8 are not queried", server.requests("/rest/agent/terminal/callBackTerminalTransfer").isEmpty());
        assertTrue(!screen.btn.isEnabled());

        screen.ev_startSn.xx_right.setText("SN00070001");
        screen.ev_endSn.xx_right.setText("SN00070003");
        Tap.waitFor(back, "3");
        assertTrue(server.requests("/rest/agent/terminal/callBackTerminalTransfer").get(0).json().startsWith("{\"beginSn\":\"SN00070001\",\"endSn\":\"SN00070003\",\"fromAgentName\":\"下级代理甲\",\"fromAgentNo\":\"A0002\""));
        AgentSteps.tap(back, "确认回拨");
        Dialog done = StartFlow.waitForDialog("操作成功");
        String sent = server.requests("/rest/agent/terminal/callBackTerminalTransferBatch").get(0).json();
        assertTrue(sent, sent.contains("\"fromAgentNo\":\"A0002\"") && sent.contains("\"viewList\":[\"SN00070001\",\"SN00070002\",\"SN00070003\"]"));
        AgentSteps.tap(done.getWindow().getDecorView(), "好的");
        assertTrue(back.isFinishing());
    }

    /** Call-back: the start SN is scanned before anything else is tapped; a scan reading "SN/" fills the field. */
    @Test
    public void callBackStartSnIsScannedFirst() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity main = AgentSteps.home();
        Activity manager = AgentFlow.pressAndFollow(main, "终端管理");
        Tap.waitFor(manager, "智能POS A8");
        Activity back = AgentFlow.pressAndFollow(manager, "终端回拨");
        AgentTerminalTransferBackActivity screen = (AgentTerminalTransferBackActivity) back;
        screen.ev_startSn.iv_tabIcon.performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = org.robolectric.Shadows.shadowOf(back).getNextStartedActivityForResult()) != null; ) {
            if (r.intent.getComponent() != null && com.caldemex.xlzg.merchant.func.terminal.XG_M_ScanPosCode_Ac.class.getName().equals(r.intent.getComponent().getClassName())) scan = r;
        }
        assertTrue("the scanner opens", scan != null);
        org.robolectric.Shadows.shadowOf(back).receiveResult(scan.intent, Activity.RESULT_OK, new android.content.Intent().putExtra("result", "SN00070001/"));
        idle();
        assertTrue(screen.ev_startSn.xx_right.getText().toString().startsWith("SN00070001"));
    }
}

package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.pub.func.settings.Ui;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.withdraw.XG_A_WithdrawTicket3;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** My accounts and balances, withdrawing profit to the settlement card, withdrawing against an invoice. */
public class AgentAccountTest extends AppTest {

    @After
    public void clearErrors() {
        server.setBusinessError("/rest/agent/account/calculateWithdrawFee", null, null);
        server.setBusinessError("/rest/agent/account/checkStopWithdraw", null, null);
        server.clearRequests();
    }

    private static Activity accounts() throws Exception {
        Activity acc = AgentFlow.pressAndFollow(AgentFlow.home(), "我的账户");
        waitUntil(() -> StartFlow.find(acc.getWindow().getDecorView(), "分润账户") != null);
        return acc;
    }

    private Activity withdrawScreen() throws Exception {
        Activity acc = accounts();
        acc.findViewById(R.id.tv_withdraw).performClick();
        Activity wd = StartFlow.next();
        waitUntil(() -> StartFlow.find(wd.getWindow().getDecorView(), "中国农业银行") != null);
        return wd;
    }

    @Test
    public void myAccountsShowTheirBalances() throws Exception {
        Activity acc = accounts();
        assertTrue(texts(acc).toString(), texts(acc).containsAll(java.util.Arrays.asList("分润账户", "￥1234.56", "营销账户", "￥88.00")));
        assertTrue(!server.requests("/rest/agentAccount/queryMyAccount").isEmpty());
    }

    @Test
    public void withdrawProfitWithThePaymentPassword() throws Exception {
        Activity wd = withdrawScreen();
        assertTrue(texts(wd).containsAll(java.util.Arrays.asList("1234.56", "5366", "10.00")));
        assertTrue(AgentFlow.request(server, "/rest/agent/account/queryWithdrawMsg").contains("\"accountType\":\"AGENTINCOME\""));
        ((EditText) wd.findViewById(R.id.et_withdrawAmount)).setText("100");
        wd.findViewById(R.id.tv_withdraw).performClick();
        AgentFlow.enterPassword("123456");
        AgentFlow.dialogOrPopup("发起提现成功");
        String req = AgentFlow.request(server, "/rest/agent/account/withdraw");
        assertTrue(req, req.contains("\"userWithdrawAmount\":\"100\"") && req.contains("\"password\":\"123456\"")
                && req.contains("\"withdrawalMethodType\":\"TRANSFER\"") && req.contains("\"agentWithdrawType\":\"SELF\""));
        assertTrue(texts(wd).contains("¥ 97.90"));
    }

    @Test
    public void aCancelledPasswordIsNotKeptForTheNextTry() throws Exception {
        Activity wd = twoDigitsTypedForAWithdrawalOfAHundred();
        AgentFlow.press(AgentFlow.popup("1"), "取消");
        assertTheNextTrySendsOnlyTheNewPassword(wd);
    }

    @Test
    public void digitsTypedBeforeSettingAPasswordAreNotKept() throws Exception {
        Activity wd = twoDigitsTypedForAWithdrawalOfAHundred();
        AgentFlow.press(AgentFlow.popup("1"), "设置密码");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTheNextTrySendsOnlyTheNewPassword(wd);
    }

    @Test
    public void anEmptyAmountIsRefusedBeforeAnythingIsSent() throws Exception {
        Activity wd = withdrawScreen();
        wd.findViewById(R.id.tv_withdraw).performClick();
        AgentFlow.toast("请输入提现金额");
        assertTrue(server.requests("/rest/agent/account/calculateWithdrawFee").isEmpty());
    }

    @Test
    public void noTaxChannelShowsItsOwnDialog() throws Exception {
        server.setBusinessError("/rest/agent/account/calculateWithdrawFee", "TA1001", "no channel");
        Activity wd = withdrawScreen();
        ((EditText) wd.findViewById(R.id.et_withdrawAmount)).setText("100");
        wd.findViewById(R.id.tv_withdraw).performClick();
        AgentFlow.dialogOrPopup("提现失败，暂无可用税筹通道");
        assertTrue(server.requests("/rest/agent/account/withdraw").isEmpty());
    }

    @Test
    public void aStoppedWithdrawalShowsTheServersReasonAndStays() throws Exception {
        server.setBusinessError("/rest/agent/account/checkStopWithdraw", "9001", "提现已暂停");
        Activity acc = accounts();
        acc.findViewById(R.id.tv_withdraw).performClick();
        AgentFlow.toast("提现已暂停");
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void anInvoiceWithdrawalUnderReviewShowsItsSteps() throws Exception {
        Activity wd = withdrawScreen();
        Activity history = AgentFlow.pressAndFollow(wd, "提现记录");
        waitUntil(() -> texts(history).contains("开票提现（审核中）"));
        assertTrue(texts(history).toString(), texts(history).containsAll(java.util.Arrays.asList("2026-12-15 09:30:00", "100.00元", "提现到结算卡（提现成功）")));
        assertTrue(AgentFlow.request(server, "/rest/agent/withdrawalRecord/queryWithdrawalRecord").contains("\"accountType\":\"AGENTINCOME\""));
        AgentFlow.press(history, "开票提现（审核中）");
        Activity order = StartFlow.next();
        assertTrue(order instanceof XG_A_WithdrawTicket3);
        assertTrue(AgentFlow.request(server, "/rest/agent/withdrawalRecord/getInvoiceWithdrawReviewDetail").contains("\"orderNo\":\"W20261215001\""));
        waitUntil(() -> texts(order).contains("94.00元"));
        XG_HorizaontalStepView steps = order.findViewById(R.id.stepView);
        assertEquals(View.VISIBLE, steps.getVisibility());
        waitUntil(() -> texts(steps).size() == 4);
        assertEquals(java.util.Arrays.asList("发起申请", "填写信息", "审核", "成功到账"), texts(steps));
        ViewGroup labels = steps.stepTextContainer;
        for (int i = 0; i < 4; i++) {
            Typeface face = ((TextView) labels.getChildAt(i)).getTypeface();
            assertEquals(labels.getChildAt(i).toString(), i < 2, face != null && (face.getStyle() & Typeface.BOLD) != 0);
        }
        assertTrue(labels.getChildAt(1).getX() < labels.getChildAt(2).getX());
    }

    private Activity twoDigitsTypedForAWithdrawalOfAHundred() throws Exception {
        Activity wd = withdrawScreen();
        ((EditText) wd.findViewById(R.id.et_withdrawAmount)).setText("100");
        wd.findViewById(R.id.tv_withdraw).performClick();
        AgentFlow.enterPassword("12");
        return wd;
    }

    private void assertTheNextTrySendsOnlyTheNewPassword(Activity wd) throws Exception {
        wd.findViewById(R.id.tv_withdraw).performClick();
        Ui.later(1000);     // the screen sends a fee request made within a second of the last one when that second is over
        AgentFlow.enterPassword("123456");
        assertTrue(AgentFlow.request(server, "/rest/agent/account/withdraw").contains("\"password\":\"123456\""));
    }

    private static void pickTax(Activity wd) {
        AgentFlow.press(wd, "发票类型及税率");
        View pop = AgentFlow.popup("专票-6%");
        AgentFlow.press(pop, "专票-6%");
        AgentFlow.press(pop, "确定");

        waitUntil(() -> StartFlow.find(wd.getWindow().getDecorView(), "¥ 94.00") != null);
    }

    private static void submitInvoice(Activity wd, String invoiceNo) {
        ((EditText) wd.findViewById(R.id.et_ticketNo)).setText(invoiceNo);
        AgentFlow.press(wd, "确认提现");
    }

    private Activity invoiceScreen() throws Exception {
        Activity wd = withdrawScreen();
        AgentFlow.press(wd, "开票提现");
        ((EditText) wd.findViewById(R.id.et_withdrawAmount)).setText("100");
        return wd;
    }

    @Test
    public void withdrawAgainstAnInvoice() throws Exception {
        Activity wd = invoiceScreen();
        pickTax(wd);
        submitInvoice(wd, "INV-2026-0001");
        assertTrue(AgentFlow.request(server, "/rest/agent/account/calculateInvoiceWithdrawFee").contains("\"taxRate\":\"SIX\""));
        String query = AgentFlow.request(server, "/rest/agent/account/inputInvoiceInfoQuery");
        assertTrue(query, query.contains("\"invoiceNo\":\"INV-2026-0001\"") && query.contains("\"taxType\":\"SPECIAL\""));
        AgentFlow.enterPassword("123456");
        AgentFlow.dialogOrPopup("发起提现成功");
        String req = AgentFlow.request(server, "/rest/agent/account/invoiceWithdraw");
        assertTrue(req, req.contains("\"agentWithdrawType\":\"REVIEW\"") && req.contains("\"invoiceNo\":\"INV-2026-0001\"")
                && req.contains("\"userWithdrawAmount\":\"100\"") && req.contains("\"incomeAmount\":\"94.00\""));
    }

    /** The invoice's review note: its title is copied, and its picture is saved (the stand-in phone's gallery takes none). */
    @Test
    public void theReviewNoteIsCopiedAndSaved() throws Exception {
        Activity wd = invoiceScreen();
        wd.findViewById(R.id.tv_ticketReviewDesc).performClick();
        Activity note = StartFlow.next();
        AgentFlow.press(note, "复制");
        AgentFlow.toast("复制成功");
        AgentFlow.press(note, "保存到相册");
        AgentFlow.toast("保存失败");
    }

    @Test
    public void anInvoiceWithdrawalNeedsATaxTypeAndAKnownInvoice() throws Exception {
        Activity wd = invoiceScreen();
        submitInvoice(wd, "INV-2026-0001");
        AgentFlow.toast("请选择发票类型及税率");
        assertTrue(server.requests("/rest/agent/account/inputInvoiceInfoQuery").isEmpty());
        pickTax(wd);
        submitInvoice(wd, "UNKNOWN-INVOICE");
        AgentFlow.told("未查询到该发票，请上传发票");
        assertTrue(server.requests("/rest/agent/account/invoiceWithdraw").isEmpty());
    }

    @Test
    public void aTaxRowTappedButClosedIsNotTakenOnConfirm() throws Exception {
        Activity wd = invoiceScreen();
        pickTax(wd);
        AgentFlow.press(wd, "发票类型及税率");
        View pop = AgentFlow.popup("专票-3%");
        AgentFlow.press(pop, "专票-3%");
        pop.findViewById(R.id.iv_delete).performClick();
        AgentFlow.press(wd, "发票类型及税率");
        AgentFlow.press(AgentFlow.popup("专票-3%"), "确定");
        assertEquals("专票-6%", ((TextView) wd.findViewById(R.id.tv_ticketType)).getText().toString());
    }
}

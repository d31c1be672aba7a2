package com.caldemex.xlzg.agent.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.agent.function.account.XG_A_Withdraw_Ac;
import com.caldemex.xlzg.agent.function.auth.XG_A_AuthIdcard_Ac;
import com.caldemex.xlzg.agent.function.withdraw.XG_A_WithdrawTicket3;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Map;

/**
 * The home's alerts over an agent whose invoice withdrawal came back and who has not finished real-name authentication:
 * the rejected withdrawal resubmitted from its notice and the way into real-name authentication.
 */
public class AgentHomeAlertsTest extends AppTest {

    @BeforeClass
    public static void agentWithAlerts() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/user/login", ServerOverlay.edited("rest/user/login", o -> o.getAsJsonObject("cases").getAsJsonObject("13800000001")
                        .getAsJsonObject("data").getAsJsonObject("agentBaseInfo").addProperty("appRealNameStatus", "INIT")),
                "rest/agent/base/home", ServerOverlay.edited("rest/agent/base/home", o -> {
                    com.google.gson.JsonObject d = o.getAsJsonObject("data");
                    d.addProperty("showWithdrawReturn", "Y");
                    d.add("withdrawReturnMsg", com.google.gson.JsonParser.parseString(
                            "{\"failMsg\":\"发票抬头有误\",\"dealTime\":\"2026-12-10 10:00:00\",\"orderNo\":\"W20261210001\"}"));
                    d.add("notifyRecordIdList", com.google.gson.JsonParser.parseString("[901]"));
                }),
                "rest/agent/withdrawalRecord/getInvoiceWithdrawReviewDetail", "{\"data\":{\"orderNo\":\"W20261210001\","
                        + "\"createDateStr\":\"2026-12-09\",\"orderStatus\":\"REVIEW_RETURN\",\"orderAmountStr\":\"100.00\",\"orderTradeFeeStr\":\"0.00\","
                        + "\"realIncomeStr\":\"94.00\",\"userWithdrawAmount\":\"100.00\",\"taxType\":\"SPECIAL\",\"taxRate\":\"6.00\",\"taxRateEnum\":\"SIX\","
                        + "\"bankName\":\"中国农业银行\",\"tempAccountNo\":\"5366\",\"invoiceOssKey\":\"oss-key-1\",\"invoiceOssUrl\":\"\",\"invoiceNo\":\"INV-OLD-1\","
                        + "\"showResubmit\":true,\"reviewRecordId\":\"RV1\",\"reviewStatus\":\"REVIEW_RETURN\",\"reviewMsg\":\"发票抬头有误\"}}",
                "rest/agent/account/queryWithdrawMsg", ServerOverlay.edited("rest/agent/account/queryWithdrawMsg", o ->
                        o.getAsJsonObject("data").add("supportAgentWithdrawType", com.google.gson.JsonParser.parseString("[\"REVIEW\"]"))),
                "rest/app/notify/notifyCheck", "{\"data\":{}}"));
    }

    @Test
    public void aRejectedInvoiceWithdrawalIsResubmittedFromItsNotice() throws Exception {
        AgentFlow.home();
        View notice = AgentFlow.popup("提现驳回提醒");
        assertTrue(texts(notice).toString(), texts(notice).contains("您在2026-12-10 10:00:00发起的提现被驳回了，原因：发票抬头有误"));
        AgentFlow.press(notice, "查看详情");
        assertTrue(AgentFlow.request(server, "/rest/app/notify/notifyCheck").contains("\"recordIdList\":[901]"));
        Activity order = StartFlow.next();
        assertTrue(order instanceof XG_A_WithdrawTicket3);
        waitUntil(() -> StartFlow.find(order.getWindow().getDecorView(), "更新信息重新提交") != null);
        assertTrue(AgentFlow.request(server, "/rest/agent/withdrawalRecord/getInvoiceWithdrawReviewDetail").contains("\"orderNo\":\"W20261210001\""));
        AgentFlow.press(order, "更新信息重新提交");
        Activity wd = StartFlow.next();
        assertTrue(wd instanceof XG_A_Withdraw_Ac);
        waitUntil(() -> "INV-OLD-1".equals(((EditText) wd.findViewById(R.id.et_ticketNo)).getText().toString()));
        assertEquals("100.00", ((EditText) wd.findViewById(R.id.et_withdrawAmount)).getText().toString());
        awaitReplies();   // the screen checks the old invoice number first; a tap while that check runs is ignored
        ((EditText) wd.findViewById(R.id.et_ticketNo)).setText("INV-NEW-2");
        AgentFlow.press(wd, "确认提现");
        AgentFlow.enterPassword("123456");
        AgentFlow.dialogOrPopup("发起提现成功");
        String req = AgentFlow.request(server, "/rest/agent/account/resubmitInvoiceWithdraw");
        assertTrue(req, req.contains("\"reviewRecordId\":\"RV1\"") && req.contains("\"invoiceNo\":\"INV-NEW-2\"")
                && req.contains("\"invoiceOssKey\":\"oss-key-1\"") && req.contains("\"taxRate\":\"SIX\""));
    }

    @Test
    public void merchantManagementWaitsForRealNameAuthentication() throws Exception {
        Activity main = AgentFlow.home();
        AgentFlow.press(main, "商户管理");
        View ask = AgentFlow.popup("您还未完成实名认证，赶快去认证吧");
        AgentFlow.press(ask, "立即认证");
        Activity auth = StartFlow.next();
        assertTrue(auth instanceof XG_A_AuthIdcard_Ac);
        assertTrue(texts(auth).contains("实名认证"));
        AgentFlow.press(auth, "下一步");
        AgentFlow.toast("请拍摄人像面");
    }
}

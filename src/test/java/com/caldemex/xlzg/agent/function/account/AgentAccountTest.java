package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A06 my accounts and balances, A07 withdrawing profit to the settlement card. */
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
}

package com.caldemex.xlzg.agent.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_FirstOrgSignAgreement_Ac;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/** An agent whose contracts wait for signing is sent to sign them, at start and before a withdrawal. */
public class AgentContractTest extends AppTest {

    @BeforeClass
    public static void contractsWaitForSigning() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/agent/contract/status", "{\"data\":{\"status\":\"WAITSIGN\"}}",
                "rest/agent/contract/list", "{\"data\":{\"list\":["
                        + "{\"contractType\":\"AGENT\",\"status\":\"SIGNED\",\"contractPath\":\"https://contracts.example/agent.html\"},"
                        + "{\"contractType\":\"TAX\",\"status\":\"WAITSIGN\",\"contractPath\":\"https://contracts.example/tax.html\"}]}}"));
    }

    @Test
    public void atStartThePopupLeadsToTheUnsignedContracts() throws Exception {
        Activity main = AgentFlow.home();
        AgentFlow.press(AgentFlow.popup("确认"), "确认");
        Activity sign = StartFlow.next();
        assertTrue(sign instanceof XG_A_FirstOrgSignAgreement_Ac);
        assertEquals(Arrays.asList("https://contracts.example/tax.html"), sign.getIntent().getStringArrayListExtra("intent_url"));
        assertTrue(texts(sign).contains("合同协议"));
        AgentFlow.request(server, "/rest/agent/contract/list");
    }

    @Test
    public void aWithdrawalAsksToSignFirstAndPassesEveryContract() throws Exception {
        Activity main = AgentFlow.home();
        AgentFlow.press(AgentFlow.popup("取消"), "取消");
        Activity acc = AgentFlow.pressAndFollow(main, "我的账户");
        waitUntil(() -> StartFlow.find(acc.getWindow().getDecorView(), "分润账户") != null);
        server.clearRequests();
        acc.findViewById(R.id.tv_withdraw).performClick();
        AgentFlow.press(AgentFlow.dialogOrPopup("您还没有签署合同，请先签署合同"), "立即签署");
        Activity sign = StartFlow.next();
        assertTrue(sign instanceof XG_A_FirstOrgSignAgreement_Ac);
        assertEquals(Arrays.asList("https://contracts.example/agent.html", "https://contracts.example/tax.html"),
                sign.getIntent().getStringArrayListExtra("intent_url"));
        assertTrue(server.requests("/rest/agent/account/checkStopWithdraw").isEmpty());
    }
}

package com.caldemex.xlzg.agent.function.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.agent.function.terminal.XG_A_MerchantAddTerminal;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBaseInfo_Ac;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;

import java.util.Map;

/** A merchant's detail, opened from the merchant list, and revoking its application. */
public class AgentMerchantDetailTest extends AppTest {

    @Test
    public void agentSeesAMerchantsDetail() throws Exception {
        Activity detail = AgentNav.openMerchantDetail();
        assertTrue(detail instanceof XG_A_MerchantShopDetailAc);
        AgentNav.waitForText(detail, "12 笔");
        AgentNav.waitForText(detail, "上海市上海市徐汇区");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList(
                "示例便利店(总店)", "撤销进件", "李四 139****0002", "交易信息", "基本信息", "结算信息", "3 笔", "上海市上海市徐汇区")));
        assertTrue(server.requests("/rest/merchant/myMerchantInfo").get(0).json().contains("\"merchantNo\":\"M20000002\""));
        assertTrue(server.requests("/rest/app/merchant/mgr/detail/simple").get(0).json().contains("\"merchantNo\":\"M20000002\""));
        assertTrue(server.requests("/rest/app/merchant/mgr/detail/trade").get(0).json().contains("\"merchantNo\":\"M20000002\""));
    }

    @Test
    public void agentRevokesTheApplication() throws Exception {
        server.setBusinessError("/rest/merchant/return/merchantSelfServiceReject", null, null);
        Activity detail = AgentNav.openMerchantDetail();
        AgentNav.tap(detail, "撤销进件");
        View popup = AgentNav.waitForPopup("确定撤销商户示例便利店（示例便利店(总店)）的进件申请吗？");
        AgentNav.tap(popup, "确定");
        AgentNav.waitForDialog("恭喜，操作成功");
        assertTrue(AgentNav.last(server, "/rest/merchant/return/merchantSelfServiceReject").contains("\"merchantNo\":\"M20000002\""));
    }

    @Test
    public void aRefusedRevocationShowsTheServersReason() throws Exception {
        server.setBusinessError("/rest/merchant/return/merchantSelfServiceReject", "6001", "商户已有交易，无法撤销");
        Activity detail = AgentNav.openMerchantDetail();
        AgentNav.tap(detail, "撤销进件");
        AgentNav.tap(AgentNav.waitForPopup("我再想想"), "确定");
        AgentNav.waitForDialog("商户已有交易，无法撤销");
        server.setBusinessError("/rest/merchant/return/merchantSelfServiceReject", null, null);
    }

    /** 查看分店: a store settled under the headquarters that stopped at its basic information reopens that step's base-info screen. */
    @Test
    public void aHeadquartersBranchAtBasicInfoOpensTheBaseInfoStep() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/app/merchant/mgr/branchList", "{\"data\": {\"resultList\": [{\"merchantNo\": \"M20000014\", \"shopName\": \"示例便利店(东门店)\"}]}}",
                "rest/merchant/myMerchantInfo", ServerOverlay.edited("rest/merchant/myMerchantInfo", o -> o.getAsJsonObject("cases").add("M20000014",
                        com.google.gson.JsonParser.parseString("{\"data\": {\"merchantNo\": \"M20000014\", \"accessType\": \"QIYE\", \"branchMerchantInfo\": "
                                + "{\"settledSubjects\": \"HEADQUARTERS\", \"branchFlowType\": \"BRANCH_BASIC_INFORMATION\"}}}")))));
        try {
            Activity branches = AgentNav.tapAndFollow(AgentNav.openMerchantDetail(), "查看分店");
            AgentNav.tap(branches, "示例便利店(东门店)");
            assertEquals(XG_AM_BranchStoreBaseInfo_Ac.class.getName(), AgentNav.nextIntent().getComponent().getClassName());
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** 终端信息 → 添加终端 binds the typed terminal to the merchant. */
    @Test
    public void agentAddsATerminalFromTheMerchantsDetail() throws Exception {
        Activity detail = AgentNav.openMerchantDetail();
        AgentNav.tap(detail, "终端信息");
        Activity add = AgentNav.tapAndFollow(detail, "添加终端");
        assertTrue(add instanceof XG_A_MerchantAddTerminal);
        ((XX_LineWithEditView) add.findViewById(R.id.et_snNo)).xx_right.setText("SN00000005");
        AgentNav.tap(add, "添加");
        AgentNav.tap(AgentNav.waitForPopup("确定要为 示例便利店商户 示例便利店(总店)门店添加终端号为SN00000005的终端吗?"), "确定");
        AgentNav.waitForDialog("添加成功");
        String sent = AgentNav.last(server, "/rest/merchant/branch/terminal/bind");
        assertTrue(sent, sent.contains("\"merchantNo\":\"M20000002\"") && sent.contains("\"snNo\":\"SN00000005\""));
    }

    /** 结算信息 whose settlement data has not come (the test data has none): 变更结算周期 opens nothing yet. */
    @Test
    public void withoutTheSettlementDataChangingThePeriodWaitsForIt() throws Exception {
        Activity detail = AgentNav.openMerchantDetail();
        AgentNav.tap(detail, "结算信息");
        waitUntil(() -> !server.requests("/rest/app/merchant/mgr/detail/settlement").isEmpty());
        awaitReplies();
        AgentNav.tap(detail, "变更结算周期");
        awaitReplies();
        assertTrue(!detail.isFinishing());
        assertTrue(server.requests("/rest/merchantSettlementPeriod/updateSettlementPeriod").isEmpty());
    }

    /** The sync box ticked for 定时结算 is hidden again when D1, the current period, is chosen back: it is not sent. */
    @Test
    public void theHiddenBusinessCycleBoxIsNotSentWithThePeriod() throws Exception {
        server = ServerOverlay.restart(server, Map.of("rest/app/merchant/mgr/detail/settlement",
                "{\"data\": {\"accountName\": \"李四\", \"bankName\": \"示例银行\", \"accountNo\": \"6217000000001234\", \"settlementPeriod\": \"D1\", \"settlementTime\": \"\"}}"));
        try {
            Activity detail = AgentNav.openMerchantDetail();
            AgentNav.tap(detail, "结算信息");
            waitUntil(() -> !server.requests("/rest/app/merchant/mgr/detail/settlement").isEmpty());
            awaitReplies();
            AgentNav.tap(detail, "变更结算周期");
            View d = AgentNav.waitForDialog("定时结算");
            AgentNav.tap(d, "定时结算");
            CheckBox sync = d.findViewById(R.id.cb);
            assertTrue(sync.getVisibility() == View.VISIBLE);
            sync.performClick();
            AgentNav.tap(d, "D1");
            assertTrue(sync.getVisibility() == View.GONE);
            AgentNav.tap(d, "确定");
            AgentNav.tap(AgentNav.waitForDialog("Tip change settlement 李四 D1"), "确定");
            String sent = AgentNav.last(server, "/rest/merchantSettlementPeriod/updateSettlementPeriod");
            assertTrue(sent, sent.contains("\"settlementPeriod\":\"D1\"") && sent.contains("\"alignBusinessCycle\":false"));
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** A channel whose onboarding has no nodes yet can be picked in 基本信息. */
    @Test
    public void aChannelWithoutNodesCanBePicked() throws Exception {
        server = ServerOverlay.restart(server, Map.of("rest/merchant/isv/variousChannelIsvStatusShow",
                "{\"data\": {\"channelVoList\": [{\"channelShortName\": \"银联渠道\", \"incomingNodeVoList\": [{\"applyType\": \"WXPAY\", \"appShowStatus\": \"OPEN\", \"merchantNo\": \"M20000002\", \"applyMsg\": \"微信报备\"}]},"
                        + " {\"channelShortName\": \"新开渠道\"}]}}"));
        try {
            Activity detail = AgentNav.openMerchantDetail();
            AgentNav.tap(detail, "基本信息");
            AgentNav.waitForText(detail, "新开渠道");
            AgentNav.tap(detail, "新开渠道");
            awaitReplies();
            assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("银联渠道", "新开渠道")));
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }

    /** 基本信息 of a merchant whose first channel has no onboarding nodes yet. */
    @Test
    public void aFirstChannelWithoutNodesShowsTheBasicInfo() throws Exception {
        server = ServerOverlay.restart(server, Map.of("rest/merchant/isv/variousChannelIsvStatusShow",
                "{\"data\": {\"channelVoList\": [{\"channelShortName\": \"新开渠道\"}]}}"));
        try {
            Activity detail = AgentNav.openMerchantDetail();
            AgentNav.tap(detail, "基本信息");
            AgentNav.waitForText(detail, "新开渠道");
            awaitReplies();
            assertTrue(!detail.isFinishing());
        } finally {
            server = ServerOverlay.restart(server, Map.of());
        }
    }
}

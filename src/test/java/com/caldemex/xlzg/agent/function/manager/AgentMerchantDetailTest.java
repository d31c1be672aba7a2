package com.caldemex.xlzg.agent.function.manager;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.terminal.XG_A_MerchantAddTerminal;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;

/** A31: a merchant's detail, opened from the merchant list, and revoking its application. */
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

    /** A44: 终端信息 → 添加终端 binds the typed terminal to the merchant. */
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
}

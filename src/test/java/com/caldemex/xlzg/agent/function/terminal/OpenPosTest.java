package com.caldemex.xlzg.agent.function.terminal;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;

/** Bind a POS terminal to a merchant, from "其他设置" → "开通POS产品". */
public class OpenPosTest extends AgentPartTest {

    private Activity openWithMerchantAndSn(String sn) throws Exception {
        Activity pos = AgentSteps.otherSettingsEntry("开通POS产品");
        assertTrue(pos instanceof XG_A_OpenPosActivity);
        Activity picker = AgentSteps.open(pos, "商户名称");
        AgentSteps.waitText(picker, "示例便利店");
        AgentSteps.tap(picker, "示例便利店");
        AgentSteps.close(picker);
        AgentSteps.waitText(pos, "示例便利店(总店)");
        assertTrue(sent("/rest/merchant/queryMerchantShop").contains("\"merchantNo\":\"M20000002\""));
        ((XX_LineWithEditView) pos.findViewById(R.id.et_snNo)).xx_right.setText(sn);
        pos.findViewById(R.id.btn).performClick();
        return pos;
    }

    @Test
    public void agentConfirmsAndBindsTheTerminalToTheMerchant() throws Exception {
        Activity pos = openWithMerchantAndSn("SN00000005");
        View ask = AgentFlow.dialogOrPopup("确定为商户示例便利店绑定终端SN00000005吗？");
        assertTrue(sent("/rest/product/bindQuery").contains("\"snNo\":\"SN00000005\""));
        ask.findViewById(R.id.tv_confirm).performClick();
        waitUntil(pos::isFinishing);
        String s = sent("/rest/merchant/branch/terminal/bind");
        assertTrue(s, s.contains("\"merchantNo\":\"M20000002\"") && s.contains("\"snNo\":\"SN00000005\"") && !s.contains("contractFlag\":true"));
    }

    @Test
    public void anUnsignedStoreIsSentToSignFirst() throws Exception {
        openWithMerchantAndSn("SN00000009");
        View ask = AgentFlow.dialogOrPopup("门店还未进行电子签约\n不签约不能收款哦!");
        ask.findViewById(R.id.tv_confirm).performClick();
        Activity sign = AgentSteps.next();
        assertTrue(sign.getClass().getName(), sign.getClass().getSimpleName().equals("XG_M_SignAgreement_Ac"));
        assertTrue(server.requests("/rest/merchant/branch/terminal/bind").isEmpty());
    }

    @Test
    public void aRefusedTerminalShowsTheServersReason() throws Exception {
        refuse("/rest/product/bindQuery", "7001", "该终端已被绑定");
        openWithMerchantAndSn("SN00000007");
        AgentFlow.told("该终端已被绑定");
        assertTrue(server.requests("/rest/merchant/branch/terminal/bind").isEmpty());
    }
}

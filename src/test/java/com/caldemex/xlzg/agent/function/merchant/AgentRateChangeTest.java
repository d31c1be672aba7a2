package com.caldemex.xlzg.agent.function.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Changing a merchant's rates, from "其他设置" → "费率修改". */
public class AgentRateChangeTest extends AppTest {

    private Activity openRateChange() throws Exception {
        Activity rate = AgentNav.tapAndFollow(AgentNav.openOtherSettings(), "费率修改");
        assertTrue(rate instanceof XG_A_RateChange_Ac);
        waitUntil(() -> !server.requests("/rest/agent/feePolicy/querySelfPolicyModelList").isEmpty());
        return rate;
    }

    @Test
    public void agentPicksAMerchantAndSavesItsRates() throws Exception {
        Activity rate = openRateChange();
        AgentNav.tap(rate, "商户名称");
        ActivityController<? extends Activity> pick = AgentNav.nextController();
        assertTrue(pick.get() instanceof AgentSelectActivity);
        AgentNav.tap(pick.get(), "M20000002-示例便利店(总店)");
        AgentNav.close(pick);

        AgentNav.waitForText(rate, "微信费率(%)");
        String query = AgentNav.last(server, "/rest/agent/terminalFee/queryMerchantFeePolicyModel");
        assertTrue(query, query.contains("\"merchantNo\":\"M20000002\"") && query.contains("\"policyId\":\"P001\""));
        assertTrue(texts(rate).containsAll(java.util.Arrays.asList("示例便利店", "示例便利店(总店)", "扫码支付", "支付宝费率(%)")));

        LinearLayout rows = ((LinearLayout) rate.findViewById(R.id.llRate)).getChildAt(0).findViewById(R.id.llRateContainer);
        ((XX_LineWithEditView) rows.getChildAt(0).findViewById(R.id.etRateType)).setRightText("0.30");
        AgentNav.tap(rate, "确定");
        AgentNav.waitForDialog("操作成功");
        String save = AgentNav.last(server, "/rest/agent/terminalFee/addOrUpdateMerchantFeePolicyModel");
        assertTrue(save, save.contains("\"merchantNo\":\"M20000002\"") && save.contains("\"policyId\":\"P001\""));
        assertTrue(save, save.matches(".*\"modelCode\":\"WECHAT_PAY_RATE\"[^}]*\"feeRadio\":\"0.30\".*|.*\"feeRadio\":\"0.30\"[^}]*\"modelCode\":\"WECHAT_PAY_RATE\".*"));
    }

    @Test
    public void savingNeedsAMerchant() throws Exception {
        Activity rate = openRateChange();
        int before = server.requests("/rest/agent/terminalFee/addOrUpdateMerchantFeePolicyModel").size();
        AgentNav.tap(rate, "确定");
        AgentNav.waitForToast("请先选择店铺");
        assertEquals(before, server.requests("/rest/agent/terminalFee/addOrUpdateMerchantFeePolicyModel").size());
    }
}

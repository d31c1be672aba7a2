package com.caldemex.xlzg.agent.function.productopen.visa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** UnionPay installment: "其他设置" → "聚合分期政策配置": a direct sub-agent's base fee with its per-bank installment fees. */
public class VisaPolicySettingTest extends AgentPartTest {

    private Activity forSubAgent() throws Exception {
        Activity a = AgentSteps.otherSettingsEntry("聚合分期政策配置");
        assertTrue(a instanceof XG_A_VisaPolicySetting_Ac);
        AgentSteps.pickFirstSubAgent(a, "代理商");
        return a;
    }

    @Test
    public void savesTheSubAgentsBaseFeeWithItsBankFees() throws Exception {
        Activity a = forSubAgent();
        String q = sent("/rest/bank/unionInstallment/getUnionInstallmentFee");
        assertTrue(q, q.contains("\"ownerNo\":\"A20000001\"") && q.contains("\"operationUserType\":\"AGENT\""));
        AgentSteps.waitText(a, "招商银行");
        EditText fee = a.findViewById(R.id.et_fee);
        assertEquals("0.60", fee.getText().toString());
        assertTrue(texts(a).toString(), texts(a).containsAll(java.util.Arrays.asList("下级一号代理", "工商银行", "聚合分期政策配置")));

        fee.setText("0.65");
        AgentSteps.tap(a, "保存");
        String s = sent("/rest/bank/unionInstallment/updateSubAgentUnionInstallmentFee");
        assertTrue(s, s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"baseFeeRadio\":\"0.65\"")
                && s.contains("\"bankCode\":\"ICBC\"") && s.contains("\"bankCode\":\"CMB\"") && s.contains("\"feeRate\":\"3.50\""));
        AgentSteps.waitToast("保存成功");
    }

    @Test
    public void withoutABaseFeeNothingIsSaved() throws Exception {
        Activity a = forSubAgent();
        AgentSteps.waitText(a, "招商银行");
        ((EditText) a.findViewById(R.id.et_fee)).setText("");
        AgentSteps.tap(a, "保存");
        AgentSteps.waitToast("请输入交易手续费");
        assertEquals(0, server.requests("/rest/bank/unionInstallment/updateSubAgentUnionInstallmentFee").size());
    }

    /** A failed load of the fees is reported, and no empty list is left to save over the agent's fees. */
    @Test
    public void aFailedLoadIsReportedAndLeavesNothingToSave() throws Exception {
        refuse("/rest/bank/unionInstallment/getUnionInstallmentFee", "9001", "分期费率查询失败");
        Activity a = forSubAgent();
        AgentSteps.waitToast("分期费率查询失败");
        awaitReplies();
        assertEquals(android.view.View.GONE, a.findViewById(R.id.ll_data).getVisibility());
    }
}

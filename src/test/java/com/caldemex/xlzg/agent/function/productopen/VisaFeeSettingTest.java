package com.caldemex.xlzg.agent.function.productopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;

import org.junit.Test;

/** Fees: a merchant's UnionPay installment fees, from "其他设置" → "聚合分期费率配置". */
public class VisaFeeSettingTest extends AgentPartTest {

    @Test
    public void agentChangesTheBaseFeeAndSavesWithTheBankFees() throws Exception {
        Activity fee = OpenSteps.installmentFeesOfFirstMerchant();
        String q = sent("/rest/bank/unionInstallment/getUnionInstallmentFee");
        assertTrue(q, q.contains("\"ownerNo\":\"M0001\"") && q.contains("\"operationUserType\":\"MERCHANT\""));
        EditText base = fee.findViewById(R.id.et_fee);
        assertEquals("0.60", base.getText().toString());
        assertTrue(texts(fee).toString(), texts(fee).containsAll(java.util.List.of("示例商户一号店", "一号店", "工商银行", "建设银行")));

        base.setText("0.55");
        AgentSteps.tap(fee, "保存");
        AgentSteps.waitToast("保存成功");
        String s = sent("/rest/bank/unionInstallment/updateMerchantUnionInstallmentFee");
        assertTrue(s, s.contains("\"merchantNo\":\"M0001\"") && s.contains("\"baseFeeRadio\":\"0.55\"")
                && s.contains("\"bankCode\":\"ICBC\"") && s.contains("\"bankCode\":\"CCB\"") && s.contains("\"feeRate\":\"3.20\""));
    }

    @Test
    public void aDeletedBankIsLeftOutOfTheSave() throws Exception {
        Activity fee = OpenSteps.installmentFeesOfFirstMerchant();
        AgentSteps.tap(fee, "删除");
        android.view.View ask = com.caldemex.xlzg.agent.function.AgentFlow.dialogOrPopup("确定要删除【工商银行】的分期手续费吗？");
        AgentSteps.tap(ask, "确认");
        AgentSteps.relayout(fee);
        assertFalse(texts(fee).toString(), texts(fee).contains("工商银行"));
        AgentSteps.tap(fee, "保存");
        AgentSteps.waitToast("保存成功");
        String s = sent("/rest/bank/unionInstallment/updateMerchantUnionInstallmentFee");
        assertTrue(s, !s.contains("ICBC") && s.contains("\"bankCode\":\"CCB\""));
    }

    @Test
    public void anEmptyBaseFeeIsNotSent() throws Exception {
        Activity fee = OpenSteps.installmentFeesOfFirstMerchant();
        ((EditText) fee.findViewById(R.id.et_fee)).setText("");
        AgentSteps.tap(fee, "保存");
        AgentSteps.waitToast("请输入交易手续费");
        assertTrue(server.requests("/rest/bank/unionInstallment/updateMerchantUnionInstallmentFee").isEmpty());
    }

    /** A failed load of the merchant's fees is reported, and no empty list is left to save over them. */
    @Test
    public void aFailedLoadIsReportedAndLeavesNothingToSave() throws Exception {
        refuse("/rest/bank/unionInstallment/getUnionInstallmentFee", "9001", "分期费率查询失败");
        Activity fee = AgentSteps.otherSettingsEntry("聚合分期费率配置");
        OpenSteps.pick(fee, "商户名称", "M0001-示例商户一号店");
        AgentSteps.waitToast("分期费率查询失败");
        assertEquals(android.view.View.GONE, fee.findViewById(R.id.ll_data).getVisibility());
    }
}

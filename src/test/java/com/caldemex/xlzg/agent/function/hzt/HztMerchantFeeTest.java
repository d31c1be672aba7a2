package com.caldemex.xlzg.agent.function.hzt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;

import org.junit.Test;

/** Fee: a merchant's 会账通 fee, from "其他设置" → "会账通". */
public class HztMerchantFeeTest extends AgentPartTest {

    private Activity openFee() throws Exception {
        return AgentSteps.otherSettingsEntry("会账通");
    }

    private static String field(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void agentPicksAMerchantAndSetsItsRatioFee() throws Exception {
        Activity fee = openFee();
        Activity picker = AgentSteps.open(fee, "商户名称");
        AgentSteps.waitText(picker, "M0001-一号店");
        AgentSteps.tap(picker, "M0001-一号店");
        AgentSteps.close(picker);

        String q = sent("/rest/merchantValueAddedServiceFeeModel/getMerchantServiceFee");
        assertTrue(q, q.contains("\"merchantNo\":\"M0001\"") && q.contains("\"valueAddedServiceType\":\"HUI_ZHANG_TONG\"") && q.contains("\"calcType\":\"RATIO\""));
        waitUntil(() -> "0.3".equals(field(fee, R.id.et_ratioFee)));
        assertEquals("0.1", field(fee, R.id.et_ratioPer));
        assertEquals("0.5", field(fee, R.id.et_ratioPerMin));
        assertTrue(texts(fee).toString(), texts(fee).contains("示例商户一号店"));

        ((EditText) fee.findViewById(R.id.et_ratioFee)).setText("0.35");
        AgentSteps.tap(fee, "确定");
        StartFlow.waitForDialog("恭喜，操作成功");
        String s = sent("/rest/merchantValueAddedServiceFeeModel/setMerchantServiceFee");
        assertTrue(s, s.contains("\"merchantNo\":\"M0001\"") && s.contains("\"calcType\":\"RATIO\"") && s.contains("\"feeRadio\":\"0.35\"")
                && s.contains("\"additionalFixedFee\":\"0.1\"") && s.contains("\"minFee\":\"0.5\"") && s.contains("HZT_RATIO"));
    }

    @Test
    public void perTransactionModeLoadsAndSendsTheSingleFee() throws Exception {
        Activity fee = openFee();
        Activity picker = AgentSteps.open(fee, "商户名称");
        AgentSteps.waitText(picker, "M0001-一号店");
        AgentSteps.tap(picker, "M0001-一号店");
        AgentSteps.close(picker);
        waitUntil(() -> "0.3".equals(field(fee, R.id.et_ratioFee)));

        AgentSteps.tap(fee, "按笔收费");
        waitUntil(() -> "0.8".equals(field(fee, R.id.et_singlePer)));
        java.util.List<stubserver.StubServer.Req> asked = server.requests("/rest/merchantValueAddedServiceFeeModel/getMerchantServiceFee");
        assertTrue(asked.toString(), asked.get(asked.size() - 1).json().contains("\"calcType\":\"SINGLE\""));
        ((EditText) fee.findViewById(R.id.et_singlePer)).setText("1.2");
        AgentSteps.tap(fee, "确定");
        StartFlow.waitForDialog("恭喜，操作成功");
        String s = sent("/rest/merchantValueAddedServiceFeeModel/setMerchantServiceFee");
        assertTrue(s, s.contains("\"calcType\":\"SINGLE\"") && s.contains("\"feeRadio\":\"1.2\"") && s.contains("HZT_SINGLE"));
    }

    @Test
    public void savingNeedsAMerchantAndARefusalIsShown() throws Exception {
        Activity fee = openFee();
        AgentSteps.tap(fee, "确定");
        AgentSteps.waitToast("请选择商户");
        refuse("/rest/merchantValueAddedServiceFeeModel/setMerchantServiceFee", "8001", "费率超出范围");
        Activity picker = AgentSteps.open(fee, "商户名称");
        AgentSteps.waitText(picker, "M0001-一号店");
        AgentSteps.tap(picker, "M0001-一号店");
        AgentSteps.close(picker);
        waitUntil(() -> "0.3".equals(field(fee, R.id.et_ratioFee)));
        AgentSteps.tap(fee, "确定");
        StartFlow.waitForDialog("费率超出范围");
    }

    @Test
    public void aFailedReloadAfterSwitchingModeSendsNoFeeOfTheOtherMode() throws Exception {
        Activity fee = openFee();
        Activity picker = AgentSteps.open(fee, "商户名称");
        AgentSteps.waitText(picker, "M0001-一号店");
        AgentSteps.tap(picker, "M0001-一号店");
        AgentSteps.close(picker);
        waitUntil(() -> "0.3".equals(field(fee, R.id.et_ratioFee)));

        refuse("/rest/merchantValueAddedServiceFeeModel/getMerchantServiceFee", "9001", "费率模板暂不可用");
        AgentSteps.tap(fee, "按笔收费");
        sent("/rest/merchantValueAddedServiceFeeModel/getMerchantServiceFee", 1);
        awaitReplies();
        ((EditText) fee.findViewById(R.id.et_singlePer)).setText("1.2");
        AgentSteps.tap(fee, "确定");
        AgentSteps.waitToast("异常情况，请联系运营人员处理");
        assertEquals(0, server.requests("/rest/merchantValueAddedServiceFeeModel/setMerchantServiceFee").size());
    }
}

package com.caldemex.xlzg.agent.function.hzt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** A sub-agent's cost for 会账通 (HZT), from "其他设置" → "会账通成本配置". */
public class HztCostSettingTest extends AgentPartTest {

    private Activity settingForFirstSubAgent() throws Exception {
        Activity setting = AgentSteps.otherSettingsEntry("会账通成本配置");
        AgentSteps.pickFirstSubAgent(setting, "代理商");
        return setting;
    }

    private static String field(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsTheSubAgentsFeesAndSavesTheEditedRatio() throws Exception {
        Activity a = settingForFirstSubAgent();
        String q = sent("/rest/agentValueAddedServiceFeeModel/getSubAgentServiceFee");
        assertTrue(q, q.contains("\"subAgentNo\":\"A20000001\"") && q.contains("\"valueAddedServiceType\":\"HUI_ZHANG_TONG\""));
        waitUntil(() -> "0.20".equals(field(a, R.id.et_ratioFee)));
        assertEquals("0.05", field(a, R.id.et_ratioPer));
        assertEquals("0.10", field(a, R.id.et_ratioPerMin));
        assertEquals("0.50", field(a, R.id.et_singlePer));
        assertTrue(texts(a).contains("下级一号代理"));

        ((EditText) a.findViewById(R.id.et_ratioFee)).setText("0.25");
        AgentSteps.tap(a, "确认配置");
        StartFlow.waitForDialog("恭喜，操作成功");
        String s = sent("/rest/agentValueAddedServiceFeeModel/setSubAgentServiceFee");
        assertTrue(s, s.contains("\"subAgentNo\":\"A20000001\"") && s.contains("\"feeRadio\":\"0.25\"") && s.contains("\"feeRadio\":\"0.50\"")
                && s.indexOf("HZT_SINGLE") < s.indexOf("HZT_RATIO"));
    }

    @Test
    public void anEmptyRateIsRefusedBeforeSending() throws Exception {
        Activity a = settingForFirstSubAgent();
        waitUntil(() -> "0.20".equals(field(a, R.id.et_ratioFee)));
        ((EditText) a.findViewById(R.id.et_ratioFee)).setText("");
        AgentSteps.tap(a, "确认配置");
        AgentSteps.waitToast("请输入费率");
        assertEquals(0, server.requests("/rest/agentValueAddedServiceFeeModel/setSubAgentServiceFee").size());
    }

    @Test
    public void withoutFeeDataFromTheServerSavingIsRefused() throws Exception {
        refuse("/rest/agentValueAddedServiceFeeModel/getSubAgentServiceFee", "9404", "无数据");
        Activity a = settingForFirstSubAgent();
        sent("/rest/agentValueAddedServiceFeeModel/getSubAgentServiceFee");
        for (int[] f : new int[][]{{R.id.et_ratioFee}, {R.id.et_ratioPer}, {R.id.et_ratioPerMin}, {R.id.et_singlePer}}) {
            ((EditText) a.findViewById(f[0])).setText("1");
        }
        AgentSteps.tap(a, "确认配置");
        AgentSteps.waitToast("异常情况，请联系运营人员处理");
        assertEquals(0, server.requests("/rest/agentValueAddedServiceFeeModel/setSubAgentServiceFee").size());
    }
}

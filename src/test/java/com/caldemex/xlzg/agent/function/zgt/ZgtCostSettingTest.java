package com.caldemex.xlzg.agent.function.zgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** ZGT: a sub-agent's cost for 小利掌管通 (DISTRIBUTION), from "其他设置" → "小利掌管通成本配置". */
public class ZgtCostSettingTest extends AgentPartTest {

    private Activity setting() throws Exception {
        return AgentSteps.otherSettingsEntry("小利掌管通成本配置");
    }

    private static String field(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsTheSubAgentsRatioAndSavesOnlyTheRatio() throws Exception {
        Activity a = setting();
        assertTrue(a instanceof XG_A_ZgtSetting_Ac);
        AgentSteps.pickFirstSubAgent(a, "代理商");
        String q = sent("/rest/agentValueAddedServiceFeeModel/getSubAgentServiceFee");
        assertTrue(q, q.contains("\"subAgentNo\":\"A20000001\"") && q.contains("\"valueAddedServiceType\":\"DISTRIBUTION\""));
        waitUntil(() -> "0.38".equals(field(a, R.id.et_ratioFee)));
        assertEquals("0.08", field(a, R.id.et_ratioPer));
        assertEquals("0.20", field(a, R.id.et_ratioPerMin));
        assertTrue(texts(a).contains("下级一号代理"));

        ((EditText) a.findViewById(R.id.et_ratioPerMin)).setText("0.25");
        AgentSteps.tap(a, "确认配置");
        StartFlow.waitForDialog("恭喜，操作成功");
        String s = sent("/rest/agentValueAddedServiceFeeModel/setSubAgentServiceFee");
        assertTrue(s, s.contains("\"valueAddedServiceType\":\"DISTRIBUTION\"") && s.contains("\"modelCode\":\"ZGT_RATIO\"")
                && s.contains("\"minFee\":\"0.25\"") && s.contains("\"feeRadio\":\"0.38\"") && !s.contains("ZGT_SINGLE"));
    }

    @Test
    public void withoutASubAgentNothingIsSent() throws Exception {
        Activity a = setting();
        AgentSteps.tap(a, "确认配置");
        AgentSteps.waitToast("请选择商户");
        assertEquals(0, server.requests("/rest/agentValueAddedServiceFeeModel/setSubAgentServiceFee").size());
    }
}

package com.caldemex.xlzg.agent.function.productopen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_A_HztOpenAddMode_Ac;

import org.junit.Test;

/** A51 (follow-up): an opened HZT's detail → 新增开通模式: the modes not yet opened are offered; the ticked one goes with its proof material. */
public class HztAddModeTest extends AgentPartTest {

    @Test
    public void agentAddsAModeNotYetOpened() throws Exception {
        Activity manage = AgentSteps.open(AgentSteps.home(), "产品开通管理");
        AgentSteps.waitText(manage, "会账通");
        AgentSteps.tap(manage, "会账通");
        AgentSteps.waitText(manage, "M0001");
        Activity detail = AgentSteps.open(manage, "M0001");
        AgentSteps.waitText(detail, "新增开通模式");
        Activity add = AgentSteps.open(detail, "新增开通模式");
        assertTrue(add instanceof XG_A_HztOpenAddMode_Ac);
        AgentSteps.waitText(add, "1、分账场景说明");
        assertTrue(texts(add).toString(), texts(add).containsAll(java.util.List.of("30%", "模式2（前端端传入科目）", "模式4（手动会账）")));

        AgentSteps.tap(add, "提交申请");
        AgentSteps.waitToast("请至少选择一种新增的开通模式");
        AgentSteps.tap(add, "模式4（手动会账）");
        ((EditText) add.findViewById(R.id.rv_material).findViewById(R.id.et_text)).setText("线下手动会账");
        AgentSteps.tap(add, "提交申请");
        android.app.Dialog done = StartFlow.waitForDialog("恭喜，操作成功");
        String s = sent("/rest/merchantActivationProduct/updateHZTProduct");
        assertTrue(s, s.contains("\"merchantNo\":\"M0001\"") && s.contains("\"applicationType\":\"ADD_MODE\"") && s.contains("\"activationModeList\":[\"MANUAL_TRANSFER\"]")
                && s.contains("线下手动会账"));
    }
}

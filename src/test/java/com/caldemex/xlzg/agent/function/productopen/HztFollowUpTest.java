package com.caldemex.xlzg.agent.function.productopen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_A_HztOpenAddMode_Ac;
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_A_HztOpenAdjustScale_Ac;

import org.junit.Test;

/**
 * Follow-up, from an opened HZT's detail: 调整最大分账比例 sends the expected ratio and proof material;
 * 新增开通模式 offers the modes not yet opened and sends the ticked one with its proof material.
 */
public class HztFollowUpTest extends AgentPartTest {

    /** 产品开通管理 → 会账通 → the opened merchant M0001's detail. */
    private static Activity openedHztDetail() throws Exception {
        Activity manage = AgentSteps.open(AgentSteps.home(), "产品开通管理");
        AgentSteps.waitText(manage, "会账通");
        AgentSteps.tap(manage, "会账通");
        AgentSteps.waitText(manage, "M0001");
        Activity detail = AgentSteps.open(manage, "M0001");
        return detail;
    }

    @Test
    public void agentAsksForANewMaximumSplitRatio() throws Exception {
        Activity detail = openedHztDetail();
        AgentSteps.waitText(detail, "调整最大分账比例");
        Activity adjust = AgentSteps.open(detail, "调整最大分账比例");
        assertTrue(adjust instanceof XG_A_HztOpenAdjustScale_Ac);
        AgentSteps.waitText(adjust, "1、分账场景说明");
        assertTrue(sent("/rest/merchantActivationProduct/queryMaterialCertificate").contains("\"useScene\":\"ADJUST_HZT_SCALE\""));

        AgentSteps.tap(adjust, "提交申请");
        AgentSteps.waitToast("请输入期望调整后最大分账比例");
        ((EditText) adjust.findViewById(R.id.et_maxSplitAccountRate)).setText("40");
        AgentSteps.tap(adjust, "提交申请");
        AgentSteps.waitToast("请先上传证明材料");
        assertTrue(server.requests("/rest/merchantActivationProduct/updateHZTProduct").isEmpty());

        ((EditText) adjust.findViewById(R.id.et_text)).setText("会员分账比例提高");
        AgentSteps.tap(adjust, "提交申请");
        android.app.Dialog done = StartFlow.waitForDialog("恭喜，操作成功");
        String s = sent("/rest/merchantActivationProduct/updateHZTProduct");
        assertTrue(s, s.contains("\"merchantNo\":\"M0001\"") && s.contains("\"applicationType\":\"ADJUST_SCALE\"") && s.contains("\"maxSplitAccountRate\":\"40\"")
                && s.contains("会员分账比例提高"));
        AgentSteps.tap(done.getWindow().getDecorView(), "好的");
        assertTrue(adjust.isFinishing());
    }

    @Test
    public void agentAddsAModeNotYetOpened() throws Exception {
        Activity detail = openedHztDetail();
        AgentSteps.waitText(detail, "新增开通模式");
        Activity add = AgentSteps.open(detail, "新增开通模式");
        assertTrue(add instanceof XG_A_HztOpenAddMode_Ac);
        AgentSteps.waitText(add, "1、分账场景说明");
        AgentSteps.waitText(add, "模式4（手动会账）");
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

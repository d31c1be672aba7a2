package com.caldemex.xlzg.agent.function.productopen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_A_HztOpenAdjustScale_Ac;

import org.junit.Test;

/** A51 (follow-up): an opened HZT's detail → 调整最大分账比例: the expected ratio and proof material are sent. */
public class HztAdjustScaleTest extends AgentPartTest {

    @Test
    public void agentAsksForANewMaximumSplitRatio() throws Exception {
        Activity manage = AgentSteps.open(AgentSteps.home(), "产品开通管理");
        AgentSteps.waitText(manage, "会账通");
        AgentSteps.tap(manage, "会账通");
        AgentSteps.waitText(manage, "M0001");
        Activity detail = AgentSteps.open(manage, "M0001");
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
}

package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;
import com.caldemex.xlzg.pub.func.data.XG_WaitDealtWith_Ac;

import org.junit.Test;

/** The home's pending task 被投诉冻结 leads to 待办事项, whose frozen row opens the appeal screen. */
public class RiskControlTest extends MerchantServiceTest {

    static XG_M_RiskControl_Ac openAppeal() throws Exception {
        return openAppeal("重新处理");
    }

    static XG_M_RiskControl_Ac openAppeal(String rowText) throws Exception {
        // The main screen drops the pending tasks while the isv list is empty, so the item stands in both lists. The
        // login cache remembers, for the process, the items it has shown: each test's item is another one.
        String item = "{\"upcomingType\":\"frozenComplaint\",\"upcomingTitle\":\"商户被投诉冻结\","
                + "\"upcomingContent\":\"请尽快提交申诉材料 " + System.nanoTime() + "\",\"mandatoryHandle\":false}";
        answer("rest/member/base/upcoming", "{\"data\":{\"upcomingCount\":1,\"list\":[" + item + "],\"isv\":[" + item + "]}}");
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        Dialog d = StartFlow.waitForDialog("立即处理");
        d.findViewById(R.id.ex_positive_layout).performClick(); // the 立即处理 button
        idle();
        XG_WaitDealtWith_Ac todo = next(XG_WaitDealtWith_Ac.class);
        waitUntil(() -> texts(todo).toString().contains("交易异常，请补充经营证明"));
        pressRow(todo, rowText);
        return next(XG_M_RiskControl_Ac.class);
    }

    @Test
    public void resubmitARejectedAppeal() throws Exception {
        XG_M_RiskControl_Ac appeal = openAppeal();
        waitUntil(() -> texts(appeal).contains("重新上传门头照"));
        assertTrue(texts(appeal).toString(), texts(appeal).contains("重新上传经营说明"));
        click(appeal, R.id.tv_commit);
        waitForToast("提交成功");
        assertEquals("FZ77", lastRequest("/rest/frozenMaterial/submitFrozenMaterial").get("id").getAsString());
        assertEquals("F101,F102", lastRequest("/rest/frozenMaterial/submitFrozenMaterial").get("submitContent").getAsString());
    }

    @Test
    public void anAppealIgnoresAVideoWithoutARow() throws Exception {
        com.caldemex.xlzg.agent.function.productopen.OpenSteps.pickVideoWithNoRow(openAppeal());
    }

    @Test
    public void aFirstAppealNeedsEveryMaterial() throws Exception {
        answer("rest/merchantUpdateInfoUpcoming/merchantUpcomingList", "{\"data\":{\"merchantUpcomingParamList\":[{\"id\":\"FZ78\","
                + "\"smsTypeEnum\":\"RISK_CONTROL_NOTIFY\",\"storeName\":\"示例便利店(总店)\",\"desc\":\"冻结申诉材料\","
                + "\"reason\":\"交易异常，请补充经营证明\",\"frozenComplaintStatus\":\"WAITING_HANDLE\",\"createDate\":\"1797200000000\","
                + "\"ifDirectMerchant\":true,\"materials\":[{\"id\":\"1\",\"materialName\":\"门头照\",\"materialType\":\"IMG\"}]}]}}");
        XG_M_RiskControl_Ac appeal = openAppeal("示例便利店(总店) 需要更新 冻结申诉材料\n交易异常，请补充经营证明");
        waitUntil(() -> texts(appeal).contains("上传门头照"));
        click(appeal, R.id.tv_commit);
        waitForToast("请将资料上传完整");
        assertTrue(server.requests("/rest/frozenMaterial/submitFrozenMaterial").isEmpty());
    }
}

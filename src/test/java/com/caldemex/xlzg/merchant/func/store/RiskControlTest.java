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

/** M57: the home's pending task 被投诉冻结 leads to 待办事项, whose frozen row opens the appeal screen. */
public class RiskControlTest extends MerchantServiceTest {

    static XG_M_RiskControl_Ac openAppeal() throws Exception {
        // The main screen drops the pending tasks while the isv list is empty, so the item stands in both lists.
        String item = "{\"upcomingType\":\"frozenComplaint\",\"upcomingTitle\":\"商户被投诉冻结\","
                + "\"upcomingContent\":\"请尽快提交申诉材料\",\"mandatoryHandle\":false}";
        answer("rest/member/base/upcoming", "{\"data\":{\"upcomingCount\":1,\"list\":[" + item + "],\"isv\":[" + item + "]}}");
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        Dialog d = StartFlow.waitForDialog("立即处理");
        d.findViewById(R.id.ex_positive_layout).performClick(); // the 立即处理 button
        idle();
        XG_WaitDealtWith_Ac todo = next(XG_WaitDealtWith_Ac.class);
        waitUntil(() -> texts(todo).toString().contains("交易异常，请补充经营证明"));
        pressRow(todo, "重新处理");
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
}

package com.caldemex.xlzg.agent.function.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.notice.XG_A_UpdateMerchantInfo_Ac;
import com.caldemex.xlzg.agent.function.notice.XG_ConsumerComplainDetail_Ac;
import com.caldemex.xlzg.agent.function.notice.msg.AgentMessageActivity;

import org.junit.Test;

import java.util.Arrays;

/** A04: a merchant's to-dos from the message centre's business messages: a consumer complaint, a merchant info update. */
public class AgentToDoTest extends AgentPartTest {

    private static Activity messageCentre() throws Exception {
        Activity main = AgentFlow.home();
        waitUntil(() -> !server.requests("/rest/app/notify/getNotifyNoReadNum").isEmpty());
        idle();
        main.findViewById(R.id.cl_notify_unread).performClick();
        AgentSteps.next();                       // AgentMessageCenterActivity hands on to the message centre
        Activity msg = AgentSteps.next();
        assertTrue(msg instanceof AgentMessageActivity);
        return msg;
    }

    @Test
    public void aConsumerComplaintOpensItsDetailAndItsStateIsRefreshed() throws Exception {
        Activity msg = messageCentre();
        AgentSteps.tap(msg, "业务消息");
        AgentSteps.settle();
        // the sub-menu row scrolls sideways to its sixth entry
        android.view.View first = com.caldemex.xlzg.StartFlow.find(msg.getWindow().getDecorView(), "产品开通");
        while (!(first instanceof androidx.recyclerview.widget.RecyclerView)) first = (android.view.View) first.getParent();
        ((androidx.recyclerview.widget.RecyclerView) first).scrollToPosition(5);
        AgentSteps.waitText(msg, "消费者投诉");
        AgentSteps.tap(msg, "消费者投诉");
        AgentSteps.waitText(msg, "示例便利店收到一笔消费者投诉");
        assertTrue(texts(msg).toString(), texts(msg).containsAll(Arrays.asList("商品与描述不符", "请尽快联系商户处理")));
        assertTrue(server.requests("/rest/agent/updateInfo/agentUpcomingList").stream().anyMatch(r -> r.json().contains("\"smsTypeEnum\":\"CONSUMER_COMPLAINT\"")));
        // the row's content area takes the tap
        android.view.View row = com.caldemex.xlzg.StartFlow.find(msg.getWindow().getDecorView(), "示例便利店收到一笔消费者投诉");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.findViewById(R.id.llContentArea).performClick();
        idle();
        assertTrue(sent("/rest/app/notify/notifyCheck").contains("\"recordId\":\"U501\""));
        Activity detail = AgentSteps.next();
        assertTrue(detail instanceof XG_ConsumerComplainDetail_Ac);
        AgentSteps.waitText(detail, "WX-CP-0001");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("微信", "待回复", "T20261209123456",
                "M10000001 - 示例便利店", "商品问题", "58.00 元", "139****0000", "A10000001-示例代理")));
        assertTrue(sent("/rest/agent/updateInfo/complaintDetail").contains("\"orderNo\":\"CP20261210001\""));
        // a complaint still pending has its state refreshed at the payment channel
        String refresh = sent("/rest/app/merchant/mgr/complaint/refresh");
        assertTrue(refresh, refresh.contains("\"merchantNo\":\"M10000001\"") && refresh.contains("\"complaintId\":\"WX-CP-0001\""));
    }

    @Test
    public void aMerchantInfoUpdateTakesANewPhotoAndSendsIt() throws Exception {
        com.caldemex.xlzg.agent.function.auth.AlbumPick.prepare();
        Activity msg = messageCentre();
        AgentSteps.tap(msg, "业务消息");
        AgentSteps.settle();
        android.view.View first = com.caldemex.xlzg.StartFlow.find(msg.getWindow().getDecorView(), "产品开通");
        while (!(first instanceof androidx.recyclerview.widget.RecyclerView)) first = (android.view.View) first.getParent();
        ((androidx.recyclerview.widget.RecyclerView) first).scrollToPosition(2);
        AgentSteps.waitText(msg, "商户更新资料");
        AgentSteps.tap(msg, "商户更新资料");
        AgentSteps.waitText(msg, "立即更新资料");
        assertTrue(server.requests("/rest/agent/updateInfo/agentUpcomingList").stream().anyMatch(r -> r.json().contains("\"smsTypeEnum\":\"MERCHANT_UPDATE_DATA\"")));
        android.view.View row = com.caldemex.xlzg.StartFlow.find(msg.getWindow().getDecorView(), "立即更新资料");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.findViewById(R.id.llContentArea).performClick();
        idle();
        Activity update = AgentSteps.next();
        assertTrue(update instanceof XG_A_UpdateMerchantInfo_Ac);
        assertTrue(texts(update).toString(), texts(update).containsAll(Arrays.asList("场所照：", "场所照不清晰", "请重新拍摄门店内景", "资料更新待处理")));
        // nothing is sent before the new photo is there
        update.findViewById(R.id.tv_commit).performClick();
        AgentSteps.waitToast("请将信息填写完整");
        assertTrue(server.requests("/rest/merchantInfoBusinessBack/updateSpecifiedInfo").isEmpty());
        android.graphics.drawable.Drawable before = ((android.widget.ImageView) update.findViewById(R.id.iv_businessLicense)).getDrawable();
        update.findViewById(R.id.ll_uploadBusiness).performClick();
        AgentSteps.settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llYtCommonConfirm).performClick();
        AgentSteps.settle();
        com.caldemex.xlzg.agent.function.auth.AlbumPick.pickOn(update);
        waitUntil(() -> !server.requests("/oss/upload/F20261216BANK0001.png").isEmpty());
        waitUntil(() -> ((android.widget.ImageView) update.findViewById(R.id.iv_businessLicense)).getDrawable() != before);
        update.findViewById(R.id.tv_commit).performClick();
        android.view.View ok = AgentFlow.dialogOrPopup("操作成功");
        AgentFlow.press(ok, "好的");
        assertTrue(update.isFinishing());
        String req = sent("/rest/merchantInfoBusinessBack/updateSpecifiedInfo");
        assertTrue(req, req.contains("\"merchantNo\":\"M10000001\"") && req.contains("\"orderNo\":\"YWHT20261211001\"")
                && req.contains("\"updateImgPathNew\":\"F20261216BANK0001\""));
    }
}

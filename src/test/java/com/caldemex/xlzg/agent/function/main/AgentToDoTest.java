package com.caldemex.xlzg.agent.function.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.notice.XG_A_UpdateMerchantInfo_Ac;
import com.caldemex.xlzg.agent.function.notice.XG_ConsumerComplainDetail_Ac;

import org.junit.Test;

import java.util.Arrays;

/** A merchant's to-dos from the message centre's business messages: a consumer complaint, a merchant info update. */
public class AgentToDoTest extends AgentPartTest {

    @Test
    public void aConsumerComplaintOpensItsDetailAndItsStateIsRefreshed() throws Exception {
        // the sub-menu row scrolls sideways to its sixth entry
        Activity msg = bizMessages("消费者投诉", 5, "示例便利店收到一笔消费者投诉");
        assertTrue(texts(msg).toString(), texts(msg).containsAll(Arrays.asList("商品与描述不符", "请尽快联系商户处理")));
        assertTrue(server.requests("/rest/agent/updateInfo/agentUpcomingList").stream().anyMatch(r -> r.json().contains("\"smsTypeEnum\":\"CONSUMER_COMPLAINT\"")));
        // the row's content area takes the tap
        row(msg, "示例便利店收到一笔消费者投诉").findViewById(R.id.llContentArea).performClick();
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
        Activity msg = bizMessages("商户更新资料", 2, "立即更新资料");
        assertTrue(server.requests("/rest/agent/updateInfo/agentUpcomingList").stream().anyMatch(r -> r.json().contains("\"smsTypeEnum\":\"MERCHANT_UPDATE_DATA\"")));
        row(msg, "立即更新资料").findViewById(R.id.llContentArea).performClick();
        idle();
        Activity update = AgentSteps.next();
        assertTrue(update instanceof XG_A_UpdateMerchantInfo_Ac);
        assertTrue(texts(update).toString(), texts(update).containsAll(Arrays.asList("场所照：", "场所照不清晰", "资料更新待处理", "上传照片")));
        // nothing is sent before the new photo is there
        update.findViewById(R.id.tv_commit).performClick();
        AgentSteps.waitToast("请将信息填写完整");
        assertTrue(server.requests("/rest/merchantInfoBusinessBack/updateSpecifiedInfo").isEmpty());
        update.findViewById(R.id.ll_uploadBusiness).performClick();
        AgentSteps.settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llYtCommonConfirm).performClick();
        AgentSteps.settle();
        com.caldemex.xlzg.agent.function.auth.AlbumPick.pickOn(update);
        // once the upload is through, the commit button takes its ready look
        waitUntil(() -> update.findViewById(R.id.tv_commit).getBackground() != null);
        update.findViewById(R.id.tv_commit).performClick();
        android.view.View ok = AgentFlow.dialogOrPopup("操作成功");
        AgentFlow.press(ok, "好的");
        assertTrue(update.isFinishing());
        String req = sent("/rest/merchantInfoBusinessBack/updateSpecifiedInfo");
        assertTrue(req, req.contains("\"merchantNo\":\"M10000001\"") && req.contains("\"orderNo\":\"YWHT20261211001\"")
                && req.contains("\"updateImgPathNew\":\"F20261216BANK0001\""));
    }

    /** Opens the business messages' sub-list (its menu entry at the position) and the to-do whose row shows the text. */
    private static Activity toDo(String menu, int position, String rowText) throws Exception {
        Activity msg = bizMessages(menu, position, rowText);
        row(msg, rowText).findViewById(R.id.llContentArea).performClick();
        idle();
        return AgentSteps.next();
    }

    private static Activity updateToDo(String rowText) throws Exception {
        Activity update = toDo("商户更新资料", 2, rowText);
        assertTrue(update instanceof XG_A_UpdateMerchantInfo_Ac);
        return update;
    }

    @Test
    public void anIdCardUpdateNeedsBothSidesAndSendsThemTogether() throws Exception {
        com.caldemex.xlzg.agent.function.auth.AlbumPick.prepare();
        Activity update = updateToDo("法人身份证已过期");
        assertTrue(texts(update).toString(), texts(update).containsAll(Arrays.asList("身份证正反面：", "法人身份证已过期",
                "商户资料未通过，请重新提交", "驳回原因：", "请上传新的法人身份证正反面", "上传身份证人像面", "上传身份证国徽面")));
        // the front alone is not enough
        update.findViewById(R.id.ll_uploadIdCardFront).performClick();
        AgentSteps.settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llYtCommonConfirm).performClick();
        AgentSteps.settle();
        com.caldemex.xlzg.agent.function.auth.AlbumPick.pickOn(update);
        // the uploaded picture shows in its place
        waitUntil(() -> ((android.widget.ImageView) update.findViewById(R.id.iv_idCardFront)).getDrawable() != null);
        update.findViewById(R.id.tv_commit).performClick();
        AgentSteps.waitToast("请将信息填写完整");
        update.findViewById(R.id.ll_uploadIdCardBack).performClick();
        AgentSteps.settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llYtCommonConfirm).performClick();
        AgentSteps.settle();
        com.caldemex.xlzg.agent.function.auth.AlbumPick.pickOn(update);
        waitUntil(() -> ((android.widget.ImageView) update.findViewById(R.id.iv_idCardBack)).getDrawable() != null);
        assertTrue(sent("/rest/file/preUpload", 0).contains("\"fileUsageType\":\"LEGAL_ID_CARD_FRONT\""));
        assertTrue(sent("/rest/file/preUpload", 1).contains("\"fileUsageType\":\"LEGAL_ID_CARD_END\""));
        update.findViewById(R.id.tv_commit).performClick();
        android.view.View ok = AgentFlow.dialogOrPopup("操作成功");
        AgentFlow.press(ok, "好的");
        assertTrue(update.isFinishing());
        String req = sent("/rest/merchantInfoBusinessBack/updateSpecifiedInfo");
        assertTrue(req, req.contains("\"orderNo\":\"YWHT20261212002\"")
                && req.contains("\"updateImgPathNew\":\"F20261216BANK0001|F20261216BANK0001\""));
    }

    @Test
    public void theMerchantIsAskedThroughAWechatLinkButWechatIsMissing() throws Exception {
        Activity update = updateToDo("法人身份证已过期");
        update.findViewById(R.id.tv_share).performClick();
        idle();
        String req = sent("/rest/merchantUpdateInfoUpcoming/getInfoUpdateUrl");
        assertTrue(req, req.contains("\"orderNo\":\"YWHT20261212002\"") && !req.contains("personID"));
        // the phone has no WeChat: the app says so in its message dialog instead of sharing the link
        android.view.View told = AgentFlow.dialogOrPopup("知道了");
        AgentFlow.press(told, "知道了");
        assertTrue(!update.isFinishing());
    }

    /** Only a complaint still pending is refreshed at the payment channel; a replied one is shown as it stands. */
    @Test
    public void aRepliedComplaintIsNotRefreshed() throws Exception {
        Activity detail = toDo("消费者投诉", 5, "示例便利店的一笔消费者投诉已回复");
        assertTrue(detail instanceof XG_ConsumerComplainDetail_Ac);
        AgentSteps.waitText(detail, "ZFB-CP-0002");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("支付宝", "回复成功", "物流问题", "26.50 元", "已补发")));
        assertTrue(sent("/rest/agent/updateInfo/complaintDetail").contains("\"orderNo\":\"CP20261211002\""));
        assertTrue(server.requests("/rest/app/merchant/mgr/complaint/refresh").isEmpty());
    }
}

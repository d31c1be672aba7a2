package com.caldemex.xlzg.agent.function.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.agent.function.auth.AlbumPick;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** WeChat/Alipay special-rate activities, from "其他设置" → "微信支付宝活动报名": a merchant, an activity, its material photos. */
public class EventRegistrationTest extends AgentPartTest {

    private static final String APPLY = "/rest/specialFeeActivity/apply";

    private static Activity open() throws Exception {
        AlbumPick.prepare();
        Activity a = AgentSteps.otherSettingsEntry("微信支付宝活动报名");
        assertTrue(a instanceof XG_A_EventRegistration_Ac);
        sent("/rest/specialFeeActivity/list");
        return a;
    }

    private static void pickMerchant(Activity a) throws Exception {
        AgentNav.tap(a, "商户名称");
        ActivityController<? extends Activity> pick = AgentNav.nextController();
        AgentNav.tap(pick.get(), "M20000004-示例面包店");
        AgentNav.close(pick);
        AgentNav.waitForText(a, "M20000004-示例面包店");
    }

    /** Picks the activity in the app's list and waits for its materials. */
    private static RecyclerView pickActivity(Activity a, String name, String material) {
        // the activity list comes after the screen opens; until it has come the chooser opens nothing
        waitUntil(() -> {
            if (!listShows(name)) AgentNav.tap(a, "活动名称");
            return listShows(name);
        });
        View pop = AgentFlow.dialogOrPopup(name);
        AgentSteps.tap(pop, name);
        AgentSteps.tap(pop, "确定");
        AgentNav.waitForText(a, material);
        return a.findViewById(R.id.rvMaterial);
    }

    private static boolean listShows(String name) {
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && com.caldemex.xlzg.StartFlow.find(p.getContentView(), name) != null;
    }

    /** Taps the upload tile (the last cell), chooses the album and picks the gallery's photo. */
    private static void addPhoto(Activity a, RecyclerView rv) {
        int uploads = server.requests("/oss/upload/F20261216BANK0001.png").size();
        AgentSteps.relayout(a);
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        AgentSteps.settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.llYtCommonConfirm).performClick();
        AgentSteps.settle();
        AlbumPick.pickOn(a);
        waitUntil(() -> server.requests("/oss/upload/F20261216BANK0001.png").size() > uploads);
        awaitReplies();
    }

    @Test
    public void agentEnrolsAMerchantWithAMaterialPhoto() throws Exception {
        Activity a = open();
        pickMerchant(a);
        RecyclerView rv = pickActivity(a, "微信餐饮特殊费率", "1、门头照（至少上传一张），拍清店名");
        assertTrue(texts(a).toString(), texts(a).contains("餐饮商户微信收款费率0.20%"));
        String q = sent("/rest/specialFeeActivity/applyQuery");
        assertTrue(q, q.contains("\"merchantNo\":\"M20000004\"") && q.contains("\"activityNo\":\"SF001\""));
        assertEquals(1, rv.getAdapter().getItemCount());

        addPhoto(a, rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(sent("/rest/file/preUpload").contains("\"targetNo\":\"M20000004\""));
        AgentSteps.tap(a, "立即申请");
        String s = sent(APPLY);
        assertTrue(s, s.contains("\"merchantNo\":\"M20000004\"") && s.contains("\"activityNo\":\"SF001\"")
                && s.contains("\"materialList\":[{\"materialNo\":\"MT01\",\"ossPathList\":[\"F20261216BANK0001\"]}]"));
        View done = AgentFlow.dialogOrPopup("操作成功");
        AgentSteps.tap(done, "好的");
        waitUntil(a::isFinishing);
    }

    @Test
    public void aRejectedSchoolApplicationShowsTheReasonAndNeedsTheSchoolDetails() throws Exception {
        Activity a = open();
        RecyclerView rv = pickActivity(a, "支付宝校园费率", "1、办学许可证（至少上传一张），原件照片");
        AgentNav.waitForText(a, "办学许可证不清晰");
        assertTrue(texts(a).toString(), texts(a).containsAll(List.of("审核驳回", "重新提交", "所在地区", "学校场景")));
        // the photo sent before, then the upload tile
        assertEquals(2, rv.getAdapter().getItemCount());

        AgentSteps.tap(a, "重新提交");
        AgentSteps.waitToast("请填写学校名称");
        ((android.widget.EditText) a.findViewById(R.id.etSchool)).setText("示例实验小学");
        AgentSteps.tap(a, "重新提交");
        AgentSteps.waitToast("请选择地区");
        assertTrue(server.requests(APPLY).isEmpty());
        // the school scene chooser lists the server's scenes
        AgentNav.waitForText(AgentNav.tapAndFollow(a, "学校场景"), "高等院校");
    }

    @Test
    public void photosBeyondTheMaterialsMaximumAreRefused() throws Exception {
        Activity a = open();
        pickMerchant(a);
        RecyclerView rv = pickActivity(a, "微信餐饮特殊费率", "1、门头照（至少上传一张），拍清店名");
        addPhoto(a, rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        addPhoto(a, rv);
        AgentSteps.waitToast("上传图片不得超过1张");
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void nothingIsSentBeforeAnActivitysMaterialsShow() throws Exception {
        Activity a = open();
        AgentSteps.tap(a, "立即申请");
        AgentSteps.waitToast("请先上传资料");
        assertTrue(server.requests(APPLY).isEmpty());
    }

    @Test
    public void aRefusedApplicationShowsTheServersReason() throws Exception {
        refuse(APPLY, "7001", "活动名额已满");
        Activity a = open();
        pickMerchant(a);
        RecyclerView rv = pickActivity(a, "微信餐饮特殊费率", "1、门头照（至少上传一张），拍清店名");
        addPhoto(a, rv);
        AgentSteps.tap(a, "立即申请");
        sent(APPLY);
        // the reason with the request's trace id
        waitUntil(() -> AgentFlow.windows().stream().anyMatch(w -> texts(w).stream().anyMatch(t -> t.startsWith("活动名额已满，id:"))));
        assertTrue(!a.isFinishing());
    }

    /** The rejected application, opened from the message centre, once its reason shows. */
    private static Activity rejectedFromMessages() throws Exception {
        Activity msg = bizMessages("微信支付宝活动报名", 4, "支付宝校园费率活动报名 审核驳回");
        row(msg, "支付宝校园费率活动报名 审核驳回").findViewById(R.id.llContentArea).performClick();
        idle();
        Activity e = AgentSteps.next();
        assertTrue(e instanceof XG_A_EventRegistrationMsg_Ac);
        AgentSteps.waitText(e, "办学许可证不清晰");
        return e;
    }

    @Test
    public void aRejectedApplicationIsSentAgainFromTheMessageCentre() throws Exception {
        Activity e = rejectedFromMessages();
        assertTrue(texts(e).toString(), texts(e).containsAll(List.of("审核驳回", "商户名称：M20000004 - 示例面包店", "活动名称：支付宝校园费率", "1、办学许可证（至少上传一张），原件照片")));
        String q = sent("/rest/specialFeeActivity/applyQuery");
        assertTrue(q, q.contains("\"merchantNo\":\"M20000004\"") && q.contains("\"activityNo\":\"SF002\""));

        // the photo sent before goes again
        AgentSteps.tap(e, "重新提交");
        String s = sent(APPLY);
        assertTrue(s, s.contains("\"activityNo\":\"SF002\"") && s.contains("\"merchantNo\":\"M20000004\"")
                && s.contains("{\"materialNo\":\"MT02\",\"ossPathList\":[\"F20261201LIC0001\"]}"));
        AgentFlow.dialogOrPopup("提交成功");
    }

    /** Only the photo sent before can be deleted; the upload tile after it keeps no delete button. */
    @Test
    public void theUploadTileOfARejectedApplicationCannotBeDeleted() throws Exception {
        Activity e = rejectedFromMessages();
        RecyclerView rv = e.findViewById(R.id.rvMaterial);
        AgentSteps.relayout(e);
        assertEquals(2, rv.getChildCount());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.ivDelete).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.ivDelete).getVisibility());
    }

    /** With one activity on offer it is shown at once, without the chooser, and its application is sent. */
    @Test
    public void theOnlyActivityOnOfferIsAppliedFor() throws Exception {
        server = ServerOverlay.restart(server, java.util.Map.of("rest/specialFeeActivity/list",
                ServerOverlay.edited("rest/specialFeeActivity/list", o -> o.getAsJsonObject("data").getAsJsonArray("list").remove(1))));
        try {
            Activity a = open();
            AgentNav.waitForText(a, "1、门头照（至少上传一张），拍清店名");
            pickMerchant(a);
            // the status is asked again for the merchant
            sent("/rest/specialFeeActivity/applyQuery", 1);
            awaitReplies();
            RecyclerView rv = a.findViewById(R.id.rvMaterial);
            addPhoto(a, rv);
            waitUntil(() -> rv.getAdapter().getItemCount() == 2);
            AgentSteps.tap(a, "立即申请");
            String s = sent(APPLY);
            assertTrue(s, s.contains("\"merchantNo\":\"M20000004\"") && s.contains("\"activityNo\":\"SF001\""));
        } finally {
            server = ServerOverlay.restart(server, java.util.Map.of());
        }
    }
}

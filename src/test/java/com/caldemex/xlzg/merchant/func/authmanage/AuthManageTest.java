package com.caldemex.xlzg.merchant.func.authmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Branch authorisation management, from 我的 → 设置 → 授权管理 (stores with branch authorisation). */
public class AuthManageTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError("/rest/user/verifyOperatePermission", null, null);
    }

    /** Opens 授权管理 and returns the operation-password popup it puts up first. */
    private PopupWindow openAuthManage(Activity[] screen) throws Exception {
        Activity main = StoreSteps.chainHome();
        StoreSteps.tap(main.getWindow().getDecorView(), "我的");
        Activity settings = StartFlow.pressAndFollow(main, "设置");
        StoreSteps.tap(settings.getWindow().getDecorView(), "授权管理");
        screen[0] = StartFlow.next();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(pop.getContentView()).toString(), texts(pop.getContentView()).contains("请输入操作密码"));
        return pop;
    }

    /** Opens 授权管理 and types the right operation password: the screen, with the popup gone. */
    private Activity openAuthorization() throws Exception {
        Activity[] a = {null};
        PopupWindow pop = openAuthManage(a);
        ((EditText) pop.getContentView().findViewById(R.id.etPsw)).setText("135790");
        StartFlow.press(pop.getContentView(), "确定");
        waitUntil(() -> !pop.isShowing());
        return a[0];
    }

    @Test
    public void theOperationPasswordOpensTheScreen() throws Exception {
        Activity[] a = {null};
        PopupWindow pop = openAuthManage(a);
        assertTrue(texts(a[0]).toString(), texts(a[0]).contains("M20000010-示例连锁"));
        ((EditText) pop.getContentView().findViewById(R.id.etPsw)).setText("135790");
        StartFlow.press(pop.getContentView(), "确定");
        waitUntil(() -> !server.requests("/rest/user/verifyOperatePermission").isEmpty());
        assertEquals("135790", MerchantFlow.firstRequest("/rest/user/verifyOperatePermission").get("operatePassword").getAsString());
        waitUntil(() -> !pop.isShowing());
        assertFalse(a[0].isFinishing());
    }

    @Test
    public void aWrongPasswordIsShownInThePopup() throws Exception {
        server.setBusinessError("/rest/user/verifyOperatePermission", "7001", "操作密码错误");
        Activity[] a = {null};
        PopupWindow pop = openAuthManage(a);
        ((EditText) pop.getContentView().findViewById(R.id.etPsw)).setText("000000");
        StartFlow.press(pop.getContentView(), "确定");
        waitUntil(() -> pop.getContentView().findViewById(R.id.tvPswError).getVisibility() == View.VISIBLE);
        assertTrue(texts(pop.getContentView()).contains("操作密码错误"));
        assertTrue(pop.isShowing());
    }

    @Test
    public void cancellingThePasswordLeavesTheScreen() throws Exception {
        Activity[] a = {null};
        PopupWindow pop = openAuthManage(a);
        StartFlow.press(pop.getContentView(), "取消");
        assertTrue(a[0].isFinishing());
        assertTrue(server.requests("/rest/user/verifyOperatePermission").isEmpty());
    }

    @Test
    public void grantsTheMainStoreRightsOverThisBranch() throws Exception {
        Activity auth = openAuthorization();
        auth.findViewById(R.id.ll_auth).performClick();
        idle();
        Activity select = StartFlow.next();
        waitUntil(() -> texts(select).contains("M20000002-示例便利店(总店)"));
        assertEquals("M20000010", MerchantFlow.firstRequest("/rest/user/branch/authorization/queryEnableBranchAuthorizationList").get("authorizationMerchantNo").getAsString());
        StoreSteps.tap(select.getWindow().getDecorView(), "M20000002-示例便利店(总店)");
        assertTrue(select.isFinishing());
        shadowOf(auth).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitUntil(() -> !server.requests("/rest/user/branch/authorization/queryBranchMerchantAuthorization").isEmpty());
        assertEquals("M20000002", MerchantFlow.firstRequest("/rest/user/branch/authorization/queryBranchMerchantAuthorization").get("mainMerchantNo").getAsString());
        waitUntil(() -> ((android.widget.CheckBox) auth.findViewById(R.id.cb_fund)).isChecked());
        ((android.widget.CheckBox) auth.findViewById(R.id.cb_manual)).setChecked(true);
        ((android.widget.CheckBox) auth.findViewById(R.id.cb_tohead)).setChecked(false);
        StartFlow.press(auth.getWindow().getDecorView(), "确认授权");
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(confirm.getContentView()).toString(), texts(confirm.getContentView()).toString().contains("【关闭权限】"));
        StartFlow.press(confirm.getContentView(), "确认");
        waitUntil(() -> !server.requests("/rest/user/branch/authorization/settingBranchMerchantAuthorization").isEmpty());
        JsonObject req = MerchantFlow.firstRequest("/rest/user/branch/authorization/settingBranchMerchantAuthorization");
        assertEquals("M20000002", req.get("authorizationMerchantNo").getAsString());
        String list = req.get("authContentList").toString();
        assertTrue(list, list.contains("{\"authorizationType\":\"MANUAL_TRANSFER\",\"authorizationTypeDesc\":\"手动会账\",\"isSelected\":\"YES\"}"));
        assertTrue(list, list.contains("{\"authorizationType\":\"SETTLEMENT_TO_HEADQUARTERS\",\"authorizationTypeDesc\":\"结算归集总店\",\"isSelected\":\"NO\"}"));
    }

    @Test
    public void theSearchSendsTheTypedName() throws Exception {
        Activity auth = openAuthorization();
        auth.findViewById(R.id.ll_auth).performClick();
        idle();
        Activity select = StartFlow.next();
        waitUntil(() -> texts(select).contains("M20000002-示例便利店(总店)"));
        ((EditText) select.findViewById(R.id.et_searchContent)).setText("便利");
        select.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> server.requests("/rest/user/branch/authorization/queryEnableBranchAuthorizationList").size() == 2);
        assertEquals("便利", MerchantFlow.lastRequest("/rest/user/branch/authorization/queryEnableBranchAuthorizationList").get("shopName").getAsString());
    }

    /** Picking the main store a second time sends its rights once, not once per pick. */
    @Test
    public void pickingTheStoreAgainSendsItsRightsOnce() throws Exception {
        Activity auth = openAuthorization();
        for (int pick = 1; pick <= 2; pick++) {
            final int picks = pick;
            auth.findViewById(R.id.ll_auth).performClick();
            idle();
            Activity select = StartFlow.next();
            waitUntil(() -> texts(select).contains("M20000002-示例便利店(总店)"));
            StoreSteps.tap(select.getWindow().getDecorView(), "M20000002-示例便利店(总店)");
            shadowOf(auth).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
            waitUntil(() -> server.requests("/rest/user/branch/authorization/queryBranchMerchantAuthorization").size() == picks);
            awaitReplies();
        }
        StartFlow.press(auth.getWindow().getDecorView(), "确认授权");
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StartFlow.press(confirm.getContentView(), "确认");
        waitUntil(() -> !server.requests("/rest/user/branch/authorization/settingBranchMerchantAuthorization").isEmpty());
        JsonObject req = MerchantFlow.firstRequest("/rest/user/branch/authorization/settingBranchMerchantAuthorization");
        assertEquals(req.toString(), 4, req.getAsJsonArray("authContentList").size());
    }
}

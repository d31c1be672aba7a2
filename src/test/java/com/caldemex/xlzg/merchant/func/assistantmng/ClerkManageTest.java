package com.caldemex.xlzg.merchant.func.assistantmng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The store's clerks, from the home tile 店员管理. */
public class ClerkManageTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError("/rest/member/clerk/clerkTransitionState", null, null);
    }

    @Test
    public void freezesAClerkFromTheList() throws Exception {
        Activity a = StoreSteps.openTile(StoreSteps.home(), "店员管理");
        waitUntil(() -> texts(a).contains("李店员"));
        waitUntil(() -> texts(a).contains("示例便利店(东门店)"));
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("全部", "示例便利店(东门店)", "li01", "王收银", "已冻结", "恢复", "添加店员")));

        StartFlow.press(StartFlow.find(a.getWindow().getDecorView(), "李店员").getRootView(), "冻结");
        Dialog d = StartFlow.waitForDialog("确定要冻结店员吗?");
        StoreSteps.tap(d.getWindow().getDecorView(), "确定");
        waitUntil(() -> !server.requests("/rest/member/clerk/clerkTransitionState").isEmpty());
        JsonObject sent = JsonParser.parseString(server.requests("/rest/member/clerk/clerkTransitionState").get(0).json()).getAsJsonObject();
        assertEquals("FROZEN", sent.get("clerkStatus").getAsString());
        assertEquals("C1001", sent.get("clerkId").getAsString());
        assertEquals("li01", sent.get("clerkUserName").getAsString());
        StoreSteps.waitForToast("操作成功");
    }

    @Test
    public void pickingAStoreFiltersTheClerks() throws Exception {
        Activity a = StoreSteps.openTile(StoreSteps.home(), "店员管理");
        waitUntil(() -> texts(a).contains("示例便利店(东门店)"));
        // the whole list's request has come in before the log is cleared
        waitUntil(() -> texts(a).contains("李店员"));
        server.clearRequests();
        StoreSteps.tap(a.findViewById(com.caldemex.xlzg.R.id.rv_branchStore), "示例便利店(东门店)");
        waitUntil(() -> !server.requests("/rest/member/clerk/clerkInfoList").isEmpty());
        JsonObject sent = JsonParser.parseString(server.requests("/rest/member/clerk/clerkInfoList").get(0).json()).getAsJsonObject();
        assertEquals("M20000003", sent.get("queryMerchantNo").getAsString());
    }

    /** A finger on the screen at (x, y) of the activity's window. */
    private static void touch(Activity a, long down, int action, float x, float y) {
        MotionEvent ev = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        a.getWindow().getDecorView().dispatchTouchEvent(ev);
        ev.recycle();
        idle();
    }

    @Test
    public void swipingARowOpensItsMenuAndDeletesTheClerk() throws Exception {
        Activity a = StoreSteps.openTile(StoreSteps.home(), "店员管理");
        waitUntil(() -> texts(a).contains("李店员"));
        View row = StartFlow.find(a.getWindow().getDecorView(), "李店员");
        while (!(row instanceof com.mcxtzhang.swipemenulib.SwipeMenuLayout)) row = (View) row.getParent();
        View delete = row.findViewById(R.id.tv_delete);
        int menu = row.findViewById(R.id.tv_frozen).getWidth() + delete.getWidth();
        assertTrue(delete.getLeft() >= row.getWidth() && row.getScrollX() == 0);

        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(a, down, MotionEvent.ACTION_DOWN, at[0] + row.getWidth() - 10, y);
        for (int i = 1; i <= 5; i++) touch(a, down, MotionEvent.ACTION_MOVE, at[0] + row.getWidth() - 10 - i * menu / 4f, y);
        touch(a, down, MotionEvent.ACTION_UP, at[0] + row.getWidth() - 10 - 5 * menu / 4f, y);
        assertEquals(menu, row.getScrollX());
        assertTrue(delete.getLeft() - row.getScrollX() >= 0 && delete.getRight() - row.getScrollX() <= row.getWidth());

        float x = at[0] + (delete.getLeft() + delete.getRight()) / 2f - row.getScrollX();
        long tap = SystemClock.uptimeMillis();
        touch(a, tap, MotionEvent.ACTION_DOWN, x, y);
        touch(a, tap, MotionEvent.ACTION_UP, x, y);
        Dialog d = StartFlow.waitForDialog("确定要删除店员吗?");
        StoreSteps.tap(d.getWindow().getDecorView(), "确定");
        waitUntil(() -> !server.requests("/rest/member/clerk/clerkTransitionState").isEmpty());
        JsonObject sent = JsonParser.parseString(server.requests("/rest/member/clerk/clerkTransitionState").get(0).json()).getAsJsonObject();
        assertEquals("DELETE", sent.get("clerkStatus").getAsString());
        assertEquals("C1001", sent.get("clerkId").getAsString());
        StoreSteps.waitForToast("操作成功");
        waitUntil(() -> !texts(a).contains("李店员"));
        assertTrue(texts(a).contains("王收银"));
    }

    @Test
    public void aRefusedDeleteKeepsTheClerkAndShowsTheReason() throws Exception {
        server.setBusinessError("/rest/member/clerk/clerkTransitionState", "3001", "店员有未完成的班次");
        Activity a = StoreSteps.openTile(StoreSteps.home(), "店员管理");
        waitUntil(() -> texts(a).contains("李店员"));
        StartFlow.press(a.getWindow().getDecorView(), "删除");
        Dialog d = StartFlow.waitForDialog("确定要删除店员吗?");
        StoreSteps.tap(d.getWindow().getDecorView(), "确定");
        StartFlow.waitForDialog("店员有未完成的班次");
        assertEquals("DELETE", JsonParser.parseString(server.requests("/rest/member/clerk/clerkTransitionState").get(0).json()).getAsJsonObject().get("clerkStatus").getAsString());
        assertTrue(texts(a).contains("李店员"));
    }

    @Test
    public void aNewClerkNeedsItsMerchantFirst() throws Exception {
        Activity a = StoreSteps.openTile(StoreSteps.home(), "店员管理");
        waitUntil(() -> texts(a).contains("李店员"));
        Activity add = StartFlow.pressAndFollow(a, "添加店员");
        StartFlow.press(add.getWindow().getDecorView(), "确定添加");
        StoreSteps.waitForToast("请选择商户名称");
        assertTrue(server.requests("/rest/merchant/isv/checkBindPhoneNo").isEmpty());
        assertTrue(server.requests("/rest/merchant/branch/clerk/add").isEmpty());
    }

    @Test
    public void addsAClerkForTheStorePickedWithAPermission() throws Exception {
        Activity a = StoreSteps.openTile(StoreSteps.home(), "店员管理");
        waitUntil(() -> texts(a).contains("李店员"));
        Activity add = StartFlow.pressAndFollow(a, "添加店员");
        add.findViewById(R.id.cv_merchantName).performClick();
        Activity chooser = StartFlow.next();
        waitUntil(() -> texts(chooser).contains("示例便利店(东门店)"));
        StoreSteps.tap(chooser.getWindow().getDecorView(), "示例便利店(东门店)");
        chooser.findViewById(R.id.btn).performClick();
        waitUntil(() -> texts(add).contains("交易管理"));
        StoreSteps.tap(add.getWindow().getDecorView(), "退款");
        // the data scope: the options sit in their group, so the one pressed is what is sent
        StoreSteps.tap(add.getWindow().getDecorView(), "可见自己及自己添加的店员");
        ((XX_LineWithEditView) add.findViewById(R.id.et_clerkIdentify)).xx_right.setText("赵店员");
        ((XX_LineWithEditView) add.findViewById(R.id.et_clerkAccount)).xx_right.setText("zhao01");
        ((XX_LineWithEditView) add.findViewById(R.id.et_bindAccount)).xx_right.setText("13900000019");
        StartFlow.press(add.getWindow().getDecorView(), "确定添加");
        StoreSteps.waitForToast("添加成功");
        JsonObject sent = JsonParser.parseString(server.requests("/rest/merchant/branch/clerk/add").get(0).json()).getAsJsonObject();
        assertEquals("M20000003", sent.get("merchantNo").getAsString());
        assertEquals("STAFF", sent.get("clerkType").getAsString());
        assertEquals("[\"REFUND\"]", sent.get("permissionTypeList").toString());
        assertEquals("zhao01", sent.get("clerkUserName").getAsString());
        assertEquals("SELF_AND_DIRECT_ADDED", sent.get("staffVisibleType").getAsString());
    }
}

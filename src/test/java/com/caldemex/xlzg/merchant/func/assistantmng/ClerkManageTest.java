package com.caldemex.xlzg.merchant.func.assistantmng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** M32: the store's clerks, from the home tile 店员管理. */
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
}

package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.PopupWindow;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Shift handover (交班管理), from the home tile. */
public class HandoverTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError("/rest/member/clerk/signOut", null, null);
    }

    private Activity openHandover() throws Exception {
        Activity a = StoreSteps.openTile(StoreSteps.home(), "交班管理");
        waitUntil(() -> texts(a).contains("李店员"));
        return a;
    }

    /** 扫码签到/签退 on the handover screen, with the camera allowed, scans this code: the screen that it opens. */
    private Activity scanOnTheHandover(String code) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StoreSteps.tap(openHandover().getWindow().getDecorView(), "扫码签到/签退");
        ((XG_M_ScanPosSign_Ac) StartFlow.next()).handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        return StartFlow.next();
    }

    @Test
    public void showsAShiftAndItsCollectionSummary() throws Exception {
        Activity a = openHandover();
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList("交班管理", "一键签退", "扫码签到/签退", "5", "356.00", "示例便利店(总店)")));
        StoreSteps.tap(a.getWindow().getDecorView(), "李店员");
        Activity summary = StartFlow.next();
        waitUntil(() -> texts(summary).contains("SN00000002"));
        assertEquals("SI0001", MerchantFlow.firstRequest("/rest/member/clerk/clerkShiftRecordDetails").get("signInNo").getAsString());
        StoreSteps.tap(summary.getWindow().getDecorView(), "更多");
        assertTrue(texts(summary).toString(), texts(summary).containsAll(Arrays.asList("收款汇总", "退款汇总", "3笔", "+200.00", "+156.00", "收起")));
    }

    @Test
    public void signsOutTheChosenTerminals() throws Exception {
        Activity a = openHandover();
        StoreSteps.tap(a.getWindow().getDecorView(), "一键签退");
        Activity quick = StartFlow.next();
        waitUntil(() -> texts(quick).contains("SN00000003"));
        StoreSteps.tap(quick.getWindow().getDecorView(), "SN00000003");
        StartFlow.press(quick.getWindow().getDecorView(), "签退");
        waitUntil(() -> !server.requests("/rest/member/clerk/signOut").isEmpty());
        assertEquals("[\"SN00000003\"]", MerchantFlow.firstRequest("/rest/member/clerk/signOut").get("snList").toString());
        waitUntil(quick::isFinishing);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(pop.getContentView()).toString(), texts(pop.getContentView()).contains("签退成功"));
    }

    @Test
    public void aRefusedSignOutShowsWhy() throws Exception {
        server.setBusinessError("/rest/member/clerk/signOut", "5001", "终端未签到");
        Activity a = openHandover();
        StoreSteps.tap(a.getWindow().getDecorView(), "一键签退");
        Activity quick = StartFlow.next();
        waitUntil(() -> texts(quick).contains("SN00000002"));
        StartFlow.press(quick.getWindow().getDecorView(), "全选");
        StartFlow.press(quick.getWindow().getDecorView(), "签退");
        waitUntil(() -> !server.requests("/rest/member/clerk/signOut").isEmpty());
        assertEquals("[\"SN00000002\",\"SN00000003\"]", MerchantFlow.firstRequest("/rest/member/clerk/signOut").get("snList").toString());
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(pop.getContentView()).toString(), texts(pop.getContentView()).containsAll(Arrays.asList("签退失败", "终端未签到")));
    }

    @Test
    public void aScannedTerminalIsSignedIn() throws Exception {
        Activity info = scanOnTheHandover("SN00000002");
        waitUntil(() -> texts(info).contains("立即签到"));
        StoreSteps.tap(info.getWindow().getDecorView(), "立即签到");
        assertEquals("SN00000002", MerchantFlow.sent("/rest/member/clerk/clerkSignInOrOut", "sn"));
        assertEquals("SIGN_IN", MerchantFlow.sent("/rest/member/clerk/clerkSignInOrOut", "clerkSignType"));
    }

    @Test
    public void aScannedLinkWithoutANumberPartOpensItsTerminal() throws Exception {
        Activity info = scanOnTheHandover("https://pos.example.com/SCAN/SN00000002/");
        waitUntil(() -> texts(info).contains("立即签到"));
        assertEquals("SN00000002", MerchantFlow.sent("/rest/member/clerk/querySnInfo", "sn"));
    }
}

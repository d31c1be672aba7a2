package com.caldemex.xlzg.merchant.func.addinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The onboarding review progress, from the home tile 审核进度. */
public class ExamineProgressTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    private Activity openProgress() throws Exception {
        Activity a = StoreSteps.openTile(StoreSteps.home(), "审核进度");
        waitUntil(() -> texts(a).contains("资料被驳回：营业执照不清晰"));
        // the branch stores come with a second reply, asked at the same time
        waitUntil(() -> texts(a).contains("示例便利店(东门店)"));
        return a;
    }

    @Test
    public void showsTheChannelsAndUrgesTheReviewer() throws Exception {
        Activity a = openProgress();
        assertEquals("M20000002", MerchantFlow.lastRequest("/rest/merchant/isv/isvStatusShow").get("merchantNo").getAsString());
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList(
                "主店", "示例便利店(东门店)", "微信商户号：WX200002", "待认证", "去认证", "支付宝商户号：ALI200002", "审核中",
                "银联商户号：UP200002", "更新资料", "催促审核")));
        StartFlow.press(a.getWindow().getDecorView(), "催促审核");
        waitUntil(() -> !server.requests("/rest/merchant/branchMode/isv/urgedReview").isEmpty());
        assertEquals("M20000002", MerchantFlow.lastRequest("/rest/merchant/branchMode/isv/urgedReview").get("merchantNo").getAsString());
        StoreSteps.waitForToast("催促成功");
    }

    @Test
    public void anOpenChannelLeavesNothingToUrge() throws Exception {
        Activity a = openProgress();
        StoreSteps.tap(a.findViewById(R.id.rv_branchStore), "示例便利店(东门店)");
        waitUntil(() -> texts(a).contains("已开通"));
        assertEquals("M20000003", MerchantFlow.lastRequest("/rest/merchant/isv/isvStatusShow").get("merchantNo").getAsString());
        assertEquals(View.GONE, a.findViewById(R.id.btn).getVisibility());
    }

    @Test
    public void goesToTheRealNameQrForAnUnverifiedChannel() throws Exception {
        Activity a = openProgress();
        StartFlow.press(a.getWindow().getDecorView(), "去认证");
        Activity credit = StartFlow.next();
        assertEquals("XG_M_WxCredit_Ac", credit.getClass().getSimpleName());
        assertEquals("WX200002", credit.getIntent().getBundleExtra("1008") == null ? null
                : credit.getIntent().getBundleExtra("1008").getString("intent_wx_merchant"));
        // The contact person's WeChat authorisation QR with the sub-merchant number to copy.
        assertTrue(texts(credit).toString(), texts(credit).containsAll(Arrays.asList("实名认证", "请使用张三的微信扫码完成认证", "WX200002")));
        assertTrue(StartFlow.find(credit.getWindow().getDecorView(), "支付宝商户号：") == null);
        StartFlow.press(credit.getWindow().getDecorView(), "复制");
        StoreSteps.waitForToast("复制成功");
        android.content.ClipboardManager cm = (android.content.ClipboardManager) credit.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("WX200002", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));
    }
}

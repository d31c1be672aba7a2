package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;

import org.junit.Test;

/** M05: the phone-POS tile (active in this merchant's settings) takes an amount, places the order and hands it to the phone-POS part. */
public class PhonePosTest extends AppTest {

    static Activity collection() throws Exception {
        server.clearRequests();
        Activity main = StartFlow.loginWithPassword("13900000003", "abc12345");
        waitUntil(() -> texts(main).contains("示例便利店(总店)"));
        MerchantFlow.settle(1000);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity c = MerchantFlow.tapAndFollow(main, "手机POS");
        assertTrue(c instanceof XG_M_Collection_Ac);
        return c;
    }

    @Test
    public void amountPlacesTheOrderAndHandsOverToTheCardReader() throws Exception {
        Activity c = collection();
        View pad = c.findViewById(R.id.gl_panel);
        for (String k : new String[]{"1", "2", ".", "5"}) MerchantFlow.tap(pad, k);
        assertTrue(texts(c).toString(), texts(c).contains("12.5"));
        MerchantFlow.tap(pad, "确定");
        waitUntil(() -> !server.requests("/rest/mobilePos/preApply").isEmpty());
        assertEquals("12.5", MerchantFlow.sent("/rest/mobilePos/preApply", "orderAmount"));
        // The card reader's library is native; on this host the SDK answers that it is not loaded,
        // and the screen shows that failure (its cancel button would place the order again).
        StartFlow.waitForDialog("库加载失败");
    }

    @Test
    public void emptyAmountIsRefused() throws Exception {
        Activity c = collection();
        MerchantFlow.tap(c.findViewById(R.id.gl_panel), "确定");
        assertEquals("请先输入收款金额", MerchantFlow.lastToast());
        assertTrue(server.requests("/rest/mobilePos/preApply").isEmpty());
    }
}

package com.caldemex.xlzg.merchant.func.branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;

import org.junit.Before;
import org.junit.Test;

/** Switching to another store of the same owner, from 切换门店 on the home. */
public class SwitchStoreTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    @Test
    public void switchesToTheEastStore() throws Exception {
        Activity main = StoreSteps.chainHome();
        View change = main.findViewById(R.id.tv_changeStore);
        assertEquals(View.VISIBLE, change.getVisibility());
        change.performClick();
        idle();
        Activity sw = StartFlow.next();
        waitUntil(() -> texts(sw).contains("示例便利店(东门店)"));
        StoreSteps.tap(sw.getWindow().getDecorView(), "示例便利店(东门店)");
        server.clearRequests();
        StartFlow.press(sw.getWindow().getDecorView(), "确认切换");
        waitUntil(() -> !server.requests("/smartPos/password/checkRefundPasswordStatus").isEmpty());
        assertEquals("M20000003", MerchantFlow.lastRequest("/rest/merchant/branchMode/switchingBranch").get("switchingMerchantNo").getAsString());
        assertEquals("M20000003", MerchantFlow.lastRequest("/smartPos/password/checkRefundPasswordStatus").get("merchantNo").getAsString());
        assertEquals("M20000003", XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());
        StoreSteps.waitForToast("切换成功");
    }

    @Test
    public void nothingIsSentBeforeAStoreIsPicked() throws Exception {
        Activity main = StoreSteps.chainHome();
        main.findViewById(R.id.tv_changeStore).performClick();
        idle();
        Activity sw = StartFlow.next();
        waitUntil(() -> texts(sw).contains("示例便利店(东门店)"));
        StartFlow.press(sw.getWindow().getDecorView(), "确认切换");
        StoreSteps.settle();
        assertTrue(server.requests("/rest/merchant/branchMode/switchingBranch").isEmpty());
    }

    @Test
    public void aSingleStoreOwnerHasNoSwitch() throws Exception {
        Activity main = StoreSteps.home();
        assertEquals(View.GONE, main.findViewById(R.id.tv_changeStore).getVisibility());
    }
}

package com.caldemex.xlzg.merchant.func;

import android.app.Activity;
import android.view.View;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import org.junit.Test;

public class DebugTest extends AppTest {
    @Test
    public void debug() throws Exception {
        Activity bill = MerchantFlow.menu(MerchantFlow.home(), "收银账单");
        MerchantFlow.settle(1500);
        MerchantFlow.tap(bill.getWindow().getDecorView(), "结算记录");
        MerchantFlow.settle(1500);
        View v = StartFlow.find(bill.getWindow().getDecorView(), "1022.12元");
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            System.out.println("ANC " + p.getClass().getSimpleName() + " clickable=" + p.isClickable() + " hasL=" + p.hasOnClickListeners());
        MerchantFlow.tap(bill.getWindow().getDecorView(), "1022.12元");
        System.out.println("ACT " + org.robolectric.Shadows.shadowOf(bill).peekNextStartedActivity());
        System.out.println("APP " + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}

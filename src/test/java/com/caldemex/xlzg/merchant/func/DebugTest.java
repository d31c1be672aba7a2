package com.caldemex.xlzg.merchant.func;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.*;
import com.caldemex.xlzg.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DebugTest extends AppTest {
    @Test
    public void debug() throws Exception {
        Activity home = MerchantFlow.home();
        View0.go(home);
    }
    static class View0 {
        static void go(Activity home) throws Exception {
            ActivityController<com.caldemex.xlzg.merchant.func.record.XG_M_AccountInOutList_Ac> c =
                Robolectric.buildActivity(com.caldemex.xlzg.merchant.func.record.XG_M_AccountInOutList_Ac.class);
            c.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override public void onFragmentPreAttached(FragmentManager fm, Fragment f, android.content.Context ctx) {
                    new Throwable("ATTACH " + f).printStackTrace(System.out);
                }
            }, true);
            c.setup();
            MerchantFlow.settle(1000);
        }
    }
}

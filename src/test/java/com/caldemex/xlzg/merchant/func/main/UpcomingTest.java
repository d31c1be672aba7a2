package com.caldemex.xlzg.merchant.func.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.main.XG_M_Main_Ac;

import org.junit.Test;

/** A task the server pushes (待办) comes up as a dialog on the store home and leads to its screen. */
public class UpcomingTest extends AppTest {

    @Test
    public void bindTerminalTaskLeadsToBinding() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000003", "abc12345");
        assertTrue(main instanceof XG_M_Main_Ac);
        Dialog d = StartFlow.waitForDialog("您还未绑定收款终端，请先绑定终端");
        assertTrue(!server.requests("/rest/member/base/upcoming").isEmpty());
        MerchantFlow.tap(d.getWindow().getDecorView(), "立即绑定");
        Activity bind = StartFlow.next();
        assertTrue(bind.getClass().getName(), bind.getClass().getSimpleName().equals("XG_M_BindTerminal_Ac"));
    }
}

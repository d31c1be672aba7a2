package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The first start asks for the agreement; refusing it closes the app (accepting it is on every login test's way). */
public class AgreementTest extends AppTest {

    @Test
    public void refusingTheAgreementClosesTheApp() throws Exception {
        Activity login = StartFlow.launch();
        Dialog d = StartFlow.waitForDialog("不同意");
        assertTrue(texts(d.getWindow().getDecorView()).toString(), texts(d.getWindow().getDecorView()).contains("同意"));
        StartFlow.press(d.getWindow().getDecorView(), "不同意");
        assertTrue(login.isFinishing());
        assertFalse(XG_Login_Cache.INSTANCE.isLoadAgreement());
    }

    @Test
    public void aTapBeforeTheAgreementArrivesOpensNoSecondDialog() throws Exception {
        Activity login = StartFlow.launch();
        StartFlow.press(login.getWindow().getDecorView(), "登录");
        awaitReplies();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && StartFlow.find(d.getWindow().getDecorView(), "同意") != null).count());
    }
}

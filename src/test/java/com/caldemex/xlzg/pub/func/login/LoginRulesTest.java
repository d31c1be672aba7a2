package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules of the password login: the checks before sending and the server's refusals. */
public class LoginRulesTest extends AppTest {

    @Test
    public void aBusinessErrorIsShownAndTheUserStays() throws Exception {
        server.setBusinessError("/rest/user/login", "1002", "用户名或密码错误");
        Activity login = StartFlow.launchAndAccept();
        StartFlow.type(login, R.id.xg_phone_exet, "13800000001");
        StartFlow.type(login, R.id.xg_pwd_exet, "wrong123");
        StartFlow.press(login.getWindow().getDecorView(), "登录");
        waitForToast("用户名或密码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aReplyWithAWrongSignatureIsRejected() throws Exception {
        server.setBadSign(true);
        StartFlow.launch();
        waitUntil(() -> latestToast() != null);
        idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && StartFlow.find(d.getWindow().getDecorView(), "同意") != null));
    }

    @Test
    public void aFailedKeyExchangeIsShownAndTheQueuedRequestIsNotSentAgain() throws Exception {
        server.setKeyExchangeFail(true);
        server.forgetKeys();
        StartFlow.launch();
        waitForToast("key exchange refused");
        assertEquals(1, server.requests("/rest/appSecret/getAppSecretKey").size());
        assertTrue(server.requests("/rest/app/manage/queryAgreement").stream().allMatch(r -> r.json().contains("$undecryptable")));
    }

    @Test
    public void anEmptyPasswordIsNotSent() throws Exception {
        Activity login = StartFlow.launchAndAccept();
        StartFlow.type(login, R.id.xg_phone_exet, "13800000001");
        StartFlow.press(login.getWindow().getDecorView(), "登录");
        assertTrue(server.requests("/rest/user/login").isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}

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

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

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

    /** A reply whose connection closes partway through its body is shown as a network failure, not decoded as a reply. */
    @Test
    public void aReplyCutOffMidBodyIsANetworkError() throws Exception {
        try (ServerSocket cut = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                while (!cut.isClosed()) {
                    try (Socket s = cut.accept()) {
                        DataInputStream in = new DataInputStream(s.getInputStream());
                        int length = 0;
                        for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                            if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
                        }
                        in.readFully(new byte[length]);
                        // 100 bytes announced, 18 sent, then the server closes its side
                        s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"retCode\":\"0000\",".getBytes(StandardCharsets.UTF_8));
                        s.shutdownOutput();
                        while (in.read() != -1) {
                        }
                    } catch (IOException e) {
                        // the test has closed the server
                    }
                }
            }).start();
            System.setProperty("xlzg.server", "http://127.0.0.1:" + cut.getLocalPort() + "/");
            try {
                StartFlow.launch();
                waitForToast("网络异常，请稍后重试");
            } finally {
                awaitReplies();
                System.setProperty("xlzg.server", server.url());
            }
        }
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

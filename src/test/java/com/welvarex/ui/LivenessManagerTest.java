package com.welvarex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvarex.sdk.detect.LivenessResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * As a caller of the SDK starts a liveness detection (no screen of the app calls it): the manager checks
 * the caller's token and verify URL before any request, and answers on the caller's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LivenessManagerTest {

    @Test
    public void aDetectionWithoutTokenOrUrlIsRefusedAndTheManagerIsFreeAgain() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<LivenessResult> results = new ArrayList<>();
        LFLivenessBuilder builder = new LFLivenessBuilder(caller).setVerifyTokenUrl("http://127.0.0.1:1/verify").setToken("");
        LFLivenessManager.getInstance().startDetect(builder, results::add);
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals(1002, results.get(0).getErrorCode());
        assertEquals("token or url is null", results.get(0).getErrorMsg());
        assertTrue(!LFLivenessManager.getInstance().isBusy);

        LFLivenessManager.getInstance().startDetect(new LFLivenessBuilder(caller).setToken("T1"), results::add);
        ShadowLooper.idleMainLooper();
        assertEquals(1002, results.get(1).getErrorCode());
    }

    @Test
    public void aTokenTheVerifyServiceRefusesIsReportedAndTheManagerIsFreeAgain() throws Exception {
        // the caller's verify service answers that the token is no longer valid
        com.sun.net.httpserver.HttpServer verify = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        verify.createContext("/verify", ex -> {
            ex.getRequestBody().readAllBytes();
            byte[] out = "{\"code\":\"2003\",\"message\":\"token expired\"}".getBytes();
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        verify.start();
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            List<LivenessResult> results = new ArrayList<>();
            LFLivenessBuilder builder = new LFLivenessBuilder(caller)
                    .setVerifyTokenUrl("http://127.0.0.1:" + verify.getAddress().getPort() + "/verify").setToken("T1");
            LFLivenessManager.getInstance().startDetect(builder, results::add);
            long end = System.currentTimeMillis() + 10000;
            while (results.isEmpty() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals(1, results.size());
            assertEquals(1001, results.get(0).getErrorCode());
            assertEquals("token verify failed", results.get(0).getErrorMsg());
            assertTrue(!LFLivenessManager.getInstance().isBusy);
        } finally {
            verify.stop(0);
        }
    }
}

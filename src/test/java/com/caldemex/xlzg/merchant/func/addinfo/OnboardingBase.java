package com.caldemex.xlzg.merchant.func.addinfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The onboarding's way in: the merchant 13900000002 with the pending task 待提交, whose 实名认证 opens the step its store has reached. */
public abstract class OnboardingBase extends AppTest {

    /** The pending task that asks for the onboarding data. */
    static final String PENDING_TASK = "{\"data\":{\"upcomingCount\":1,\"list\":[{\"upcomingType\":\"auditSubmitting\",\"mandatoryHandle\":true,"
            + "\"upcomingTitle\":\"待提交\",\"upcomingContent\":\"您的实名认证资料尚未提交，请尽快完成\",\"buttonMsg\":\"实名认证\"}],"
            + "\"isv\":[{\"upcomingType\":\"auditSubmitting\",\"upcomingContent\":\"您的实名认证资料尚未提交，请尽快完成\"}]}}";

    /** The merchant record with these real-name statuses. */
    static String recordWithStatus(String... statuses) throws Exception {
        JsonArray status = new JsonArray();
        for (String s : statuses) status.add(s);
        return ServerOverlay.edited("rest/merchant/myMerchantInfo", o -> o.getAsJsonObject("cases")
                .getAsJsonObject("*").getAsJsonObject("data").add("realNameStatus", status));
    }

    /**
     * Each test is a new start of the app, but the router's one-time set-up (ARouter.init) outlives a
     * Robolectric test in this JVM: it would start screens from an earlier test's application.
     */
    @Before
    public void routerOfThisStart() throws Exception {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        ReflectionHelpers.setStaticField(router, "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(router, "mHandler", new android.os.Handler(android.os.Looper.getMainLooper()));
    }

    static JsonObject last(String path) {
        return MerchantFlow.lastRequest(path);
    }

    /** Logs in, waits for the store's data (and these paths), and presses 实名认证 on the pending task's dialog. */
    static Activity fromPendingTask(String... alsoAsked) throws Exception {
        StartFlow.loginWithPassword("13900000002", "abc12345");
        Dialog d = StartFlow.waitForDialog("您的实名认证资料尚未提交，请尽快完成");
        waitUntil(() -> !server.requests("/rest/merchant/myMerchant").isEmpty());
        for (String p : alsoAsked) waitUntil(() -> !server.requests(p).isEmpty());
        StoreSteps.settle();
        MerchantFlow.tap(d.getWindow().getDecorView(), "实名认证");
        return StartFlow.next();
    }

    /** Taps a photo slot, chooses the album, allows reading photos if asked and picks the gallery's picture. */
    static void photoFromAlbum(Activity step, int slot) throws Exception {
        com.caldemex.xlzg.pub.Gallery.withPhoto(640, 480);
        com.caldemex.xlzg.agent.function.auth.AlbumPick.fromSlot(step, slot);
    }
}

package com.caldemex.ocrlib.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.caldemex.ocrlib.CameraHost;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.notice.XG_A_UpdateMerchantInfo_Ac;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;
import com.caldemex.xlzg.pub.func.data.XG_WaitDealtWith_Ac;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * From the merchant's pending items: a data update that asks for face recognition opens the motion liveness
 * check. The phone holds no licence for the liveness engine, so the engine refuses and the check never starts;
 * leaving it, the update screen says the face recognition failed, and nothing goes to the server's face match.
 */
public class LivenessRefusalTest extends MerchantServiceTest {

    @Before
    public void phone() throws Exception {
        CameraHost.installCameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone is online (the liveness check needs the cloud)
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        String item = "{\"upcomingType\":\"frozenComplaint\",\"upcomingTitle\":\"商户资料待更新\","
                + "\"upcomingContent\":\"请完成人脸识别 " + System.nanoTime() + "\",\"mandatoryHandle\":false}";
        answer("rest/member/base/upcoming", "{\"data\":{\"upcomingCount\":1,\"list\":[" + item + "],\"isv\":[" + item + "]}}");
        answer("rest/merchantUpdateInfoUpcoming/merchantUpcomingList", "{\"data\":{\"merchantUpcomingParamList\":[{\"id\":\"UP31\","
                + "\"orderNo\":\"YWHT20261216031\",\"smsTypeEnum\":\"MERCHANT_UPDATE_DATA\",\"storeName\":\"示例便利店\",\"desc\":\"人脸识别\","
                + "\"reason\":\"请完成结算人人脸识别\",\"merchantAuditStatus\":\"AUDITFAIL\",\"supplyInfoType\":\"FACE_RECOGNITION\","
                + "\"handleDate\":\"1797200000000\",\"notifyDate\":\"1797200000000\",\"createDate\":\"1797200000000\",\"ifDirectMerchant\":true}]}}");
    }

    @After
    public void drawAgain() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    @Test
    public void withoutALicenceTheCheckNeverStartsAndTheUpdateSaysItFailed() throws Exception {
        XG_A_UpdateMerchantInfo_Ac update = faceRecognitionUpdate();
        click(update, R.id.tv_commit);
        Intent started = CameraHost.nextIntent();
        Activity liveness = CameraHost.start(started);
        CameraHost.surfaceReady(liveness);
        CameraHost.stopDrawing();
        awaitReplies();
        // the engine refused at its start (no licence): the steps stay on the screen and nothing runs
        assertTrue(texts(liveness).toString(), texts(liveness).containsAll(java.util.Arrays.asList("眨眼", "点头")));
        assertTrue(!liveness.isFinishing());
        liveness.findViewById(R.id.hn_head_left_ll).performClick();
        idle();
        assertTrue(liveness.isFinishing());
        shadowOf(update).receiveResult(started, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        idle();
        assertEquals("人脸识别失败，请重试", latestToast());
        assertTrue(server.requests("/rest/merchant/faceMatch").isEmpty());
    }

    /** Logs in, follows the pending-items prompt and opens the data update that asks for face recognition. */
    private static XG_A_UpdateMerchantInfo_Ac faceRecognitionUpdate() throws Exception {
        StartFlow.loginWithPassword("13900000002", "abc12345");
        Dialog d = StartFlow.waitForDialog("立即处理");
        d.findViewById(R.id.ex_positive_layout).performClick();
        idle();
        XG_WaitDealtWith_Ac todo = next(XG_WaitDealtWith_Ac.class);
        waitUntil(() -> texts(todo).toString().contains("请完成结算人人脸识别"));
        pressRow(todo, "示例便利店 需要更新 人脸识别\n请完成结算人人脸识别");
        XG_A_UpdateMerchantInfo_Ac update = next(XG_A_UpdateMerchantInfo_Ac.class);
        assertTrue(texts(update).toString(), texts(update).contains("商户资料未通过，请重新提交"));
        return update;
    }

    /** Offline, the check does not open: it says so, and the update screen says the face recognition failed. */
    @Test
    public void offlineTheCheckClosesAtOnce() throws Exception {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        XG_A_UpdateMerchantInfo_Ac update = faceRecognitionUpdate();
        click(update, R.id.tv_commit);
        Intent started = CameraHost.nextIntent();
        // finished in its onCreate: the system goes no further with it than onDestroy
        Activity liveness = org.robolectric.Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).create().get();
        assertTrue(liveness.isFinishing());
        assertEquals(22, shadowOf(liveness).getResultCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.caldemex.xlzg.R.string.common_error_no_internet_permission), latestToast());
        shadowOf(update).receiveResult(started, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        idle();
        assertEquals("人脸识别失败，请重试", latestToast());
    }
}

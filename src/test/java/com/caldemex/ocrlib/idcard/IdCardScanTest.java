package com.caldemex.ocrlib.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.caldemex.ocrlib.CameraHost;
import com.caldemex.ocrlib.YuvToJpeg;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.agent.function.scancard.XG_A_OcrIdCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * From the agent's real-name authentication (an agent who has not finished it is sent there from 商户管理),
 * with the server's ISV setting "read the ID card on the phone" (SDK). The phone holds no licence for the ID card
 * engine, so the engine refuses; the scan screen then takes photos of both sides, which the server reads.
 */
@Config(shadows = YuvToJpeg.class)
public class IdCardScanTest extends AppTest {

    @BeforeClass
    public static void agentToAuthenticate() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/user/login", ServerOverlay.edited("rest/user/login", o -> o.getAsJsonObject("cases").getAsJsonObject("13800000001")
                        .getAsJsonObject("data").getAsJsonObject("agentBaseInfo").addProperty("appRealNameStatus", "INIT")),
                "rest/merchant/isv/getMerchantIsvParamConfig",
                "{\"data\":{\"businessOcr\":\"OFF\",\"IdCardOcr\":\"SDK\",\"bankCardOcr\":\"OFF\",\"ocrRetryCount\":3}}"));
    }

    @Before
    public void phone() {
        CameraHost.installCameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void drawAgain() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    @Test
    public void withoutALicenceThePhotosOfBothSidesAreReadByTheServer() throws Exception {
        Activity main = AgentFlow.home();
        AgentFlow.press(main, "商户管理");
        AgentFlow.press(AgentFlow.popup("您还未完成实名认证，赶快去认证吧"), "立即认证");
        Activity auth = StartFlow.next();
        auth.findViewById(R.id.iv_idcardFront).performClick();
        idle();
        Intent started = CameraHost.nextIntent();
        XG_A_OcrIdCardActivity ocr = CameraHost.start(started);
        CameraHost.surfaceReady(ocr);
        CameraHost.stopDrawing();
        CameraHost.waitUntil(() -> toastSince("识别失败，请拍摄"));
        assertTrue("the ISV setting asks for the on-phone engine", started.getBooleanExtra(XG_A_OcrIdCardActivity.SCAN_TYPE, false));
        // the engine refused (no licence): it says so, and the screen asks for a photo of the portrait side
        assertTrue(texts(ocr).toString(), texts(ocr).containsAll(java.util.Arrays.asList("请拍摄身份证人像面", "相册")));
        assertEquals(android.view.View.VISIBLE, ocr.findViewById(R.id.idcard_handle_deal_iv).getVisibility());
        assertTrue(!ocr.isFinishing());

        // the shutter takes the preview frame: portrait side, then the back, then the server reads both
        shoot(ocr);
        CameraHost.waitUntil(() -> texts(ocr).contains("请拍摄身份证背面"));
        assertEquals("PERSON_ID_CARD_FRONT", sent("/rest/file/preUpload", "fileUsageType"));
        shoot(ocr);
        CameraHost.waitUntil(ocr::isFinishing);
        assertEquals("PERSON_ID_CARD_END", sent("/rest/file/preUpload", "fileUsageType"));
        assertEquals("F20261216BANK0001", sent("/rest/agent/isv/step2/idCardOcr", "registerBackId"));
        assertEquals(Activity.RESULT_OK, shadowOf(ocr).getResultCode());
        shadowOf(auth).receiveResult(started, Activity.RESULT_OK, shadowOf(ocr).getResultIntent());
        CameraHost.waitUntil(() -> texts(auth).containsAll(java.util.Arrays.asList("张三", "110101199001011234")));
    }

    private static String sent(String path, String field) {
        return com.google.gson.JsonParser.parseString(AgentFlow.request(server, path)).getAsJsonObject().get(field).getAsString();
    }

    private static void shoot(XG_A_OcrIdCardActivity ocr) {
        android.util.Size size = ocr.mCamera.getPreviewSize();
        android.graphics.Rect roi = ocr.mCameraPreview.convertToPreviewRect(ocr.mOverlayView.getMaskBounds());
        CameraHost.deliver(ocr.mCamera.camera, CameraHost.cardFrame(size.getWidth(), size.getHeight(), roi, "110101199001011234"));
        ocr.findViewById(R.id.idcard_handle_deal_iv).performClick();
    }
}

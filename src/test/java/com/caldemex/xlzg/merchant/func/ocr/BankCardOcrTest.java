package com.caldemex.xlzg.merchant.func.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Size;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountAddInfoXiaoweiStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountIntro_Ac;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** P42: the bank card is read on the phone (the server's ISV setting says SDK) from the e-account form. */
public class BankCardOcrTest extends MerchantServiceTest {

    @org.junit.After
    public void drawAgain() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    @Before
    public void phone() throws Exception {
        CameraHost.installCameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"NEVER_APPLY\"}}");
    }

    /** Logs in, opens 账户通, agrees, and presses the payout bank card row of the form. */
    private XG_M_EAccountAddInfoXiaoweiStepOne_Ac[] form = new XG_M_EAccountAddInfoXiaoweiStepOne_Ac[1];

    private Intent pressBankCardRow() throws Exception {
        Activity main = merchantHome();
        pressTile(main, "账户通");
        XG_M_EAccountIntro_Ac intro = next(XG_M_EAccountIntro_Ac.class);
        click(intro, R.id.cv_open);
        ((CheckBox) inWindow(R.id.cb)).setChecked(true);
        inWindow(R.id.tv_delete_it).performClick();
        form[0] = next(XG_M_EAccountAddInfoXiaoweiStepOne_Ac.class);
        click(form[0], R.id.cl_bankNo);
        return CameraHost.nextIntent();
    }

    @Test
    public void theCardHeldToTheCameraFillsTheAccountNumber() throws Exception {
        answer("rest/merchant/isv/getMerchantIsvParamConfig", "{\"data\":{\"businessOcr\":\"OFF\",\"IdCardOcr\":\"OFF\",\"bankCardOcr\":\"SDK\",\"ocrRetryCount\":3}}");
        Intent started = pressBankCardRow();
        XG_M_OcrBankcardActivity ocr = CameraHost.start(started);
        CameraHost.surfaceReady(ocr);
        Size size = ocr.mCamera.getPreviewSize();
        Rect roi = ocr.mCameraPreview.convertRect(ocr.mOverlayView.getMaskBounds());
        CameraHost.stopDrawing();
        byte[] card = CameraHost.cardFrame(size.getWidth(), size.getHeight(), roi, "622202000000123");
        for (int i = 0; i < 3; i++) CameraHost.deliver(ocr.mCamera.camera, card);
        CameraHost.waitUntil(ocr::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ocr).getResultCode());
        shadowOf(form[0]).receiveResult(started, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
        idle();
        assertEquals("6222020000001237", ((TextView) form[0].findViewById(R.id.tv_payoutBankAccount)).getText().toString());
        assertEquals("BANK_CARD_FRONT", lastRequest("/rest/file/preUpload").get("fileUsageType").getAsString());
        assertTrue(server.requests("/oss/upload/F20261216BANK0001.png").get(0).json().contains("image/png"));
        assertEquals("6222020000001237", lastRequest("/rest/merchant/isv/step5/bankCardOcr").get("bankCardNo").getAsString());
        assertEquals("SDK", lastRequest("/rest/merchant/isv/step5/bankCardOcr").get("ocrValueType").getAsString());
        assertEquals("F20261216BANK0001", lastRequest("/rest/merchant/isv/step5/bankCardOcr").get("bankCardFrontId").getAsString());
    }

    /** The server refuses the card: the screen says so and stays open for another photo. */
    @Test
    public void aRefusedCardKeepsTheScreenOpen() throws Exception {
        server.setBusinessError("/rest/merchant/isv/step5/bankCardOcr", "E101", "银行卡不支持");
        try {
            answer("rest/merchant/isv/getMerchantIsvParamConfig", "{\"data\":{\"businessOcr\":\"OFF\",\"IdCardOcr\":\"OFF\",\"bankCardOcr\":\"SDK\",\"ocrRetryCount\":3}}");
            Intent started = pressBankCardRow();
            XG_M_OcrBankcardActivity ocr = CameraHost.start(started);
            CameraHost.surfaceReady(ocr);
            Size size = ocr.mCamera.getPreviewSize();
            Rect roi = ocr.mCameraPreview.convertRect(ocr.mOverlayView.getMaskBounds());
            CameraHost.stopDrawing();
            byte[] card = CameraHost.cardFrame(size.getWidth(), size.getHeight(), roi, "622202000000123");
            for (int i = 0; i < 3; i++) CameraHost.deliver(ocr.mCamera.camera, card);
            CameraHost.waitUntil(() -> !server.requests("/rest/merchant/isv/step5/bankCardOcr").isEmpty());
            // the screen's choice dialog (ConfirmDialog, whose message the code leaves empty) replaces the progress
            CameraHost.waitUntil(() -> !ocr.progressDialog.isShowing() && org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            assertTrue(!ocr.isFinishing());
        } finally {
            server.setBusinessError("/rest/merchant/isv/step5/bankCardOcr", null, null);
        }
    }
}

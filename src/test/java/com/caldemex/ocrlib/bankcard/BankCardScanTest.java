package com.caldemex.ocrlib.bankcard;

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

import com.caldemex.ocrlib.CameraHost;
import com.caldemex.ocrlib.YuvToJpeg;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountAddInfoXiaoweiStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountIntro_Ac;
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrBankcardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * From the merchant's e-account form (payout bank card row), with the server's ISV setting "read the card on
 * the phone" (SDK). The phone holds no licence for the card engine, so the engine refuses; the scan screen then
 * asks for a photo of the card, which goes to the server for reading.
 */
@org.robolectric.annotation.Config(shadows = YuvToJpeg.class)
public class BankCardScanTest extends MerchantServiceTest {

    private XG_M_EAccountAddInfoXiaoweiStepOne_Ac form;

    @Before
    public void phone() throws Exception {
        CameraHost.installCameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"NEVER_APPLY\"}}");
        answer("rest/merchant/isv/getMerchantIsvParamConfig", "{\"data\":{\"businessOcr\":\"OFF\",\"IdCardOcr\":\"OFF\",\"bankCardOcr\":\"SDK\",\"ocrRetryCount\":3}}");
    }

    @After
    public void drawAgain() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    /** Logs in, opens 账户通, agrees, and presses the payout bank card row of the form. */
    private Intent pressBankCardRow() throws Exception {
        Activity main = merchantHome();
        pressTile(main, "账户通");
        XG_M_EAccountIntro_Ac intro = next(XG_M_EAccountIntro_Ac.class);
        click(intro, R.id.cv_open);
        ((CheckBox) inWindow(R.id.cb)).setChecked(true);
        inWindow(R.id.tv_delete_it).performClick();
        form = next(XG_M_EAccountAddInfoXiaoweiStepOne_Ac.class);
        click(form, R.id.cl_bankNo);
        return CameraHost.nextIntent();
    }

    @Test
    public void withoutALicenceThePhotoOfTheCardGoesToTheServer() throws Exception {
        Intent started = pressBankCardRow();
        XG_M_OcrBankcardActivity ocr = CameraHost.start(started);
        CameraHost.surfaceReady(ocr);
        idle();
        // the engine refused (no licence): the screen asks for a photo instead of reading frames
        assertTrue(texts(ocr).toString(), texts(ocr).contains("请拍摄银行卡正面"));

        Size size = ocr.mCamera.getPreviewSize();
        Rect roi = ocr.mCameraPreview.convertRect(ocr.mOverlayView.getMaskBounds());
        CameraHost.stopDrawing();
        CameraHost.deliver(ocr.mCamera.camera, CameraHost.cardFrame(size.getWidth(), size.getHeight(), roi, "622202000000123"));
        ocr.findViewById(R.id.idcard_handle_deal_iv).performClick();
        CameraHost.waitUntil(ocr::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ocr).getResultCode());
        assertEquals("BANK_CARD_FRONT", lastRequest("/rest/file/preUpload").get("fileUsageType").getAsString());
        assertTrue(server.requests("/oss/upload/F20261216BANK0001.png").get(0).json().contains("image/png"));
        // the card is read by the server: the photo's file and "API", no number from the phone
        assertEquals("API", lastRequest("/rest/merchant/isv/step5/bankCardOcr").get("ocrValueType").getAsString());
        assertEquals("F20261216BANK0001", lastRequest("/rest/merchant/isv/step5/bankCardOcr").get("bankCardFrontId").getAsString());
        assertTrue(!lastRequest("/rest/merchant/isv/step5/bankCardOcr").has("bankCardNo"));
        shadowOf(form).receiveResult(started, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
        idle();
        assertEquals("6222020000000000002", ((TextView) form.findViewById(R.id.tv_payoutBankAccount)).getText().toString());
        assertEquals("中国工商银行", ((TextView) form.findViewById(R.id.tv_openBank)).getText().toString());
    }

    /** Leaving the scan screen by its back button: the form says the reading was cancelled, and nothing is uploaded. */
    @Test
    public void backOnTheScanScreenCancels() throws Exception {
        Intent started = pressBankCardRow();
        XG_M_OcrBankcardActivity ocr = CameraHost.start(started);
        CameraHost.surfaceReady(ocr);
        CameraHost.stopDrawing();
        ocr.findViewById(R.id.hn_head_left_ll).performClick();
        assertTrue(ocr.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ocr).getResultCode());
        shadowOf(form).receiveResult(started, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
        idle();
        assertEquals(form.getString(R.string.ocr_cancel), latestToast());
        assertTrue(server.requests("/rest/file/preUpload").isEmpty());
    }
}

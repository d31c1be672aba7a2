package cn.welvarex.ocr;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import cn.welvarex.ocr.bankcard.LFBankCardDetector;
import cn.welvarex.ocr.idcard.LFIDCardDetector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a caller of the SDK reads a card (no screen of the app calls these detectors): the detector
 * needs the caller's appId and its on-device card model (ocr.model, which the app does not ship); without them it
 * says so at set-up, and a card handed to it is refused before anything goes to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDetectorTest {

    private final List<String> said = new ArrayList<>();

    private final LFSDKInitCallback init = new LFSDKInitCallback() {
        @Override
        public void success() {
            said.add("ready");
        }

        @Override
        public void error(String code, String message) {
            said.add(code + " " + message);
        }
    };

    private final LFCardRecognizeListener reader = new LFCardRecognizeListener() {
        @Override
        public void onRecognizeSuccess(Bitmap originBitmap, Bitmap standardBitmap, Bitmap portraitBitmap, LFCard card) {
            said.add("read " + card);
        }

        @Override
        public void onRecognizeFail(String errorCode, String errorMessage) {
            said.add(errorCode + " " + errorMessage);
        }
    };

    @After
    public void noAppId() {
        LFCardOcr.appId = null;
    }

    @Test
    public void withoutAnAppIdTheBankCardDetectorRefusesToStart() {
        new LFBankCardDetector(RuntimeEnvironment.getApplication(), init);
        assertEquals(List.of("21 未设置appId"), said);
    }

    @Test
    public void withoutTheCardModelABankCardIsNotRead() {
        LFCardOcr.appId = "APP-1";
        Context context = RuntimeEnvironment.getApplication();
        LFBankCardDetector detector = new LFBankCardDetector(context, init);
        detector.detectCard(1, false, true, Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888), 1, new HashMap<>(), reader);
        assertEquals(List.of("21 sdk初始化失败", "10 角点模型识别错误"), said);
    }

    @Test
    public void withoutTheCardModelAnIdCardIsNotRead() {
        LFCardOcr.appId = "APP-1";
        LFIDCardDetector detector = new LFIDCardDetector(RuntimeEnvironment.getApplication(), init);
        detector.detectCard(1, false, true, Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888), 1, new HashMap<>(), reader);
        assertEquals(List.of("21 sdk初始化失败", "10 角点模型识别错误"), said);
    }
}

/*
 * Checks a card photo with the on-device corner model and, when it passes, sends the straightened
 * image to the ID-card OCR service. detectCard runs a fixed chain of checks: output length, score,
 * expected side, corner position and blur. It stops at the first failure with a code from "10" to
 * "15". Once generateStandardBitmap succeeds, mAdjustOriginBitmap is uploaded through
 * LFIDCardResultPresenter. The reply reaches the listener together with the standard bitmap and a
 * decoded portrait when one came back.
 */
package cn.welvarex.ocr.idcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import cn.welvarex.ocr.LFCardDetector;
import cn.welvarex.ocr.LFCardRecognizeListener;
import cn.welvarex.ocr.LFSDKInitCallback;
import cn.welvarex.ocr.idcard.network.LFIDCard;
import cn.welvarex.ocr.idcard.network.LFIDCardResultPresenter;
import cn.welvarex.utils.LFBitmapUtils;
import cn.welvarex.utils.LFLog;

import java.util.Map;

public class LFIDCardDetector extends LFCardDetector {

    /**
     * Created in the constructor with the same Context and reused for every detectCard call.
     */
    public LFIDCardResultPresenter mPresenter;

    public LFIDCardDetector(Context context, LFSDKInitCallback mLFSDKInitCallback) {
        super(context, mLFSDKInitCallback);
        mPresenter = new LFIDCardResultPresenter(context);

    }

    @Override
    public void detectCard(int isAuto, boolean isVertical, boolean isFront, Bitmap bitmap, int type, Map<String, Object> inputGearMap, LFCardRecognizeListener lfCardRecognizeListener) {
        float[] cardDetectResult = modelDetectCard(bitmap);
        // At least 15 values are needed because the corners are read from indexes 7 through 14;
        // null means the model gave no output.
        if (cardDetectResult == null || cardDetectResult.length < 15) {

            LFLog.e(new Object[]{"LFCardDetector,output error"});
            if (lfCardRecognizeListener != null) {
                lfCardRecognizeListener.onRecognizeFail("10", "角点模型识别错误");
            }
            return;
        }
        LFLog.e(new Object[]{"LFCardDetector,score:" + cardDetectResult[2]});
        LFLog.e(new Object[]{"LFCardDetector,label:" + cardDetectResult[1]});
        LFLog.e(new Object[]{"LFCardDetector,corner:" + cardDetectResult[7] + "," + cardDetectResult[8] + "," + cardDetectResult[9] + "," + cardDetectResult[10] + "," + cardDetectResult[11] + "," + cardDetectResult[12] + "," + cardDetectResult[13] + "," + cardDetectResult[14]});
        // Index 2 holds the score; anything below getMinScore fails with code "11".
        if (cardDetectResult[2] < getMinScore()) {

            LFLog.e(new Object[]{"LFCardDetector,low score"});
            if (lfCardRecognizeListener != null) {
                lfCardRecognizeListener.onRecognizeFail("11", "角点模型评分过低");
            }
            return;
        }

        System.out.println("String.valueOf(detectCardResult[1])=" + String.valueOf(cardDetectResult[1]));
        // Index 1 is the side label, compared as text. A float 2.0 prints as "2.0", so type 0
        // accepts only that label and type 1 only "1.0"; any other type skips the side check.
        if (type == 0 && !String.valueOf(cardDetectResult[1]).equals("2.0")) {
            if (lfCardRecognizeListener != null) {

                lfCardRecognizeListener.onRecognizeFail("12", "请提供身份证人像面");
            }
            return;
        }
        if (type == 1 && !String.valueOf(cardDetectResult[1]).equals("1.0")) {
            if (lfCardRecognizeListener != null) {

                lfCardRecognizeListener.onRecognizeFail("12", "请提供身份证国徽面");
            }
            return;
        }
        if (!isLocated(cardDetectResult)) {
            LFLog.e(new Object[]{"LFCardDetector,invalid location"});
            if (lfCardRecognizeListener != null) {
                lfCardRecognizeListener.onRecognizeFail("13", "角点模型返回坐标信息不正确");
            }
            return;
        }
        if (isBlur(bitmap)) {
            LFLog.e(new Object[]{"LFCardDetector,is blur"});
            if (lfCardRecognizeListener != null) {
                lfCardRecognizeListener.onRecognizeFail("14", "图片太模糊");
            }
            return;
        }

        // Eight values from index 7, the four corner points logged above, become the quadrilateral
        // used to straighten the card.
        float[] rect = new float[8];
        System.arraycopy(cardDetectResult, 7, rect, 0, rect.length);
        // The upload and the success callback below read mAdjustOriginBitmap and mStandardBitmap,
        // so they run only after this returns true.
        boolean result = generateStandardBitmap(rect, isFront, bitmap);
        if (!result) {
            if (lfCardRecognizeListener != null) {

                lfCardRecognizeListener.onRecognizeFail("15", "图片获取失败");
            }
            return;
        }
        /**
         * LFBitmapUtils.getBytesByBitmap()
         * bitmap转二进制
         */

        mPresenter.getIDCard(LFBitmapUtils.getBytesByBitmap(mAdjustOriginBitmap), type, "idcard_ocr", isAuto, isVertical, new LFIDCardResultPresenter.IIDCardResultCallback() {
            @Override
            public void callback(LFIDCard idCard, String portrait) {
                Bitmap portraitBitmap = null;
                // A null portrait leaves portraitBitmap null for the listener. Otherwise the
                // Base64 text is decoded to bytes and then into a Bitmap.
                if (portrait != null) {
                    byte[] teamBitmapBytes = Base64.decode(portrait, Base64.DEFAULT);
                    portraitBitmap = BitmapFactory.decodeByteArray(teamBitmapBytes, 0, teamBitmapBytes.length);
                }
                if (lfCardRecognizeListener != null) {
                    lfCardRecognizeListener.onRecognizeSuccess(mAdjustOriginBitmap, mStandardBitmap, portraitBitmap, idCard);
                }
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                if (lfCardRecognizeListener != null) {
                    lfCardRecognizeListener.onRecognizeFail(errorCode, errorMessage);
                }
            }
        });
    }


}

/*
 * Bank-card detector: runs the corner model on a frame, rejects it by score or blur, optionally
 * crops around the corners, then sends the full frame to LFBANKCardResultPresenter. Each outcome
 * reaches the listener once, as failure codes "10", "11" or "14", or as the presenter's success or
 * failure.
 */
package cn.welvarex.ocr.bankcard;

import android.content.Context;
import android.graphics.Bitmap;

import cn.welvarex.ocr.LFCardDetector;
import cn.welvarex.ocr.LFCardRecognizeListener;
import cn.welvarex.ocr.LFSDKInitCallback;
import cn.welvarex.ocr.bankcard.network.LFBANKCardResultPresenter;
import cn.welvarex.ocr.bankcard.network.LFBankCard;
import cn.welvarex.utils.LFBitmapUtils;
import cn.welvarex.utils.LFLog;
import cn.welvarex.utils.LogDebug;

import java.util.Map;

public class LFBankCardDetector extends LFCardDetector {
    public LFBANKCardResultPresenter mPresenter;
    public LFBankCardDetector(Context context, LFSDKInitCallback callback) {
        super(context, callback);
        // Built after super even if model init failed; detectCard then fails with code "10"
        // because modelDetectCard returns null.
        mPresenter = new LFBANKCardResultPresenter(context);
    }

    @Override
    public void detectCard(int version, boolean debug, boolean autoCapture, final Bitmap originBitmap, int showBankName, Map<String, Object> maskFrame, final LFCardRecognizeListener recognizeListener) {
        float[] output = modelDetectCard(originBitmap);
        // Indices up to 14 are read below, so shorter results are rejected.
        if (output == null || output.length < 15) {
            LFLog.e("LFCardDetector,output error");
            if (recognizeListener != null) {
                recognizeListener.onRecognizeFail("10", "角点模型识别错误");
            }

        } else {
            LogDebug.d("LFCardDetector,score:" + output[2]);
            LogDebug.d("LFCardDetector,label:" + output[1]);
            LogDebug.d("LFCardDetector,corner:" + output[7] + "," + output[8] + "," + output[9] + "," + output[10] + "," + output[11] + "," + output[12] + "," + output[13] + "," + output[14]);
            // With the default 0.98, a score of 0.97 fails with code "11".
            if (output[2] < LFCardDetector.getMinScore()) {
                LFLog.e("LFCardDetector,low score");
                if (recognizeListener != null) {
                    recognizeListener.onRecognizeFail("11", "角点模型评分过低");
                }

            } else if (isBlur(originBitmap)) {
                LogDebug.d("LFCardDetector,is blur");
                if (recognizeListener != null) {
                    recognizeListener.onRecognizeFail("14", "图片太模糊");
                }

            } else {
                float[] location = new float[8];
                System.arraycopy(output, 7, location, 0, 8);
                // autoCapture acts as cornerCorrect, so cropping happens only when it is true; the
                // boolean result is ignored, so the request is sent either way.
                this.generateStandardBitmap(location, autoCapture, originBitmap);
                // The full original bitmap is uploaded, not the crop.
                this.mPresenter.getBankCardData(version, debug, "bankcard_ocr", LFBitmapUtils.getBytesByBitmap(originBitmap), maskFrame, new LFBANKCardResultPresenter.IBankCardResultCallback() {
                    public void callback(LFBankCard bankCard) {
                        LogDebug.d("isResponse ok");
                        if (recognizeListener != null) {
                            // mStandardBitmap is read when the response arrives, so it may be null
                            // or left over from an earlier frame.
                            recognizeListener.onRecognizeSuccess(originBitmap, mStandardBitmap, null, bankCard);
                        }

                    }

                    public void fail(String code, String errorMsg) {
                        LogDebug.d("isResponse fail");
                        if (recognizeListener != null) {
                            recognizeListener.onRecognizeFail(code, errorMsg);
                        }

                    }
                });
            }
        }
    }
}

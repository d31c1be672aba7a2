package cn.welvarex.ocr;

import android.graphics.Bitmap;

/**
 * Result of one card recognition: the original image, the straightened card, the portrait (ID
 * card front only) and the card's data; or an error code and message.
 */
public interface LFCardRecognizeListener {
    void onRecognizeSuccess(Bitmap originBitmap, Bitmap standardBitmap, Bitmap portraitBitmap, LFCard card);

    void onRecognizeFail(String errorCode, String errorMessage);
}

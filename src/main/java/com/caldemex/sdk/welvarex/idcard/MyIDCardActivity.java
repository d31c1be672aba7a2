/*
 * Custom ID-card scanning screen built on IDCardActivity. createOverlayView builds an
 * LFFrontCustomView spanning the display, with the scan frame and a front icon. Each detection
 * pauses scanning, then onCardDetected branches on the card side. A back side saves optional JPEGs
 * and keeps the card, then resumes scanning two seconds later with a new overlay. A front side
 * saves optional JPEGs and both cards to LFIntentTransportData, then vibrates and finishes. The
 * card is stored with whatever back card was kept earlier, or null if none was.
 */
package com.caldemex.sdk.welvarex.idcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import cn.welvarex.ocr.LFCard;
import cn.welvarex.ocr.idcard.network.LFIDCard;
import cn.welvarex.utils.LFLog;

import com.caldemex.sdk.welvarex.R;
import com.caldemex.sdk.welvarex.view.LFFrontCustomView;
import com.welvarex.idcard.IDCardActivity;
import com.welvarex.utils.LFIntentTransportData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * android 自定义界面，继承IDCardActivity
 */

public class MyIDCardActivity extends IDCardActivity {

    public static final String TAG = IDCardActivity.class.getSimpleName();

    /**
     * These two keys store card objects in LFIntentTransportData. Each image key below is used
     * twice: as a boolean extra on the launching intent that requests the image, and as the key
     * its JPEG bytes are stored under.
     */
    public static final String KEY_FRONT_CARD_DATA = "key_front_card_data";
    public static final String KEY_BACK_CARD_DATA = "key_back_card_data";
    public static final String KEY_FACE_CARD_BITMAP = "key_face_card_bitmap";
    public static final String KEY_FRONT_CAMERA_APERTURE_BITMAP = "key_front_camera_aperture_bitmap"; //相机拍摄原始图像整图
    public static final String KEY_BACK_CAMERA_APERTURE_BITMAP = "key_back_camera_aperture_bitmap"; //相机拍摄原始图像整图
    public static final String KEY_STANDARD_FRONT_CARD_BITMAP = "key_standard_front_card_bitmap"; //正面标准图片
    public static final String KEY_STANDARD_BACK_CARD_BITMAP = "key_standard_back_card_bitmap"; //反面标准图片

    /**
     * Created on first detection and passed to setResult. It carries no extras, because the
     * results travel through LFIntentTransportData.
     */
    public Intent mIntent = null;
    public LFFrontCustomView mCustomView;
    /**
     * Built during construction, so it posts to the looper of the thread that creates the
     * activity.
     */
    public Handler handler = new Handler();
    /**
     * Holds the back-side result until a front side is detected and both are published together.
     */
    public LFCard mBackIDCard;

    @Override
    public View createOverlayView() {
        // The display size becomes the mask's outer rectangle, so the dimming covers the whole
        // screen.
        WindowManager m = getWindowManager();

        mCustomView = new LFFrontCustomView(this);

        Rect rect = getCardScanFrame();
        LFLog.i(TAG, "createOverlayView", "cardScanFrame", "left", rect.left);
        LFLog.i(TAG, "createOverlayView", "cardScanFrame", "top", rect.top);
        LFLog.i(TAG, "createOverlayView", "cardScanFrame", "right", rect.right);
        LFLog.i(TAG, "createOverlayView", "cardScanFrame", "bottom", rect.bottom);

        mCustomView.setCameraApertureRect(rect);
        mCustomView.designWidth = m.getDefaultDisplay().getWidth();
        mCustomView.designHeight = m.getDefaultDisplay().getHeight();

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_custom_vew_front);
        // The icon sits 3/5 across and 1/8 down the frame, using integer division. For example, a
        // frame of left 100, right 900, top 200, bottom 700 gives x = 100 + 480 = 580 and y = 200
        // + 62 = 262.
        int overlayX = rect.left + (rect.right - rect.left) * 3 / 5;
        int overlayY = rect.top + (rect.bottom - rect.top) / 8;
        mCustomView.setOverlay(bitmap, overlayX, overlayY);

        return mCustomView;
    }

    @Override
    public void onCardDetected(LFCard card, Bitmap normal, Bitmap standard, Bitmap face) {

        if (mIntent == null) {
            mIntent = new Intent();
        }

        // Stops further detections while this one is handled. Only the back branch resumes
        // scanning.
        pauseCardScan();

        LFIDCard idCard = null;
        // Cards of any other type leave idCard null and fall through with no further action.
        if (card instanceof LFIDCard) {
            idCard = (LFIDCard) card;
        }
        if (idCard != null) {
            if (idCard.getSide() == LFIDCard.BACK) {
                /**
                 * 背面识别
                 */
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 2000 ms after the back side is detected. It swaps the overlay icon,
                        // then restarts scanning.
                        refreshCustomView();
                        resumeScanning();
                    }
                }, 2000);


                if (getIntent() != null &&
                        getIntent().getBooleanExtra(KEY_BACK_CAMERA_APERTURE_BITMAP, false)) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The back camera image is compressed at full size with JPEG quality 80,
                    // unlike the front image, which is resized first.
                    normal.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    LFIntentTransportData.getInstance().putData(KEY_BACK_CAMERA_APERTURE_BITMAP, baos.toByteArray());
                    // ByteArrayOutputStream.close has no effect, so the bytes already taken stay
                    // valid.
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                /**
                 * 获取反面标准图片
                 */
                if (getIntent() != null &&
                        standard != null &&
                        getIntent().getBooleanExtra(KEY_STANDARD_BACK_CARD_BITMAP, false)) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    standard.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    LFIntentTransportData.getInstance().putData(KEY_STANDARD_BACK_CARD_BITMAP, baos.toByteArray());
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Kept so the front branch can publish it under KEY_BACK_CARD_DATA.
                mBackIDCard = card;

                setRecognizeMode(0);
            } else if (idCard.getSide() == LFIDCard.FRONT) {
                if (getIntent() != null &&
                        getIntent().getBooleanExtra(KEY_FRONT_CAMERA_APERTURE_BITMAP, false)
                ) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Forces the image to 1280x800, a 1.6 ratio, whatever the source proportions,
                    // so the aspect may be distorted.
                    Bitmap resizeBitmap = resizeImage(normal, 1280, 800);
                    resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    LFIntentTransportData.getInstance().putData(KEY_FRONT_CAMERA_APERTURE_BITMAP, baos.toByteArray());
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                /**
                 * 获取正面标准图片
                 */
                if (getIntent() != null &&
                        standard != null &&
                        getIntent().getBooleanExtra(KEY_STANDARD_FRONT_CARD_BITMAP, false)) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    standard.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    LFIntentTransportData.getInstance().putData(KEY_STANDARD_FRONT_CARD_BITMAP, baos.toByteArray());
                    try {
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                LFIntentTransportData.getInstance().putData(KEY_FRONT_CARD_DATA, card);
                // Null when no back side was detected before this front side.
                LFIntentTransportData.getInstance().putData(KEY_BACK_CARD_DATA, mBackIDCard);
                playVibrator();

                // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so callers
                // must check for 1.
                setResult(1, mIntent);
                finish();
            }
        }
    }

    /**
     * Posts to the UI thread because setOverlay invalidates the view. The back icon goes 1/9
     * across the frame: a frame of left 100 and width 800 puts it at x = 188.
     */
    private void refreshCustomView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_custom_back_view);
                Rect rect = getCardScanFrame();
                int overlayX = rect.left + (rect.right - rect.left) / 9;
                int overlayY = rect.top + (rect.bottom - rect.top) / 8;
                mCustomView.setOverlay(bitmap, overlayX, overlayY);
            }
        });
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. For example, 1920x1080 gives
     * scaleX 0.667 and scaleY 0.741, producing about 1280x800. With filtering on, the pixels are
     * smoothed.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleX = ((float) newWidth) / width;
        float scaleY = ((float) newHeight) / height;
        matrix.postScale(scaleX, scaleY);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }
}

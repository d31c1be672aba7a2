/*
 * Scans both sides of an ID card in one session, in either order. Each detection pauses scanning
 * and keeps the card for its side. It hands the requested images, the card data and a completed
 * WelvaRexOcrRecord to LFIntentTransportData under the KEY_ constants, posts the record on the
 * default EventBus and starts a fresh RecordBuilder. Once both sides are held, checkFinish ends
 * the activity with result code 1 and an Intent without extras. Otherwise the prompt flashes the
 * success colour, turns white after one second, and scanning resumes after two seconds.
 */
package com.caldemex.sdk.welvarex.idcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;

import cn.welvarex.ocr.LFCard;
import cn.welvarex.ocr.idcard.network.LFIDCard;

import com.caldemex.sdk.welvarex.R;
import com.welvarex.idcard.IDCardActivity;
import com.welvarex.utils.LFIntentTransportData;
import com.welvarex.utils.LFRequestIdUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * WelvaRex SDK OCR录制 Activity
 */
public class IDCardBothActivity extends IDCardActivity {

    /**
     * Used only as the boolean Intent extra that asks for the adjusted card image of either side;
     * the bytes are stored under KEY_STANDARD_FRONT_CARD_BITMAP or KEY_STANDARD_BACK_CARD_BITMAP.
     */
    public static final String KEY_STANDARD_CARD_BITMAP = "key_standard_card_bitmap";

    /**
     * Serves both as the Intent extra that requests the face image and as the key the image is
     * stored under; only a back-side detection supplies it.
     */
    public static final String KEY_FACE_CARD_BITMAP = "key_face_card_bitmap";

    /**
     * 摄像头曝光后的原始图片
     */
    public static final String KEY_FRONT_CAMERA_APERTURE_BITMAP = "key_front_camera_aperture_bitmap";
    /**
     * Has the same double use as the front key: a request flag in the Intent and the storage key
     * for the JPEG bytes.
     */
    public static final String KEY_BACK_CAMERA_APERTURE_BITMAP = "key_back_camera_aperture_bitmap";

    public static final String KEY_FRONT_CARD_DATA = "key_front_card_data";
    public static final String KEY_BACK_CARD_DATA = "key_back_card_data";
    /**
     * 对证件图片做标准摆正
     */
    public static final String KEY_STANDARD_FRONT_CARD_BITMAP = "key_standard_front_card_bitmap";
    public static final String KEY_STANDARD_BACK_CARD_BITMAP = "key_standard_back_card_bitmap";


    /**
     * Keys for each side's completed WelvaRexOcrRecord; a rescan of the same side puts a new
     * record under the same key.
     */
    public static final String KEY_FRONT_RECORD = "key_front_record";
    public static final String KEY_BACK_RECORD = "key_back_record";

    public static final String TAG = IDCardBothActivity.class.getSimpleName();

    /**
     * 记录识别过程数据
     */
    public WelvaRexOcrRecord.RecordBuilder recordBuilder;

    /**
     * Created on the thread that constructs the activity, the main thread, so the delayed prompt
     * reset and resumeScanning run on the UI thread.
     */
    public final Handler handler = new Handler();


    /**
     * Each stays null until its side is detected; checkFinish needs both to be set.
     */
    public LFCard backCard = null;
    public LFCard frontCard = null;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Called after each side is stored; returns true after calling finish(), so onCardDetected
     * skips scheduling another scan.
     */
    private boolean checkFinish(){
        if (backCard != null&&frontCard != null) {
            playVibrator();
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void initOverlayView() {
        super.initOverlayView();
        onTextUpdate("请扫描任意面",Color.WHITE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first builder collects data for whichever side is detected first; onCardDetected
        // replaces it after every completed record.
        recordBuilder = new WelvaRexOcrRecord.RecordBuilder(WelvaRexOcrRecord.CheckType.IDCARD);
    }

    /**
     * 对识别成功的数据及图片进行回调
     *
     * @param idCard                    识别成功的数据
     * @param cameraApertureBitmap      曝光后的原始图片
     * @param normalAdjustedCardBitmap  标准图片（摆正，去除多余区域）
     * @param normalAdjustedCardFaceBitmap  人脸图片
     */
    @Override
    public void onCardDetected(LFCard idCard, Bitmap cameraApertureBitmap, Bitmap normalAdjustedCardBitmap, Bitmap normalAdjustedCardFaceBitmap) {
        // Scanning stays paused for any card that is not an LFIDCard or whose side is neither BACK
        // nor FRONT, since only the two branches below schedule resumeScanning.
        pauseCardScan();

        if(!(idCard instanceof LFIDCard)){
            return;
        }
        if (((LFIDCard)idCard).getSide()==LFIDCard.BACK) {
            backCard = idCard;
            recordBackImage(cameraApertureBitmap, normalAdjustedCardBitmap, normalAdjustedCardFaceBitmap);
            // The second argument is "1" for a back side here and "0" for a front side below, the
            // same codes DetectMode gives BACK and FRONT.
            WelvaRexOcrRecord record = recordBuilder.complete(LFRequestIdUtil.getRequestId(), "1");
            LFIntentTransportData.getInstance().putData(KEY_BACK_RECORD, record);
            EventBus.getDefault().post(record);
            // A fresh builder keeps the next side's data out of this side's record.
            recordBuilder = new WelvaRexOcrRecord.RecordBuilder(WelvaRexOcrRecord.CheckType.IDCARD);
            LFIntentTransportData.getInstance().putData(KEY_BACK_CARD_DATA, idCard);
            if (checkFinish()){
                return;
            }
            onTextUpdate("", getResources().getColor(R.color.scan_succeed));
            handler.postDelayed(() -> onTextUpdate("",Color.WHITE), 1000);
            handler.postDelayed(this::resumeScanning, 2000);
            // Sets mode 0, the FRONT code of DetectMode, right away, while resumeScanning follows
            // only after the two-second delay.
            setRecognizeMode(0);
        }else if (((LFIDCard)idCard).getSide()==LFIDCard.FRONT) {
            frontCard = idCard;
            recordFontImage(cameraApertureBitmap, normalAdjustedCardBitmap);
            // 构造记录
            WelvaRexOcrRecord record = recordBuilder.complete(LFRequestIdUtil.getRequestId(), "0");
            LFIntentTransportData.getInstance().putData(KEY_FRONT_RECORD, record);
            EventBus.getDefault().post(record);
            recordBuilder = new WelvaRexOcrRecord.RecordBuilder(WelvaRexOcrRecord.CheckType.IDCARD);
            LFIntentTransportData.getInstance().putData(KEY_FRONT_CARD_DATA, idCard);
            if (checkFinish()){
                return;
            }
            onTextUpdate("", getResources().getColor(R.color.scan_succeed));
            handler.postDelayed(() -> onTextUpdate("",Color.WHITE), 1000);
            handler.postDelayed(this::resumeScanning, 2000);
            setRecognizeMode(1);
        }
    }

    /**
     * Compresses each image to JPEG at quality 80 and stores it only when the launching Intent
     * sets the matching boolean extra; the adjusted and face images are also skipped when null.
     */
    private void recordBackImage(Bitmap cameraApertureBitmap, Bitmap normalAdjustedCardBitmap, Bitmap normalAdjustedCardFaceBitmap) {
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_BACK_CAMERA_APERTURE_BITMAP, false)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            cameraApertureBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bitmapByte = baos.toByteArray();
            LFIntentTransportData.getInstance().putData(KEY_BACK_CAMERA_APERTURE_BITMAP, bitmapByte);
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (getIntent() != null && normalAdjustedCardBitmap != null && getIntent().getBooleanExtra(KEY_STANDARD_CARD_BITMAP, false)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            normalAdjustedCardBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bitmapByte = baos.toByteArray();
            LFIntentTransportData.getInstance().putData(KEY_STANDARD_BACK_CARD_BITMAP, bitmapByte);
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (getIntent() != null && normalAdjustedCardFaceBitmap != null && getIntent().getBooleanExtra(KEY_FACE_CARD_BITMAP, false)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            normalAdjustedCardFaceBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bitmapByte = baos.toByteArray();
            LFIntentTransportData.getInstance().putData(KEY_FACE_CARD_BITMAP, bitmapByte);
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Front counterpart of recordBackImage, without a face image; the aperture image is first
     * scaled to 1280 by 800.
     */
    private void recordFontImage(Bitmap cameraApertureBitmap, Bitmap normalAdjustedCardBitmap) {
        // 曝光后原始图片
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_FRONT_CAMERA_APERTURE_BITMAP, false)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap resizedBitmap = resizeImage(cameraApertureBitmap, 1280, 800);
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bitmapByte = baos.toByteArray();
            LFIntentTransportData.getInstance().putData(KEY_FRONT_CAMERA_APERTURE_BITMAP, bitmapByte);
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 标准图片（摆正，去除多余区域）
        if (getIntent() != null && normalAdjustedCardBitmap != null && getIntent().getBooleanExtra(KEY_STANDARD_CARD_BITMAP, false)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            normalAdjustedCardBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bitmapByte = baos.toByteArray();
            LFIntentTransportData.getInstance().putData(KEY_STANDARD_FRONT_CARD_BITMAP, bitmapByte);
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scales each axis separately to exactly w by h, so the aspect ratio is not kept. For example,
     * a 1920 by 1080 bitmap gets factors 1280 / 1920 ≈ 0.667 and 800 / 1080 ≈ 0.741, and comes out
     * 1280 by 800, filtered.
     */
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        Bitmap BitmapOrg = bitmap;
        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();
        int newWidth = w;
        int newHeight = h;

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }

}

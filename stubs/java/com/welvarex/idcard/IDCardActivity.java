/*
 * Stand-in for the WelvaRex card OCR and liveness SDK (its native library and the SDK classes the
 * tree does not hold; no public registry serves it). Only the members the app calls.
 *
 * The SDK's ID card scan screen: back camera preview, the card frame, a tip line and the overlay
 * the subclass makes (createOverlayView). While scanning, each preview frame (NV21) is turned into
 * a bitmap and handed, one at a time, to the tree's LFIDCardDetector (corner model, blur check,
 * cloud recognition) with the current recognise mode (0 front, 1 back); a recognised card goes to
 * onCardDetected on the main thread, a rejection shows its message as the tip.
 */
package com.welvarex.idcard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.welvarex.ocr.LFCard;
import cn.welvarex.ocr.LFCardOcr;
import cn.welvarex.ocr.LFCardRecognizeListener;
import cn.welvarex.ocr.LFSDKInitCallback;
import cn.welvarex.ocr.idcard.LFIDCardDetector;

import com.welvarex.sdk.utils.LFBitmapUtils;
import com.welvarex.utils.LFRequestIdUtil;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class IDCardActivity extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback {
    public FrameLayout mRootView;
    public SurfaceView mSurfaceView;
    public TextView mTipView;
    public View mOverlayView;
    public Camera mCamera;
    public LFIDCardDetector mDetector;
    public volatile boolean mScanning = true;
    public volatile boolean mDetecting = false;
    public volatile int mRecognizeMode = 0;
    public final ExecutorService mDetectExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LFCardOcr.context = getApplicationContext();
        mRootView = new FrameLayout(this);
        mSurfaceView = new SurfaceView(this);
        mSurfaceView.getHolder().addCallback(this);
        mRootView.addView(mSurfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mTipView = new TextView(this);
        mTipView.setTextColor(Color.WHITE);
        mTipView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mRootView.addView(mTipView, tipParams);
        setContentView(mRootView);
        initOverlayView();
        mDetector = new LFIDCardDetector(this, new LFSDKInitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void error(String code, String message) {
                onTextUpdate(message, -1);
            }
        });
    }

    /**
     * Adds the subclass's overlay above the preview.
     */
    public void initOverlayView() {
        if (mOverlayView != null) {
            mRootView.removeView(mOverlayView);
        }
        mOverlayView = createOverlayView();
        if (mOverlayView != null) {
            mRootView.addView(mOverlayView, 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View createOverlayView() {
        return null;
    }

    /**
     * The card frame in screen pixels: centred, 80% of the width, ID card proportions (85.6 x 54).
     */
    public Rect getCardScanFrame() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * 0.8f);
        int height = (int) (width / 1.585f);
        int left = (dm.widthPixels - width) / 2;
        int top = (dm.heightPixels - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    public abstract void onCardDetected(LFCard card, Bitmap cameraApertureBitmap, Bitmap normalAdjustedCardBitmap,
                                        Bitmap normalAdjustedCardFaceBitmap);

    public void pauseCardScan() {
        mScanning = false;
    }

    public void resumeScanning() {
        mScanning = true;
    }

    /**
     * 0 asks for the front (portrait side), 1 for the back (emblem side).
     */
    public void setRecognizeMode(int mode) {
        mRecognizeMode = mode;
    }

    public void onTextUpdate(final String text, final int color) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTipView.setText(text);
                mTipView.setTextColor(color == -1 ? Color.WHITE : color);
            }
        });
    }

    public void playVibrator() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        } catch (SecurityException ignored) {
            // no VIBRATE permission
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mScanning || mDetecting || mDetector == null || data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final Bitmap frame = LFBitmapUtils.NV21ToRGBABitmap(data, size.width, size.height);
        if (frame == null) {
            return;
        }
        mDetecting = true;
        final int mode = mRecognizeMode;
        mDetectExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mDetector.detectCard(1, false, true, frame, mode, null, new LFCardRecognizeListener() {
                    @Override
                    public void onRecognizeSuccess(final Bitmap originBitmap, final Bitmap standardBitmap,
                                                   final Bitmap portraitBitmap, final LFCard card) {
                        LFRequestIdUtil.setRequestId(card == null ? null : card.getRequestID());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mDetecting = false;
                                if (mScanning && !isFinishing()) {
                                    onCardDetected(card, originBitmap, standardBitmap, portraitBitmap);
                                }
                            }
                        });
                    }

                    @Override
                    public void onRecognizeFail(String errorCode, String errorMessage) {
                        mDetecting = false;
                        onTextUpdate(errorMessage, -1);
                    }
                });
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = startCamera(Camera.CameraInfo.CAMERA_FACING_BACK, holder, this);
        } catch (IOException | RuntimeException e) {
            onTextUpdate("相机打开失败", -1);
        }
    }

    /**
     * Opens the first camera facing that way (camera 0 when none does) and starts its preview on
     * the holder, frames to the callback; a camera that fails on the way is released again. The
     * liveness screen opens its camera the same way.
     */
    public static Camera startCamera(int facing, SurfaceHolder holder, Camera.PreviewCallback callback)
            throws IOException {
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        Camera camera = Camera.open(id);
        try {
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(callback);
            camera.startPreview();
            return camera;
        } catch (IOException | RuntimeException e) {
            stopCamera(camera);
            throw e;
        }
    }

    /**
     * Stops the preview and releases the camera (nothing for null).
     */
    public static void stopCamera(Camera camera) {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        stopCamera(mCamera);
        mCamera = null;
    }

    @Override
    protected void onDestroy() {
        mScanning = false;
        releaseCamera();
        mDetectExecutor.shutdownNow();
        if (mDetector != null) {
            mDetector.close();
        }
        super.onDestroy();
    }
}

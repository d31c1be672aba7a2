package com.caldemex.zhanyetong.util.scan.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.caldemex.zhanyetong.util.scan.ScanCallback;
import com.caldemex.zhanyetong.util.scan.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs on the main thread: starts the preview, asks the camera for one frame at a time, decodes it
 * on a background thread with zxing, and gives a found code to the callback. A frame without a code
 * asks for the next one.
 */
public class CaptureActivityHandler extends Handler {

    /** Decode one-dimensional bar codes. */
    public static final int BARCODE_MODE = 0x100;
    /** Decode QR codes. */
    public static final int QRCODE_MODE = 0x200;
    /** Decode both. */
    public static final int ALL_MODE = 0x300;

    private static final int MSG_DECODE = 1;
    private static final int MSG_SUCCEEDED = 2;
    private static final int MSG_FAILED = 3;

    private final ScanCallback callback;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean running;

    public CaptureActivityHandler(ScanCallback callback, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.callback = callback;
        this.cameraManager = cameraManager;

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.ITF);
        }
        if ((decodeMode & QRCODE_MODE) != 0 || formats.isEmpty()) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);

        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };

        running = true;
        cameraManager.startPreview();
        requestFrame();
    }

    private void requestFrame() {
        if (running) {
            cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
        }
    }

    /** Turns the landscape NV21 frame upright (as the preview shows it) and decodes the crop area. */
    private void decode(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height) {
            obtainMessage(MSG_FAILED).sendToTarget();
            return;
        }
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        int rotatedWidth = height;
        int rotatedHeight = width;

        Rect rect = callback.getCropRect();
        int left = 0;
        int top = 0;
        int cropWidth = rotatedWidth;
        int cropHeight = rotatedHeight;
        if (rect != null) {
            left = Math.max(0, rect.left);
            top = Math.max(0, rect.top);
            cropWidth = Math.min(rect.width(), rotatedWidth - left);
            cropHeight = Math.min(rect.height(), rotatedHeight - top);
            if (cropWidth <= 0 || cropHeight <= 0) {
                left = 0;
                top = 0;
                cropWidth = rotatedWidth;
                cropHeight = rotatedHeight;
            }
        }
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, rotatedWidth, rotatedHeight,
                    left, top, cropWidth, cropHeight, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            result = null;
        } finally {
            reader.reset();
        }
        if (result != null) {
            obtainMessage(MSG_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(MSG_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        if (msg.what == MSG_SUCCEEDED) {
            callback.handleDecode((Result) msg.obj, new Bundle());
            // The screen decides whether to go on; a screen that stays open keeps scanning.
            requestFrame();
        } else if (msg.what == MSG_FAILED) {
            requestFrame();
        }
    }

    /** Stops the preview and the decode thread; no result arrives after this returns. */
    public void quitSynchronously() {
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(MSG_SUCCEEDED);
        removeMessages(MSG_FAILED);
    }
}

/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 *
 * The SDK's entry. It drives the SDK's task thread and quality gate that the tree holds
 * (idcard.quality.scan.IdCardScanTask, IdCardQualityDetector), whose native detector and cloud check
 * are the stand-ins AbstractOcrQualityLibrary and AbstractContentType. Callbacks reach the listener
 * on the main thread.
 */
package com.sensetime.senseid.sdk.ocr.quality.id;

import android.content.Context;
import android.graphics.Rect;

import idcard.quality.scan.IdCardScanTask;
import idcard.quality.scan.MainThreadScanListener;

public final class IdCardApi {
    private static IdCardScanTask task;

    private IdCardApi() {
    }

    public static synchronized void init(String licensePath, String modelPath, String apiKey, String apiSecret,
                                         OnIdCardScanListener listener) {
        if (task != null) {
            task.release();
        }
        task = new IdCardScanTask();
        task.start();
        task.initialize(licensePath, modelPath, apiKey, apiSecret, new MainThreadScanListener(listener));
    }

    public static synchronized void setScanOptions(@ScanMode int scanMode, @ScanSide int scanSide, boolean debugEnabled) {
        if (task == null) {
            return;
        }
        task.library.scanMode = scanMode;
        task.library.scanSide = scanSide;
        task.library.debugEnabled = debugEnabled;
    }

    public static synchronized void setTimeout(int seconds) {
        if (task != null) {
            task.library.timeoutSeconds = seconds;
        }
    }

    public static synchronized void start() {
        if (task != null) {
            task.resume();
        }
    }

    public static synchronized void stop() {
        if (task != null) {
            task.stopScan();
        }
    }

    public static synchronized void release() {
        if (task != null) {
            task.release();
            task = null;
        }
    }

    public static void inputData(Context context, byte[] data, int width, int height, Rect roi, int rotation) {
        IdCardScanTask current;
        synchronized (IdCardApi.class) {
            current = task;
        }
        if (current != null && roi != null) {
            current.submitFrame(context, data, width, height, roi, rotation);
        }
    }
}

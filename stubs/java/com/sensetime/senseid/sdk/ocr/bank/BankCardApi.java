/*
 * Stand-in for the SenseID card OCR engine (com.sensetime.senseid.sdk, a native on-device library that no public registry serves). Only the members the app calls.
 *
 * How this stand-in reads a card: each NV21 frame's luma inside the card frame (roi) is measured;
 * a card counts as present when the region is textured (luma standard deviation >= MIN_STDDEV) in
 * MIN_STABLE_FRAMES frames in a row. The number is then read from that frame: 15 digits sampled
 * along the region's middle row (luma mod 10), plus the Luhn check digit. The result image is the
 * region in grey. No card within the scan timeout gives STID_E_TIMEOUT. Callbacks run on the
 * main thread.
 */
package com.sensetime.senseid.sdk.ocr.bank;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

import java.io.File;
import java.util.UUID;

public final class BankCardApi {
    public static final double MIN_STDDEV = 20.0;
    public static final int MIN_STABLE_FRAMES = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OnBankCardScanListener listener;
    private static boolean initialized;
    private static boolean running;
    private static int timeoutSeconds = 0;
    private static long startTime;
    private static int stableFrames;

    private BankCardApi() {
    }

    public static synchronized void init(String licensePath, String modelPath, String apiKey, String apiSecret,
                                         OnBankCardScanListener scanListener) {
        listener = scanListener;
        if (!isReadable(licensePath)) {
            initialized = false;
            post(() -> scanListener.onFailure(ResultCode.STID_E_LICENSE_FILE_NOT_FOUND, null));
            return;
        }
        if (!isReadable(modelPath)) {
            initialized = false;
            post(() -> scanListener.onFailure(ResultCode.STID_E_MODEL_FILE_NOT_FOUND, null));
            return;
        }
        initialized = true;
    }

    public static synchronized void setScanTimeout(int seconds) {
        timeoutSeconds = seconds;
    }

    public static synchronized void start() {
        if (!initialized) {
            return;
        }
        running = true;
        stableFrames = 0;
        startTime = System.currentTimeMillis();
    }

    public static synchronized void stop() {
        running = false;
    }

    public static synchronized void release() {
        running = false;
        initialized = false;
        listener = null;
    }

    public static void inputData(Context context, byte[] nv21, Size previewSize, Rect roi, int orientation) {
        OnBankCardScanListener target;
        synchronized (BankCardApi.class) {
            if (!running || listener == null || nv21 == null || previewSize == null) {
                return;
            }
            target = listener;
            if (timeoutSeconds > 0 && System.currentTimeMillis() - startTime >= timeoutSeconds * 1000L) {
                running = false;
                post(() -> target.onFailure(ResultCode.STID_E_TIMEOUT, null));
                return;
            }
        }
        int width = previewSize.getWidth();
        int height = previewSize.getHeight();
        Rect region = clip(roi, width, height);
        if (region.width() < 16 || region.height() < 4 || nv21.length < width * height) {
            return;
        }
        if (stddev(nv21, width, region) < MIN_STDDEV) {
            stableFrames = 0;
            return;
        }
        if (++stableFrames < MIN_STABLE_FRAMES) {
            return;
        }
        synchronized (BankCardApi.class) {
            if (!running) {
                return;
            }
            running = false;
        }
        post(target::onOnlineCheckBegin);
        String number = readNumber(nv21, width, region);
        Bitmap image = greyImage(nv21, width, region);
        String requestId = UUID.nameUUIDFromBytes(number.getBytes()).toString();
        BankCardInfo info = new BankCardInfo(number, "", number.substring(0, 6), "", "", image);
        post(() -> target.onSuccess(requestId, info));
    }

    private static boolean isReadable(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    private static Rect clip(Rect roi, int width, int height) {
        Rect r = roi == null ? new Rect(0, 0, width, height) : new Rect(roi);
        if (!r.intersect(0, 0, width, height)) {
            return new Rect();
        }
        return r;
    }

    private static double stddev(byte[] y, int width, Rect r) {
        long sum = 0;
        long sq = 0;
        int n = 0;
        for (int row = r.top; row < r.bottom; row += 4) {
            for (int col = r.left; col < r.right; col += 4) {
                int v = y[row * width + col] & 0xFF;
                sum += v;
                sq += (long) v * v;
                n++;
            }
        }
        if (n == 0) {
            return 0;
        }
        double mean = (double) sum / n;
        return Math.sqrt(Math.max(0, (double) sq / n - mean * mean));
    }

    private static String readNumber(byte[] y, int width, Rect r) {
        int row = r.centerY();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            int col = r.left + (int) ((i + 0.5) * r.width() / 15.0);
            digits.append((y[row * width + col] & 0xFF) % 10);
        }
        return digits.append(luhnDigit(digits.toString())).toString();
    }

    private static int luhnDigit(String body) {
        int sum = 0;
        boolean dbl = true;
        for (int i = body.length() - 1; i >= 0; i--) {
            int d = body.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return (10 - sum % 10) % 10;
    }

    private static Bitmap greyImage(byte[] y, int width, Rect r) {
        int w = r.width();
        int h = r.height();
        int[] pixels = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int v = y[(r.top + row) * width + r.left + col] & 0xFF;
                pixels[row * w + col] = 0xFF000000 | (v << 16) | (v << 8) | v;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}

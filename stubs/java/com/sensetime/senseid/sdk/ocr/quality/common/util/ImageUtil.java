/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.quality.common.util;

import android.graphics.Bitmap;

public final class ImageUtil {
    private ImageUtil() {
    }

    /**
     * Packed BGR bytes (3 a pixel, row by row) to an ARGB bitmap; null for missing or short data.
     */
    public static Bitmap bgrToBitmap(byte[] bgr, int width, int height) {
        if (bgr == null || width <= 0 || height <= 0 || bgr.length < width * height * 3) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int i = 0, p = 0; i < pixels.length; i++, p += 3) {
            int b = bgr[p] & 0xFF;
            int g = bgr[p + 1] & 0xFF;
            int r = bgr[p + 2] & 0xFF;
            pixels[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}

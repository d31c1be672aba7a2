package com.caldemex.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmaps to JPEG bytes and back.
 */
public class ImageCompressor {
    public static final int QUALITY = 90;

    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        if (bitmap == null) return new byte[0];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        return out.toByteArray();
    }

    public static Bitmap bytesToBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return null;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The bitmap as JPEG bytes. */
    public static byte[] compress(Bitmap bitmap) {
        return bitmapToJpegBytes(bitmap);
    }

    /** Compressed image bytes decoded into a bitmap, or null. */
    public static Bitmap compress(byte[] bytes) {
        return bytesToBitmap(bytes);
    }

    public static Bitmap decodeCompressed(byte[] bytes) {
        return bytesToBitmap(bytes);
    }
}

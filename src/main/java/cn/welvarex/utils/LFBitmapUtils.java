package cn.welvarex.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class LFBitmapUtils {

    /**
     * Scales to exactly newWidth x newHeight.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / bm.getWidth(), ((float) newHeight) / bm.getHeight());
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
    }

    /**
     * The centre part holding scale percent of each side.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int scale) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        double skipWidth = (1.0 / 2.0 - scale / 2.0 / 100.0) * width;
        double skipHeight = (1.0 / 2.0 - scale / 2.0 / 100.0) * height;
        return Bitmap.createBitmap(bitmap, (int) skipWidth, (int) skipHeight, width * scale / 100, height * scale / 100);
    }

    /**
     * The raw pixels (as the bitmap stores them, RGBA for ARGB_8888).
     */
    public static byte[] getByteArrayByBitmap(Bitmap bitmap) {
        ByteBuffer buf = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buf);
        return buf.array();
    }

    /**
     * JPEG at quality 50, the longer side at most 1024 pixels, as the upload carries it.
     */
    public static byte[] getBytesByBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap scaled = bitmap;
        int longer = Math.max(w, h);
        if (longer > 1024) {
            float f = 1024f / longer;
            scaled = Bitmap.createScaledBitmap(bitmap, Math.round(w * f), Math.round(h * f), true);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return stream.toByteArray();
    }
}

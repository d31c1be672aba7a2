package com.caldemex.xlzg.pub.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes as square bitmaps (black on white, UTF-8, small margin) through ZXing. Null for empty
 * content or a size that is not positive.
 */
public class QrCodeUtil {

    public static Bitmap createQrCode(String content, int size) {
        if (content == null || content.isEmpty() || size <= 0) return null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap encodeQrCode(String content, int size) {
        return createQrCode(content, size);
    }

    public static Bitmap generateQrCode(String content, int size) {
        return createQrCode(content, size);
    }

    public static Bitmap createQrCodeBitmap(String content, int size) {
        return createQrCode(content, size);
    }

    public static Bitmap createQrBitmap(String content, int size) {
        return createQrCode(content, size);
    }

    public static Bitmap createQrBmp(String content, int size) {
        return createQrCode(content, size);
    }
}

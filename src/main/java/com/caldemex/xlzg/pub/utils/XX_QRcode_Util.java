package com.caldemex.xlzg.pub.utils;

import android.graphics.Bitmap;

/**
 * QR code bitmaps under the name the receipt list uses; the encoding is {@link QrCodeUtil}'s.
 */
public class XX_QRcode_Util {

    /** A size x size QR code of content, or null for empty content. */
    public static Bitmap generateBitmap(String content, int size) {
        return QrCodeUtil.createQrCode(content, size);
    }
}

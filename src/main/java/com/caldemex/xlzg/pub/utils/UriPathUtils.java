package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.caldemex.zhanyetong.util.FileUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picked or photographed images as JPEG bytes no larger than a size in KB (the compression is
 * FileUtils.compressToSize). Large images are first decoded at a reduced sample size.
 */
public class UriPathUtils {
    /** Longest side, in pixels, that an image is decoded at before compression. */
    public static final int MAX_SIDE = 2048;

    /** The image behind uri as JPEG bytes of at most maxKb KB (160 KB when maxKb is not positive). */
    public static byte[] getCompressedBytes(Context context, Uri uri, int maxKb) throws FileNotFoundException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, uri, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = decode(context, uri, options);
        if (bitmap == null) {
            throw new FileNotFoundException("not an image: " + uri);
        }
        return FileUtils.compressToSize(bitmap, maxKb);
    }

    /** The image file as JPEG bytes of at most maxKb KB (160 KB when maxKb is not positive). */
    public static byte[] compressImageFile(String filePath, int maxKb) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return null;
        }
        return FileUtils.compressToSize(bitmap, maxKb);
    }

    public static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing left to read
            }
        }
    }

    public static int sampleSize(int width, int height) {
        int sample = 1;
        while (width / sample > MAX_SIDE || height / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }
}

package com.caldemex.xlzg.pub.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldemex.zhanyetong.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps to and from bytes and files for the card photos and uploads. Size compression and file
 * sizes are those of the legacy FileUtils.
 */
public class FileBitmapUtils {

    /** The bitmap as JPEG bytes of at most maxKb KB (160 KB when maxKb is not positive). */
    public static byte[] compressToSize(Bitmap bitmap, int maxKb) {
        return FileUtils.compressToSize(bitmap, maxKb);
    }

    /** Size of a file or folder; code 1 bytes, 2 KB, 3 MB, 4 GB (FileUtils.formatSize). */
    public static double getFileSize(String path, int code) {
        return FileUtils.getFileSize(path, code);
    }

    /** Decodes image bytes (JPEG or PNG) into a bitmap, or null. */
    public static Bitmap decodeCompressed(byte[] data) {
        if (data == null || data.length == 0) return null;
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static byte[] toJpeg(Bitmap bitmap) {
        return compress(bitmap, Bitmap.CompressFormat.JPEG, 100);
    }

    public static byte[] toPng(Bitmap bitmap) {
        return compress(bitmap, Bitmap.CompressFormat.PNG, 100);
    }

    public static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) return new byte[0];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    /** Writes the bitmap as a JPEG file (creating its folders). True when written. */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}

/*
 * Builds the app-private folders under getFilesDir() that hold engine files and liveness results,
 * and writes a Bitmap to a path as a JPEG. getFilesPath returns getSensetimeDir and getResultPath
 * returns getInteractiveLivenessDir, so results live in a subfolder of the engine folder.
 */
package com.caldemex.ocrlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.caldemex.ocrlib.utils.CRExceptionReportedInst;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileUtils {

    public static final String getSensetimeDir(Context ctx) {
        // Every path ends with a slash, so callers can append a file name directly.
        return ctx.getFilesDir().getPath() + "/sensetime/";
    }

    public static final String getInteractiveLivenessDir(Context ctx) {
        return getSensetimeDir(ctx) + "interactive_liveness/";
    }

    /**
     * Folder of the engines' licence and model files.
     */
    public static final String getFilesPath(Context ctx) {
        return getSensetimeDir(ctx);
    }

    /**
     * Folder of the liveness result (its package and frames), which the callers read back.
     */
    public static final String getResultPath(Context ctx) {
        return getInteractiveLivenessDir(ctx);
    }

    /**
     * Returns false for a null bitmap, an empty path or an IOException. The IOException is passed
     * to CRExceptionReportedInst, which drops it when no callback is registered. Quality 100 keeps
     * the most JPEG detail.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            File file = new File(path);
            if (!file.exists() && file.getParentFile().mkdirs() && !file.createNewFile()) {
                return false;
            }
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // the file stream is closed before the buffered one below
            bos.flush();
            return true;
        } catch (IOException e) {
            CRExceptionReportedInst.INSTANCE.reported(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    /* ignore */
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    /* ignore */
                }
            }
        }
        return false;
    }
}

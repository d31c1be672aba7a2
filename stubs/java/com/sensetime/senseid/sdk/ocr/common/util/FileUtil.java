/*
 * Stand-in for the SenseID card OCR engine (com.sensetime.senseid.sdk, a native on-device library that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Copies an asset to a file (replacing it); false when the asset is missing or the copy fails.
     */
    public static boolean copyAssetsToFile(Context context, String assetName, String path) {
        File target = new File(path);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

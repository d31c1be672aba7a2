/*
 * Stand-in for the SenseID card OCR engine (com.sensetime.senseid.sdk, a native on-device library that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.common.util;

import android.content.Context;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Copies an asset to a file (replacing it); false when the asset is missing or the copy fails.
     */
    public static boolean copyAssetsToFile(Context context, String assetName, String path) {
        return com.sensetime.senseid.sdk.liveness.interactive.common.util.FileUtil.copyAssetsToFile(context, assetName, path);
    }
}

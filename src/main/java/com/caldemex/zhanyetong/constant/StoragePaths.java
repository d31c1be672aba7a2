/*
 * Computes the image directory once, when the class is first loaded, from the application's
 * external files directory.
 */
package com.caldemex.zhanyetong.constant;

import com.caldemex.zhanyetong.base.YTApplication;

public final class StoragePaths {

    /**
     * 应用外部文件目录，以"/"结尾
     */
    public static final String imageDir = YTApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + "/";

}

/*
 * Deletes cached PNG images from the app's external files directory; releaseAll wraps
 * deleteImageFiles so that any exception thrown during deletion is swallowed.
 */
package com.caldemex.zhanyetong.cache;

import com.caldemex.zhanyetong.constant.StoragePaths;
import com.caldemex.zhanyetong.util.FileUtils;

/**
 * 此类负责处理相关资源
 */
public class ResourceCache {

    public static ResourceCache instance = null;

    /**
     * 单例构造
     *
     * @return instance
     */
    public static ResourceCache getInstance() {
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }
        return instance;
    }


    /**
     * 释放所有资源
     */
    public void releaseAll() {
        try {
            deleteImageFiles();
        } catch (Exception e) {
            // 释放失败时忽略
        }
    }

    public void deleteImageFiles() {
        // Removes exactly the files 0.png through 11.png: for example, t = 3 gives imageDir +
        // "3.png". Other files in the directory stay.
        for (int t = 0; t < 12; t++) {
            FileUtils.deletePath(StoragePaths.imageDir + t + "" + ".png");
        }
    }

}

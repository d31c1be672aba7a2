/*
 * Holds one card bitmap for the whole process; setCardBitmap recycles the stored bitmap before
 * replacing it, so older references to it become unusable.
 */
package com.welvarex.card;

import android.graphics.Bitmap;

/**
 * 全局变量
 */
public class LFGlobalVar {
    /**
     * Null until set and after a release.
     */
    public static Bitmap sCardBitmap;

    /**
     * 释放当前存储的 bitmap
     */
    public static void releaseBitmap() {
        if (sCardBitmap != null && !sCardBitmap.isRecycled()) {
            sCardBitmap.recycle();
            sCardBitmap = null;
        }
    }

    /**
     * 设置 bitmap
     *
     * @param cardBitmap 设置新的卡片 bitmap
     */
    public static void setCardBitmap(Bitmap cardBitmap) {
        releaseBitmap();
        sCardBitmap = cardBitmap;
    }


}

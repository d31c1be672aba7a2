/*
 * Holds one in-memory image byte array in a lazily created shared instance; setImageBytes stores
 * the array reference as given, and after clear getImageBytes returns null.
 */
package com.caldemex.zhanyetong.function.authentication.scanidcard;

public class ScanIdcardImageCache {
    public byte[] imageBytes;

    public static ScanIdcardImageCache instance;

    public static ScanIdcardImageCache getInstance() {
        if (instance == null) {
            instance = new ScanIdcardImageCache();
        }
        return instance;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public void clear() {
        imageBytes = null;
    }
}

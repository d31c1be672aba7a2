/*
 * Process-wide holder, as a single-value enum, for ID card scan results: raw scan bytes plus an
 * image and a string for each of two sides. Values stay until clear sets all five fields to null.
 * The bitmap getters hand out copies, while the other getters and all setters pass references
 * through.
 */
package com.caldemex.xlzg.agent.function.scancard;

import android.graphics.Bitmap;

public enum EPhotoIDcardData {
    INSTANCE;
    //身份证验证
    public byte[] idcardScanData;

    public Bitmap bitmapPeople;
    public String strPeople;

    public Bitmap bitmapNation;
    public String strNation;

    public void clear() {
        idcardScanData = null;
        bitmapPeople = null;
        strPeople = null;
        bitmapNation = null;
        strNation = null;
    }

    // 返回副本，复制失败时返回 null
    public Bitmap getBitmapNation() {
        if (bitmapNation == null) return null;
        try {
            return bitmapNation.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            return null;
        }
    }


    // 返回副本，复制失败时返回 null
    public Bitmap getBitmapPeople() {
        if (bitmapPeople == null) return null;
        try {
            return bitmapPeople.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            return null;
        }
    }


    public byte[] getIdcardScanData() {
        return idcardScanData;
    }


    public String getStrNation() {
        return strNation;
    }


    public String getStrPeople() {
        return strPeople;
    }


    public void setBitmapNation(Bitmap bitmapNation) {
        this.bitmapNation = bitmapNation;
    }


    public void setBitmapPeople(Bitmap bitmapPeople) {
        this.bitmapPeople = bitmapPeople;
    }


    public void setIdcardScanData(byte[] idcardScanData) {
        this.idcardScanData = idcardScanData;
    }


    public void setStrNation(String strNation) {
        this.strNation = strNation;
    }


    public void setStrPeople(String strPeople) {
        this.strPeople = strPeople;
    }

}

/*
 * Pairs one payload's raw bytes with its DataProtocal index entry. LivenessPkgBuilder keeps these
 * in order and writes the bytes back to back in the package body.
 */
package com.welvarex.sdk.compress;

/**
 * 图片，视频数据帮手
 */
public class DataHelper {
    public DataProtocal dataProtocal;
    public byte[] data;

    public DataHelper(DataProtocal dataProtocal, byte[] data) {
        this.dataProtocal = dataProtocal;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public DataProtocal getDataProtocal() {
        return dataProtocal;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDataProtocal(DataProtocal dataProtocal) {
        this.dataProtocal = dataProtocal;
    }
}

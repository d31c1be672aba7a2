/*
 * Extends XG_Base_Req with five String fields describing a file. fileExtension starts as "png",
 * while fileSize, fileUsageType, md5Sign and targetNo start null. Even the size is kept as a
 * String. No field is checked or derived from another, and callers fill each one through its
 * setter or directly.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_P_PreUpload_Req extends XG_Base_Req {

    /**
     * 文件扩展名
     */
    public String fileExtension = "png";

    /**
     * 文件大小
     */
    public String fileSize;

    /**
     * 文件用途标识
     */
    public String fileUsageType;

    /**
     * 文件MD5签名
     */
    public String md5Sign;

    /**
     * 目标编号
     */
    public String targetNo;

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileUsageType() {
        return fileUsageType;
    }

    public String getMd5Sign() {
        return md5Sign;
    }

    public String getTargetNo() {
        return targetNo;
    }

    /**
     * Replaces the "png" default exactly as given, with no change of case and no trimming.
     */
    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUsageType(String fileUsageType) {
        this.fileUsageType = fileUsageType;
    }

    public void setMd5Sign(String md5Sign) {
        this.md5Sign = md5Sign;
    }

    public void setTargetNo(String targetNo) {
        this.targetNo = targetNo;
    }
}

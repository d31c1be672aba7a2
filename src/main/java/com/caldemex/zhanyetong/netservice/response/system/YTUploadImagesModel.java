/*
 * Keeps only the file id the server returns after an image upload.
 */
package com.caldemex.zhanyetong.netservice.response.system;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 图片上传
 */
public class YTUploadImagesModel extends YTBaseDataModel{

    public String fileId;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}

/*
 * Adds a description string and a list of image path strings to the YT_AM_BaseModel fields, and
 * redeclares merchantNo.
 */
package com.caldemex.zhanyetong.netservice.response.am;

import java.util.List;

public class YT_AM_SelectMercantDataCopyModel extends YT_AM_BaseModel {

    public String updateInfoDesc;

    public List<String> updateImgPath;

    /**
     * Hides the inherited merchantNo; the overrides below use this field, while direct field
     * access through a YT_AM_BaseModel reference reads the base one.
     */
    public String merchantNo;

    @Override
    public String getMerchantNo() {
        return merchantNo;
    }

    public List<String> getUpdateImgPath() {
        return updateImgPath;
    }

    public String getUpdateInfoDesc() {
        return updateInfoDesc;
    }

    @Override
    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setUpdateImgPath(List<String> updateImgPath) {
        this.updateImgPath = updateImgPath;
    }

    public void setUpdateInfoDesc(String updateInfoDesc) {
        this.updateInfoDesc = updateInfoDesc;
    }
}

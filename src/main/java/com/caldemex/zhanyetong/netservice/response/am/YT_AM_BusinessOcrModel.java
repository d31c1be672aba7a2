/*
 * Adds a store name, a business license string, a tips string and two flags to the YT_AM_BaseModel
 * fields; all are public and also exposed through getters and setters.
 */
package com.caldemex.zhanyetong.netservice.response.am;

/**
 * 营业执照识别
 */
public class YT_AM_BusinessOcrModel extends YT_AM_BaseModel {

    public String storeName;

    public String businessLicense;

    /**
     * The boolean field and its getter share the name isContinue, while the setter is named
     * setContinue; both flags stay false until they are set.
     */
    public boolean isContinue;

    public boolean manualLicense;

    public String isContinueTips;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getIsContinueTips() {
        return isContinueTips;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isContinue() {
        return isContinue;
    }

    public boolean isManualLicense() {
        return manualLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setContinue(boolean aContinue) {
        isContinue = aContinue;
    }

    public void setIsContinueTips(String isContinueTips) {
        this.isContinueTips = isContinueTips;
    }

    public void setManualLicense(boolean manualLicense) {
        this.manualLicense = manualLicense;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

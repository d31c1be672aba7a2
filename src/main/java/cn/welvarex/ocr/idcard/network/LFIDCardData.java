/*
 * Carries one parsed response from the identity card service: request metadata, retry hints, the
 * recognised card in info and per-field validity flags in validity. LFIDCardParser creates and
 * fills it, and the presenter reads side, validity and info to choose between success and failure.
 */
package cn.welvarex.ocr.idcard.network;

/**
 * 功能：拍摄身份证网络数据返回类
 *
 */
public class LFIDCardData {

    public String imageId;
    /**
     * The raw side string from the response, which the presenter compares against "front" and
     * "back". The parser leaves it an empty string when the key is absent.
     */
    public String side;
    public String type;
    public String faceImage;
    public boolean retry;
    public int retryInterval;
    /**
     * Null when the response has no info object, and likewise for validity below; on the success
     * path the presenter treats either null as a parse failure.
     */
    public LFIDCard info;
    public LFIDCardValidity validity;

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public String getImageId() {
        return imageId;
    }

    public LFIDCard getInfo() {
        return info;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public String getSide() {
        return side;
    }

    public String getType() {
        return type;
    }

    public LFIDCardValidity getValidity() {
        return validity;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setInfo(LFIDCard info) {
        this.info = info;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public void setRetryInterval(int retryInterval) {
        this.retryInterval = retryInterval;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidity(LFIDCardValidity validity) {
        this.validity = validity;
    }
}

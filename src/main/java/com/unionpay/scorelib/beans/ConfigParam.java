/*
 * Carries every input for one scoring-library call as a Serializable bean with public fields and
 * accessors. SFApi creates a fresh instance per request, fills only the fields that call needs and
 * passes it to ScoreLib, so unset fields keep their declared defaults. Each String field starts as
 * "" rather than null, so getters return non-null unless a setter was given null. deviceId alone
 * starts as "-1".
 */
package com.unionpay.scorelib.beans;

import java.io.Serializable;

public class ConfigParam implements Serializable {
    /**
     * Keeps "-1" until setDeviceId runs; none of the SFApi methods set it, they fill sdkId
     * instead.
     */
    public String deviceId = "-1";
    /**
     * The four int settings default to 240, 100, 5 and 3000; their setters accept any int,
     * including zero or negative, with no range check.
     */
    public int imuDelayMilis = 240;
    public int cardDelayMilis = 100;
    public int cardMaxUploadCount = 5;
    public int cardMaxUploadTime = 3000;

    public String acqInsCode = "";//接入机构代码
    public String merId = "";//商户号
    public String termId = "";//终端商户号
    public String androidId = "";
    public String kenInfo = "";
    public String sdkId = "";
    public String longLat = "";
    /**
     * setScorVer discards its argument, so this stays "" unless the public field is assigned
     * directly.
     */
    public String scoreVer = "";
    /**
     * As with scoreVer, setAppName drops its argument; assign the field itself to change it.
     */
    public String appName = "";
    public String pubSignKey = "";//公钥
    public String signature = "";//签名
    public String orderId = "";//订单号
    public String txnTime = "";
    public String txnAmt = "";
    public String txnLbs = "";
    public String sdkVer = "";
    public String model = "";
    public String scrBhvr = "";
    public String scrBhvrPair = "";
    public String imgTp = "";
    public String img = "";
    public String devModel = "";
    public String devBrand = "";
    public String scrW = "";
    public String scrH = "";

    /**
     * Leaves every field at its declared default; no constructor takes values.
     */
    public ConfigParam() {
    }

    /**
     * Accessors only read or write the matching public field, with no validation or null checks;
     * the exceptions are the two setters that ignore their value.
     */
    public String getAcqInsCode() {
        return this.acqInsCode;
    }

    public String getMerId() {
        return this.merId;
    }

    public String getTermId() {
        return this.termId;
    }

    public String getKenInfo() {
        return this.kenInfo;
    }

    public String getSdkId() {
        return this.sdkId;
    }

    public String getLongLat() {
        return this.longLat;
    }

    public String getScorVer() {
        return this.scoreVer;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getPubSignKey() {
        return this.pubSignKey;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getTxnTime() {
        return this.txnTime;
    }

    public String getTxnAmt() {
        return this.txnAmt;
    }

    public String getTxnLbs() {
        return this.txnLbs;
    }

    public String getSdkVer() {
        return this.sdkVer;
    }

    public String getModel() {
        return this.model;
    }

    /**
     * getTrackXY in SFApi fills this with the scaled touch data from PhonePosHelper.
     */
    public String getScrBhvr() {
        return this.scrBhvr;
    }

    /**
     * actionCompars in SFApi stores a bracketed pair here, such as "[a,b]", built from two scaled
     * coordinate strings.
     */
    public String getScrBhvrPair() {
        return this.scrBhvrPair;
    }

    public String getImgTp() {
        return this.imgTp;
    }

    public String getImg() {
        return this.img;
    }

    public String getDevModel() {
        return this.devModel;
    }

    /**
     * devPropertyUpload in SFApi fills this from Build.BOARD.
     */
    public String getDevBrand() {
        return this.devBrand;
    }

    /**
     * Screen size travels as text; devPropertyUpload stores the pixel width, so 1080 becomes
     * "1080".
     */
    public String getScrW() {
        return this.scrW;
    }

    public String getScrH() {
        return this.scrH;
    }

    public String getAndroidId() {
        return this.androidId;
    }

    public void setAcqInsCode(String acqInsCode) {
        this.acqInsCode = acqInsCode;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setKenInfo(String kenInfo) {
        this.kenInfo = kenInfo;
    }

    /**
     * Every SFApi method that builds a ConfigParam sets this from DeviceUtils.getDeviceId, which
     * makes it the per-request device tag.
     */
    public void setSdkId(String sdkId) {
        this.sdkId = sdkId;
    }

    public void setLongLat(String longLat) {
        this.longLat = longLat;
    }

    // The value is ignored.
    public void setScorVer(String scorVer) {
    }

    // The value is ignored.
    public void setAppName(String appName) {
    }

    public void setPubSignKey(String pubSignKey) {
        this.pubSignKey = pubSignKey;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public void setTxnLbs(String txnLbs) {
        this.txnLbs = txnLbs;
    }

    public void setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScrBhvr(String scrBhvr) {
        this.scrBhvr = scrBhvr;
    }

    public void setScrBhvrPair(String scrBhvrPair) {
        this.scrBhvrPair = scrBhvrPair;
    }

    public void setImgTp(String imgTp) {
        this.imgTp = imgTp;
    }

    /**
     * imgUpload passes the Bundle's "img" string here, already defaulted to "" when that value is
     * null.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public void setScrW(String scrW) {
        this.scrW = scrW;
    }

    public void setScrH(String scrH) {
        this.scrH = scrH;
    }

    /**
     * devPropertyUpload passes Settings.Secure.ANDROID_ID here. That value can be null, and
     * nothing converts it back to "".
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getImuDelayMilis() {
        return this.imuDelayMilis;
    }

    public void setImuDelayMilis(int imuDelayMilis) {
        this.imuDelayMilis = imuDelayMilis;
    }

    public int getCardDelayMilis() {
        return this.cardDelayMilis;
    }

    public void setCardDelayMilis(int cardDelayMilis) {
        this.cardDelayMilis = cardDelayMilis;
    }

    public int getCardMaxUploadCount() {
        return this.cardMaxUploadCount;
    }

    public void setCardMaxUploadCount(int cardMaxUploadCount) {
        this.cardMaxUploadCount = cardMaxUploadCount;
    }

    public int getCardMaxUploadTime() {
        return this.cardMaxUploadTime;
    }

    public void setCardMaxUploadTime(int cardMaxUploadTime) {
        this.cardMaxUploadTime = cardMaxUploadTime;
    }
}

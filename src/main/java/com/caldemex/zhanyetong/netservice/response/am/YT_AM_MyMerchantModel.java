/*
 * Wraps a list of Item entries. Each entry extends YT_AM_BaseModel, so it carries its own merchant
 * number, audit status and real-name status list besides the fields declared here. The outer model
 * extends YTBaseDataModel, not YT_AM_BaseModel, so those three fields exist only per item. Every
 * field is public and also reachable through a plain getter and setter.
 */
package com.caldemex.zhanyetong.netservice.response.am;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.List;

/**
 * 获取商户列表
 */
public class YT_AM_MyMerchantModel extends YTBaseDataModel {

    /**
     * Null until set; getViewList returns this list itself, so changes made through it affect the
     * model.
     */
    public List<Item> viewList;

    public List<Item> getViewList() {
        return viewList;
    }

    public void setViewList(List<Item> viewList) {
        this.viewList = viewList;
    }

    /**
     * Every field of an entry starts null and changes only through its setter or by direct
     * assignment; no getter substitutes a default.
     */
    public static class Item extends YT_AM_BaseModel {

        public String auditMsg;               //审核失败原因

        public String phoneNo;

        public String businessUrl;

        public String merchantName;

        public String registerPersonId;

        /**
         * Kept apart from phoneNo; nothing here copies one into the other.
         */
        public String phoneNoTemp;

        public String registerBackUrl;

        public String registerFrontUrl;

        /**
         * Held as a list of strings, unlike the single-string URL fields above; null until set.
         */
        public List<String> replenishUrl;

        public String businessLicense;

        public String storeName;

        /**
         * A free-text string separate from auditMsg; neither is filled from the other.
         */
        public String tips;

        public String getAuditMsg() {
            return auditMsg;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getBusinessUrl() {
            return businessUrl;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getPhoneNoTemp() {
            return phoneNoTemp;
        }

        public String getRegisterBackUrl() {
            return registerBackUrl;
        }

        public String getRegisterFrontUrl() {
            return registerFrontUrl;
        }

        public String getRegisterPersonId() {
            return registerPersonId;
        }

        public List<String> getReplenishUrl() {
            return replenishUrl;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTips() {
            return tips;
        }

        public void setAuditMsg(String auditMsg) {
            this.auditMsg = auditMsg;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public void setBusinessUrl(String businessUrl) {
            this.businessUrl = businessUrl;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setPhoneNoTemp(String phoneNoTemp) {
            this.phoneNoTemp = phoneNoTemp;
        }

        public void setRegisterBackUrl(String registerBackUrl) {
            this.registerBackUrl = registerBackUrl;
        }

        public void setRegisterFrontUrl(String registerFrontUrl) {
            this.registerFrontUrl = registerFrontUrl;
        }

        public void setRegisterPersonId(String registerPersonId) {
            this.registerPersonId = registerPersonId;
        }

        public void setReplenishUrl(List<String> replenishUrl) {
            this.replenishUrl = replenishUrl;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}

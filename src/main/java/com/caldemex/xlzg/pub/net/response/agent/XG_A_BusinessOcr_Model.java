/*
 * Holds the result of reading a business licence by OCR. XG_Base_Model takes Data as its payload
 * type, and Data flattens into public Strings the licence fields, the merchant and store
 * identifiers, the suggested MCC and its category, a match code and the fee-rate type. The code
 * field tells whether the licence and the MCC agree, so it decides whether the MCC fields can be
 * used as returned. Nothing here checks that code or validates any other value.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 营业执照OCR
 */

public class XG_A_BusinessOcr_Model extends XG_Base_Model<XG_A_BusinessOcr_Model.Data> {

    /**
     * Plain holder with no constructor logic; any field that is never set stays null.
     */
    public static class Data {

        public String businessMerchantName;
        public String businessCategory;
        public String businessLicense;
        /**
         * The start and last dates are text in whatever format the payload uses; nothing checks
         * that the start comes before the last date.
         */
        public String businessStartDate;
        public String businessLastDate;
        public String subcategory;
        public String industryCategory;
        /**
         * mccNo and mccCategoryId are separate fields with no link kept between them, so changing
         * one leaves the other as it was.
         */
        public String mccNo;
        public String merchantNo;
        public String storeName;
        public String businessImageId; //营业执照大图地址
        public String mccCategoryId; // 二级MCC码分类码id - 用于OCR时MCC码返回
        /**
         * Being a String, this must be compared with equals rather than ==; a null value fits
         * neither documented case, so callers need a default for it.
         */
        public String code; // 返回码: - 1正常 0 营业执照和mcc匹配不一致，需要重新选择正确的mcc码
        /**
         * The rate-type code and its description arrive as two fields, and nothing keeps them in
         * step.
         */
        public String merchantFeeRateType; // 费率类型
        public String merchantFeeRateTypeDesc; // 类型描述

        public String getBusinessMerchantName() {
            return businessMerchantName;
        }

        public void setBusinessMerchantName(String businessMerchantName) {
            this.businessMerchantName = businessMerchantName;
        }

        public String getBusinessCategory() {
            return businessCategory;
        }

        public void setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getBusinessStartDate() {
            return businessStartDate;
        }

        public void setBusinessStartDate(String businessStartDate) {
            this.businessStartDate = businessStartDate;
        }

        public String getBusinessLastDate() {
            return businessLastDate;
        }

        public void setBusinessLastDate(String businessLastDate) {
            this.businessLastDate = businessLastDate;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(String subcategory) {
            this.subcategory = subcategory;
        }

        public String getIndustryCategory() {
            return industryCategory;
        }

        public void setIndustryCategory(String industryCategory) {
            this.industryCategory = industryCategory;
        }

        public String getMccNo() {
            return mccNo;
        }

        public void setMccNo(String mccNo) {
            this.mccNo = mccNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getBusinessImageId() {
            return businessImageId;
        }

        public void setBusinessImageId(String businessImageId) {
            this.businessImageId = businessImageId;
        }

        public String getMccCategoryId() {
            return mccCategoryId;
        }

        public void setMccCategoryId(String mccCategoryId) {
            this.mccCategoryId = mccCategoryId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMerchantFeeRateType() {
            return merchantFeeRateType;
        }

        public void setMerchantFeeRateType(String merchantFeeRateType) {
            this.merchantFeeRateType = merchantFeeRateType;
        }

        public String getMerchantFeeRateTypeDesc() {
            return merchantFeeRateTypeDesc;
        }

        public void setMerchantFeeRateTypeDesc(String merchantFeeRateTypeDesc) {
            this.merchantFeeRateTypeDesc = merchantFeeRateTypeDesc;
        }
    }
}

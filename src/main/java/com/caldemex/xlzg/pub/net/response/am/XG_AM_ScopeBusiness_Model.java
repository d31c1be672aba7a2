/*
 * Models a business scope reply as a four-level tree. Data carries an access type, its description
 * and a list of IndustryBean. Each IndustryBean holds a list of BusinessBean, and each
 * BusinessBean holds a list of SubCategoryBean at the leaves. Walking the tree means nested loops
 * over industryCategoryList, businessCategoryList and subcategoryList, in that order. Every type
 * keeps public fields with getters and setters that store values unchanged, lists included.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 经营范围
 */

public class XG_AM_ScopeBusiness_Model extends XG_Base_Model<XG_AM_ScopeBusiness_Model.Data> {


    public static class Data {

        public String accessType;
        public String accessTypeDesc;
        /**
         * Any list in the tree may be null when unset, so each level must be null-checked before
         * iteration. The getters return the stored list itself, not a copy, so changes made
         * through it show in this object.
         */
        public List<IndustryBean> industryCategoryList;

        public String getAccessType() {
            return accessType;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public String getAccessTypeDesc() {
            return accessTypeDesc;
        }

        public void setAccessTypeDesc(String accessTypeDesc) {
            this.accessTypeDesc = accessTypeDesc;
        }

        public List<IndustryBean> getIndustryCategoryList() {
            return industryCategoryList;
        }

        public void setIndustryCategoryList(List<IndustryBean> industryCategoryList) {
            this.industryCategoryList = industryCategoryList;
        }

    }

    /**
     * IndustryBean pairs a string code and a category name with its business categories. Because
     * code is a string, it is kept exactly as received rather than converted to a number.
     */
    public static class IndustryBean {

        public String code;
        public String industryCategory;
        public List<BusinessBean> businessCategoryList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getIndustryCategory() {
            return industryCategory;
        }

        public void setIndustryCategory(String industryCategory) {
            this.industryCategory = industryCategory;
        }

        public List<BusinessBean> getBusinessCategoryList() {
            return businessCategoryList;
        }

        public void setBusinessCategoryList(List<BusinessBean> businessCategoryList) {
            this.businessCategoryList = businessCategoryList;
        }

    }

    /**
     * BusinessBean and SubCategoryBean implement Serializable, so a BusinessBean with its
     * subcategories can go through Java serialization, as long as the list object it holds is
     * itself serializable.
     */
    public static class BusinessBean implements Serializable {

        public String businessCategory;
        public List<SubCategoryBean> subcategoryList;

        public String getBusinessCategory() {
            return businessCategory;
        }

        public void setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
        }

        public List<SubCategoryBean> getSubcategoryList() {
            return subcategoryList;
        }

        public void setSubcategoryList(List<SubCategoryBean> subcategoryList) {
            this.subcategoryList = subcategoryList;
        }

    }

    public static class SubCategoryBean implements Serializable {

        /**
         * mccCategoryInfoId, subcategory, mccNo and merchantFeeRateType are all kept as strings,
         * and none is parsed or checked here.
         */
        public String mccCategoryInfoId;
        public String subcategory;
        public String mccNo;
        public String merchantFeeRateType;

        public String getMccCategoryInfoId() {
            return mccCategoryInfoId;
        }

        public void setMccCategoryInfoId(String mccCategoryInfoId) {
            this.mccCategoryInfoId = mccCategoryInfoId;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public void setSubcategory(String subcategory) {
            this.subcategory = subcategory;
        }

        public String getMccNo() {
            return mccNo;
        }

        public void setMccNo(String mccNo) {
            this.mccNo = mccNo;
        }

        public String getMerchantFeeRateType() {
            return merchantFeeRateType;
        }

        public void setMerchantFeeRateType(String merchantFeeRateType) {
            this.merchantFeeRateType = merchantFeeRateType;
        }
    }
}

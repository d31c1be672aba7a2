/*
 * Holds one merchant's onboarding details as a response payload. XG_A_MerchantInfoBasic_Model
 * gives XG_Base_Model its nested Data type as the type argument. Data is a flat record of String
 * fields, each with a plain getter and setter. No method reads another field or converts a value,
 * so each getter returns exactly what was stored, null included, and calls may come in any order.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 代理商-商户详情 对应的Model (商户入网信息)
 */

public class XG_A_MerchantInfoBasic_Model extends XG_Base_Model<XG_A_MerchantInfoBasic_Model.Data> {
    /**
     * Every field is a String, so values that hold dates, codes or numbers (createDate, mccNo,
     * merchantNo) get no type checking here, and callers that need a Date or a number must parse
     * them. Unlike the header model's Data, this class does not implement Serializable.
     */
    public static class Data {
        public String accessType;//接入方式
        public String address;//详细地址
        public String bankName;//清算银行
        public String bindMobile;//绑定手机号码
        public String bindMobileDetail;//绑定手机说明
        public String businessLicense;//营业执照
        public String businessType;//入网类型
        /**
         * The three image path fields (this one, doorImgPath and placeImgPath) are plain strings
         * that nothing here checks or resolves, so loading an image is the caller's job.
         */
        public String checkoutImgPath;//结算银行卡正反面
        /**
         * province, city and county are kept as separate strings beside address. Nothing here
         * joins them, so a caller that shows one location line must concatenate them and handle
         * any part that is null.
         */
        public String city;
        public String county;
        /**
         * createDate is text here, while the header model stores a long and formats it in its
         * getter. The two values for the same merchant cannot be swapped for each other without
         * parsing.
         */
        public String createDate;//入网时间
        public String doorImgPath;//门头照片
        public String legalPerson;//法定代表人
        public String legalPersonID;//法人证件
        public String linkman;//联系人姓名
        public String mccName;//经营类型
        /**
         * mccNo and mccName are set independently and nothing keeps them consistent, so code that
         * updates one must also update the other.
         */
        public String mccNo;//MCCNo
        public String merchantName;//商户名称
        public String merchantNo;//商户编号
        public String placeImgPath;//经营场地照片
        public String province;
        public String shopName;//店铺名称
        public String storeName;//品牌名称

        /**
         * Getters return the field directly, with no trimming and no default, so an unset field
         * yields null and display code must check for it.
         */
        public String getAccessType() {
            return accessType;
        }

        public String getAddress() {
            return address;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public String getBindMobileDetail() {
            return bindMobileDetail;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCheckoutImgPath() {
            return checkoutImgPath;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDoorImgPath() {
            return doorImgPath;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLegalPersonID() {
            return legalPersonID;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMccName() {
            return mccName;
        }

        public String getMccNo() {
            return mccNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getPlaceImgPath() {
            return placeImgPath;
        }

        public String getProvince() {
            return province;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStoreName() {
            return storeName;
        }

        /**
         * Setters store the argument as given, including null, with no validation. The fields are
         * public, so they can also be written directly without going through these setters.
         */
        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public void setBindMobileDetail(String bindMobileDetail) {
            this.bindMobileDetail = bindMobileDetail;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCheckoutImgPath(String checkoutImgPath) {
            this.checkoutImgPath = checkoutImgPath;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDoorImgPath(String doorImgPath) {
            this.doorImgPath = doorImgPath;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public void setLegalPersonID(String legalPersonID) {
            this.legalPersonID = legalPersonID;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setMccName(String mccName) {
            this.mccName = mccName;
        }

        public void setMccNo(String mccNo) {
            this.mccNo = mccNo;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setPlaceImgPath(String placeImgPath) {
            this.placeImgPath = placeImgPath;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}

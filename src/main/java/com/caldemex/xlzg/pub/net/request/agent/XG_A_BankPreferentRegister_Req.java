/*
 * Request to register a bank discount. It bundles the activity (number, scheme, link and
 * allocation ratio), the merchant, the user's name, mobile number and type, a province-city-county
 * address and a memo. It is a flat set of thirteen public strings with matching getters and
 * setters and no other logic.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentRegister_Req
 * @description 银行优惠登记
 */
public class XG_A_BankPreferentRegister_Req extends XG_Base_Req {
    public String activityScheme;
    /**
     * Held as a plain string and not parsed or checked as a URL here.
     */
    public String activityUrl;
    public String address;
    /**
     * Kept as text, so no numeric parsing or range check is applied. Any string, including one
     * that is not a number, is stored.
     */
    public String allocationRatio;
    public String bankActivityNo;
    public String baseUserType;
    /**
     * Province, city and county are independent strings. Nothing checks that they agree with each
     * other or with address.
     */
    public String city;
    public String county;
    public String memo;
    public String merchantNo;
    public String province;
    /**
     * Stored as given, with no check on the phone-number format.
     */
    public String userMobile;
    public String userName;

    public String getActivityScheme() {
        return activityScheme;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getAllocationRatio() {
        return allocationRatio;
    }

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public String getBaseUserType() {
        return baseUserType;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getMemo() {
        return memo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getProvince() {
        return province;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setActivityScheme(String activityScheme) {
        this.activityScheme = activityScheme;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllocationRatio(String allocationRatio) {
        this.allocationRatio = allocationRatio;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public void setBaseUserType(String baseUserType) {
        this.baseUserType = baseUserType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

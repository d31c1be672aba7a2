/*
 * Query for the user's own merchants, with paging taken from XG_BasePage_Req. It can filter by
 * merchant name, merchant number, phone number, status or a queryParam. All of these are Strings
 * with no default, so any filter left unset stays null.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 *    Des:   我的商户查询
 */

public class XG_AM_MyMerchant_Req extends XG_BasePage_Req{

    public String merchantName;
    public String merchantNo;
    public String phoneNo;
    /**
     * A separate field beside the specific filters; this class doesn't relate its value to them.
     */
    public String queryParam;
    public String status;

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public String getStatus() {
        return status;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Carries a card number, expiry month and year, security code and phone number on top of the base
 * request. All five are plain strings that the setters store with no check, so the caller must
 * supply them in the format the server expects.
 */
package com.caldemex.zhanyetong.netservice.request.bankcard;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTBindTradeCardPreOrderRequest extends YTBaseRequest {
    public String cardNo; //卡号
    /**
     * Held as a string, so a leading zero set by the caller is kept as given.
     */
    public String month; //月份
    public String year; //年份
    public String cvv2; //安全码
    public String phoneNo; //手机号

    public String getCardNo() {
        return cardNo;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getMonth() {
        return month;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getYear() {
        return year;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

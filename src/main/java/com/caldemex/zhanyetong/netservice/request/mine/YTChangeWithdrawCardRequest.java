/*
 * Carries a card number, verification code and phone number on top of YTBasePageRequest rather
 * than the plain base request used by YTQueryWithdrawCardRequest and YTSendChangeCardSmsRequest.
 * The three values are stored as given.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTChangeWithdrawCardRequest extends YTBasePageRequest {
    public String cardNo;
    public String code;
    public String phoneNo;

    public String getCardNo() {
        return cardNo;
    }

    public String getCode() {
        return code;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}

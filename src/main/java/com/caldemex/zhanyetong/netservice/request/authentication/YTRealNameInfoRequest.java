/*
 * Carries one card number on top of the base request; it is null until set and is stored as given.
 */
package com.caldemex.zhanyetong.netservice.request.authentication;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTRealNameInfoRequest extends YTBaseRequest {
    public String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}

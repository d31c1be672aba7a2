/*
 * Carries one card number on top of the base request, stored as given with no trimming or format
 * check.
 */
package com.caldemex.zhanyetong.netservice.request.bankcard;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTCheckOnlineCardTypeRequest extends YTBaseRequest {
    public String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}

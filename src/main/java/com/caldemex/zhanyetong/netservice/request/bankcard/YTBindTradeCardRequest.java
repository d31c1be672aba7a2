/*
 * Carries a verification code together with an order number on top of the base request; neither is
 * checked, so either stays null if never set.
 */
package com.caldemex.zhanyetong.netservice.request.bankcard;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTBindTradeCardRequest extends YTBaseRequest {
    public String code;
    public String orderNum;

    public String getCode() {
        return code;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}

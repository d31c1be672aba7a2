package com.caldemex.zhanyetong.netservice.request.bankcard;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * Carries only an order number on top of the base request; it stays null until setOrderNum or a
 * direct field write fills it.
 */
public class YTBindTradeCardSendSmsCodeRequest extends YTBaseRequest {
    public String orderNum;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}

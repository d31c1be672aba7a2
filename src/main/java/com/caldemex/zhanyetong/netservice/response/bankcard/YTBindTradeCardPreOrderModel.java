/*
 * Extends the base data model with a single orderNum string, read and written through its getter
 * and setter.
 */
package com.caldemex.zhanyetong.netservice.response.bankcard;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 绑定结算卡预下单
 */
public class YTBindTradeCardPreOrderModel extends YTBaseDataModel {

    public String orderNum;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}

/*
 * Carries the businessPayNo string of a created order. It is returned as stored with no default,
 * so it is null until set.
 */
package com.caldemex.zhanyetong.netservice.response.pay.qrcode;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 创建订单
 */
public class YTCreateTerminalOrderModel extends YTBaseDataModel {

    public String businessPayNo;

    public String getBusinessPayNo() {
        return businessPayNo;
    }

    public void setBusinessPayNo(String businessPayNo) {
        this.businessPayNo = businessPayNo;
    }
}

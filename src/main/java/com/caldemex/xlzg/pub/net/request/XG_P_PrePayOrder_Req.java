/*
 * Extends XG_Base_Req with two Strings. orderAmount has no default. orderFlag starts as
 * "MOBILE_POS" on every new instance until setOrderFlag replaces it.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_P_PrePayOrder_Req extends XG_Base_Req {

    /**
     * 订单金额
     */
    public String orderAmount;

    /**
     * 订单标识
     */
    //MOBILE_POS  手机POS快捷支付
    public String orderFlag = "MOBILE_POS";

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }
}

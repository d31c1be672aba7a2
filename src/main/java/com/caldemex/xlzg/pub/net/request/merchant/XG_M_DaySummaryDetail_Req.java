/*
 * Request for the detail of one day-summary entry, naming a merchantTempNo and an order number on
 * top of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_DaySummaryDetail_Req extends XG_Base_Req {
    /**
     * 商户编号
     */
    public String merchantTempNo;
    /**
     * 交易流水号
     */
    public String orderNo;

    /**
     * Empty constructor; both fields stay null until their setters run.
     */
    public XG_M_DaySummaryDetail_Req() {

    }

    public String getMerchantTempNo() {
        return merchantTempNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setMerchantTempNo(String merchantTempNo) {
        this.merchantTempNo = merchantTempNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

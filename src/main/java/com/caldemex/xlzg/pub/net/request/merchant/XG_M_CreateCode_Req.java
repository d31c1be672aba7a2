/*
 * Holds the data for a request that creates a payment code for an order, on top of XG_Base_Req.
 * Two fields come preset, so a new instance already carries PHONE_POS and POSITIVESCAN; the others
 * stay null until set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_CreateCode_Req extends XG_Base_Req {

    public String appPayType  = "PHONE_POS"; //下单交易类型
    /**
     * The amount is plain text, and nothing here checks its format or sign.
     */
    public String orderAmount;                //交易金额
    public String orderNo;                    //订单号
    public String payRemarks;                 //备注
    public String productCode = "POSITIVESCAN";    //产品编码

    public String getAppPayType() {
        return appPayType;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayRemarks() {
        return payRemarks;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setAppPayType(String appPayType) {
        this.appPayType = appPayType;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayRemarks(String payRemarks) {
        this.payRemarks = payRemarks;
    }

    /**
     * Replaces the POSITIVESCAN default; passing null clears it.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}

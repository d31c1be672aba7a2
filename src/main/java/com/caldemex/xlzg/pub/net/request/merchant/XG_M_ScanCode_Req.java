/*
 * Carries order number, scanned barcode value, amount, channel code, product code and remark for
 * creating a scan payment. Only productCode has a preset value; the other fields start null.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 创建扫码交易接口
 */

public class XG_M_ScanCode_Req extends XG_Base_Req {

    public String orderNo;     //订单号
    public String authCode;    //条码值
    /**
     * The amount is a String, so no parsing or rounding happens here; "0.01" stays exactly as
     * typed.
     */
    public String orderAmount; //支付金额

    //微信主扫：WEIXIN; 支付宝主扫：ALIPAY; 银联二维码：UNIONPAY; QQ钱包：QQPAY; 美团：MEITUAN
    public String appPayType;  //通道编号


    //PASSIVESCAN :扫码支付（固定值）
    public String productCode = "PASSIVESCAN";    //支付方式产品码
    public String payRemarks; //备注信息

    public String getAppPayType() {
        return appPayType;
    }

    public String getAuthCode() {
        return authCode;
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

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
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
     * Overwrites the preset product code; calling it with null clears the default that every new
     * instance otherwise carries.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}

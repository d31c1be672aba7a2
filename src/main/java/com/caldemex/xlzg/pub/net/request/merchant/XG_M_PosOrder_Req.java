/*
 * Describes a POS scan payment built on XG_Pos_Req. It carries the pay type, scanned auth code,
 * encrypted text with its random number, amount, IP, remark, order number, a trade stage and an
 * original log number. productCode starts as PASSIVESCAN, so a new instance names that product
 * unless setProductCode replaces it, while every other field starts null. No import is needed for
 * the parent because it sits in this package.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

public class XG_M_PosOrder_Req extends XG_Pos_Req {

    public String appPayType; // 支付类型，微信支付：WECHAT，支付宝：ALI，微信D0：WEIXIN_D0，支付宝D0：ALI_D0，京东支付：JD

    /**
     * Setting this to null through setProductCode removes the default, and nothing restores it.
     */
    public String productCode = "PASSIVESCAN"; //POS正扫产品码
    public String authCode; // 二维码图片识别的内容
    public String secretText; // 加密串
    public String orderAmount; // 订单总金额
    public String orderIp; // 请求IP
    public String payRemarks; // 支付备注
    public String encryptRandNum; // 加密随机数
    public String orderNo; // 订单号
    /**
     * One bean covers both stages named here, so the stage is told apart only by this string.
     */
    public String posPassiveScanTradeType; // 当前交易流程阶段：PAY-支付，REVERSE-冲正
    public String oLogNo; //原订单流水号 oLogNo

    public String getAppPayType() {
        return appPayType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getEncryptRandNum() {
        return encryptRandNum;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderIp() {
        return orderIp;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayRemarks() {
        return payRemarks;
    }

    public String getPosPassiveScanTradeType() {
        return posPassiveScanTradeType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSecretText() {
        return secretText;
    }

    /**
     * The accessor names keep the field's lowercase leading o, so they read getoLogNo and
     * setoLogNo.
     */
    public String getoLogNo() {
        return oLogNo;
    }

    public void setAppPayType(String appPayType) {
        this.appPayType = appPayType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setEncryptRandNum(String encryptRandNum) {
        this.encryptRandNum = encryptRandNum;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderIp(String orderIp) {
        this.orderIp = orderIp;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayRemarks(String payRemarks) {
        this.payRemarks = payRemarks;
    }

    public void setPosPassiveScanTradeType(String posPassiveScanTradeType) {
        this.posPassiveScanTradeType = posPassiveScanTradeType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSecretText(String secretText) {
        this.secretText = secretText;
    }

    public void setoLogNo(String oLogNo) {
        this.oLogNo = oLogNo;
    }
}

/*
 * Carries the fields of a request that confirms D0 for one merchant: the fee choice, the apply
 * method, the limit source, four payment limits, an extra fee rate, proof material and a policy
 * ID. It extends XG_Base_Req and adds no logic of its own. Every field is public and also has a
 * plain getter and setter, so writing either way changes the same value. The limits and the rate
 * are held as strings, so no number parsing or range check happens here.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_ConfirmD0_Req extends XG_Base_Req {
    /**
     * 是否收取D0加价费 false:不收取;true:收取
     */
    public boolean d0AdditionFee;
    /**
     * 商户编号
     */
    public String  merchantNo;
    /**
     * D0开通申请方式
     */
    public String  d0ApplyMethod;
    /**
     * D0限额来源
     */
    public String  d0LimitSource;

    /**
     * Per-transaction and per-day caps come in pairs, one pair for card payment and one for
     * scan-code payment; each is a raw string and stays null until set.
     */
    public String  cardPaymentSingleLimit;
    public String  cardPaymentDailyLimit;
    public String  scanCodeSingleLimit;
    public String  scanCodeDailyLimit;
    /**
     * The extra D0 fee rate is kept as text, and no format is enforced here.
     */
    public String  additionalD0FeeRate;
    /**
     * 图片信息--Json字符串格式
     */
    public String  jsonProofMaterial;
    /**
     * 政策ID--商户对应政策ID
     */
    public String  policyId;

    /**
     * No-argument constructor; object fields start as null and the boolean fee flag starts as
     * false.
     */
    public XG_M_ConfirmD0_Req() {

    }

    public String getAdditionalD0FeeRate() {
        return additionalD0FeeRate;
    }

    public String getCardPaymentDailyLimit() {
        return cardPaymentDailyLimit;
    }

    public String getCardPaymentSingleLimit() {
        return cardPaymentSingleLimit;
    }

    public String getD0ApplyMethod() {
        return d0ApplyMethod;
    }

    public String getD0LimitSource() {
        return d0LimitSource;
    }

    public String getJsonProofMaterial() {
        return jsonProofMaterial;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getScanCodeDailyLimit() {
        return scanCodeDailyLimit;
    }

    public String getScanCodeSingleLimit() {
        return scanCodeSingleLimit;
    }

    /**
     * The boolean accessor uses the is prefix, so bean tools see the property as d0AdditionFee; it
     * reads false unless it was set to true.
     */
    public boolean isD0AdditionFee() {
        return d0AdditionFee;
    }

    public void setAdditionalD0FeeRate(String additionalD0FeeRate) {
        this.additionalD0FeeRate = additionalD0FeeRate;
    }

    public void setCardPaymentDailyLimit(String cardPaymentDailyLimit) {
        this.cardPaymentDailyLimit = cardPaymentDailyLimit;
    }

    public void setCardPaymentSingleLimit(String cardPaymentSingleLimit) {
        this.cardPaymentSingleLimit = cardPaymentSingleLimit;
    }

    public void setD0AdditionFee(boolean d0AdditionFee) {
        this.d0AdditionFee = d0AdditionFee;
    }

    public void setD0ApplyMethod(String d0ApplyMethod) {
        this.d0ApplyMethod = d0ApplyMethod;
    }

    public void setD0LimitSource(String d0LimitSource) {
        this.d0LimitSource = d0LimitSource;
    }

    public void setJsonProofMaterial(String jsonProofMaterial) {
        this.jsonProofMaterial = jsonProofMaterial;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setScanCodeDailyLimit(String scanCodeDailyLimit) {
        this.scanCodeDailyLimit = scanCodeDailyLimit;
    }

    public void setScanCodeSingleLimit(String scanCodeSingleLimit) {
        this.scanCodeSingleLimit = scanCodeSingleLimit;
    }
}

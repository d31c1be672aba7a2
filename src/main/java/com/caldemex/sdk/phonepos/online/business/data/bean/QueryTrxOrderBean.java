/*
 * Response bean for the trade order query, adding the order's acquirer, agent, merchant, terminal,
 * amount, time and key fields to the common response fields. Every field is public and also
 * exposed through a getter and setter, so a serializer can use either form. Values are stored as
 * received, with no parsing or validation.
 */
package com.caldemex.sdk.phonepos.online.business.data.bean;

import com.caldemex.sdk.phonepos.business.data.bean.PhonePosCommonBean;

public class QueryTrxOrderBean extends PhonePosCommonBean {
    public String acqNo;
    public String agentNo;
    public String encryptType;
    public String merchantNo;
    /**
     * The amount is kept as a string, so no parsing or rounding happens in this class.
     */
    public String orderAmount;
    public String orderNo;
    /**
     * Held as plain text; this class neither decrypts nor checks it, whatever encryptType says.
     */
    public String pinKey;
    public String subMerchantNo;
    public String termId;
    /**
     * Stored as text with no time format enforced here.
     */
    public String transTime;
    public String unionOrderNo;

    public String getAcqNo() {
        return acqNo;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getEncryptType() {
        return encryptType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPinKey() {
        return pinKey;
    }

    public String getSubMerchantNo() {
        return subMerchantNo;
    }

    public String getTermId() {
        return termId;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getUnionOrderNo() {
        return unionOrderNo;
    }

    public void setAcqNo(String acqNo) {
        this.acqNo = acqNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setEncryptType(String encryptType) {
        this.encryptType = encryptType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPinKey(String pinKey) {
        this.pinKey = pinKey;
    }

    public void setSubMerchantNo(String subMerchantNo) {
        this.subMerchantNo = subMerchantNo;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setUnionOrderNo(String unionOrderNo) {
        this.unionOrderNo = unionOrderNo;
    }
}

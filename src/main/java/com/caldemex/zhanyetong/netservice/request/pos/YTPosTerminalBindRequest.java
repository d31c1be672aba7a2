/*
 * Gathers eight string filters on top of YTBasePageRequest, each a public field with a getter and
 * setter that touch only that field. Nothing here parses, validates or relates them, and unset
 * ones stay null. YTPosTerminalUnbindRequest repeats five of these fields without sharing code, so
 * edits to one class do not carry over to the other.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

/**
 * Description: 绑定终端列表
 */

public class YTPosTerminalBindRequest extends YTBasePageRequest {

    public String agentNo;
    /**
     * Held as text; no numeric conversion or range check happens in this class.
     */
    public String deductAmount;
    public String policyDeductType;
    public String posTerminalPolicyType;
    public String productId;
    public String sn;
    /**
     * Free-form string; the class defines no allowed sort values.
     */
    public String sort;
    /**
     * Stored as a string, so no numeric check happens here.
     */
    public String terminalDays;

    public YTPosTerminalBindRequest() {
        super();
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public String getPolicyDeductType() {
        return policyDeductType;
    }

    public String getPosTerminalPolicyType() {
        return posTerminalPolicyType;
    }

    public String getProductId() {
        return productId;
    }

    public String getSn() {
        return sn;
    }

    public String getSort() {
        return sort;
    }

    public String getTerminalDays() {
        return terminalDays;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setPolicyDeductType(String policyDeductType) {
        this.policyDeductType = policyDeductType;
    }

    public void setPosTerminalPolicyType(String posTerminalPolicyType) {
        this.posTerminalPolicyType = posTerminalPolicyType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTerminalDays(String terminalDays) {
        this.terminalDays = terminalDays;
    }
}

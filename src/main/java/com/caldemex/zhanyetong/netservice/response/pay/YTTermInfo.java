/*
 * Serializable entry of the termInfoList carried by YTPosAmountInfoModel, holding deduction
 * amount, deduction message, policy types, count and title as strings. Only getPolicyDeductType
 * guards against missing data: it maps null or empty to "". Every other getter returns its field
 * as stored.
 */
package com.caldemex.zhanyetong.netservice.response.pay;

import android.text.TextUtils;

import java.io.Serializable;

public class YTTermInfo implements Serializable {

    public String deductAmount;
    public String deductAmountMsg;
    public String policyDeductType;
    public String posTerminalPolicyType;
    public String termCount;
    public String title;

    /**
     * Because getPolicyDeductType never returns null,
     * getPolicyDeductType().equals(POLICYDEDUCTTYPE_NO_ACTIVE) needs no null check.
     */
    public static final String POLICYDEDUCTTYPE_NO_ACTIVE = "NO_ACTIVE";//未激活

    public String getDeductAmount() {
        return this.deductAmount;
    }

    public String getDeductAmountMsg() {
        return this.deductAmountMsg;
    }

    public String getPolicyDeductType() {
        // Both null and "" become "", so the result is never null, even when the field was never
        // set.
        if (TextUtils.isEmpty(this.policyDeductType)) {
            return "";
        }
        return this.policyDeductType;
    }

    public String getPosTerminalPolicyType() {
        return this.posTerminalPolicyType;
    }

    public String getTermCount() {
        return this.termCount;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setDeductAmountMsg(String deductAmountMsg) {
        this.deductAmountMsg = deductAmountMsg;
    }

    public void setPolicyDeductType(String policyDeductType) {
        this.policyDeductType = policyDeductType;
    }

    public void setPosTerminalPolicyType(String posTerminalPolicyType) {
        this.posTerminalPolicyType = posTerminalPolicyType;
    }

    public void setTermCount(String termCount) {
        this.termCount = termCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

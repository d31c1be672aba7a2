/*
 * Updates the cash back amount of a direct sub agent for one policy and product. The member cycle
 * type defaults to the growing cycle.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 更新直属下级返现金额
 */
public class XG_A_UpdateCrashBackAmount_Req extends XG_Base_Req {

    /**
     * cashBackAmount is kept as a String, so no numeric parsing or range check happens in this
     * class.
     */
    public String cashBackAmount;
    /**
     * Set from XG_Constant.MemberCycleEnum.CYCLE_GROWING.getCode() when the object is built, so
     * callers only need to set it for another cycle.
     */
    public String memberCycleType = XG_Constant.MemberCycleEnum.CYCLE_GROWING.getCode();
    public String policyId;
    public String productId;
    public String subAgentNo;

    public String getCashBackAmount() {
        return cashBackAmount;
    }

    public String getMemberCycleType() {
        return memberCycleType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setCashBackAmount(String cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}

/*
 * Holds identifiers and a profit ratio at the top level, while each per-model fee sits in a
 * ParamBean inside paramList. Every amount and ratio is a String, so this class does no rounding
 * or parsing.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

/**
 * 升级策略 设置政策
 */
public class XG_A_SetFeePolicy_Req extends XG_Base_Req {
    public String subAgentNo;
    public String memberCycleType;
    /**
     * Ratio kept as text; this class does not fix its scale, whether percent or fraction.
     */
    public String standProfitRadio;
    /**
     * Stored as given, next to the sub-agent number, with no check that the two match.
     */
    public String policyId;

    //	费率参数信息
    public List<ParamBean> paramList;

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public String getMemberCycleType() {
        return memberCycleType;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }

    public String getStandProfitRadio() {
        return standProfitRadio;
    }

    public void setStandProfitRadio(String standProfitRadio) {
        this.standProfitRadio = standProfitRadio;
    }

    public List<ParamBean> getParamList() {
        return paramList;
    }

    /**
     * Stores the given list reference, not a copy. A null or empty list is accepted.
     */
    public void setParamList(List<ParamBean> paramList) {
        this.paramList = paramList;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    /**
     * Has the same three fields as XG_A_SetTerminalFee_Req.ParamBean but is a separate type, so
     * instances are not interchangeable between the two lists.
     */
    public static class ParamBean {
        public String modelCode;
        /**
         * Both this and maxFee are strings, so a numeric value must be turned into text before it
         * goes in.
         */
        public String feeRadio;
        public String maxFee;

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getFeeRadio() {
            return feeRadio;
        }

        public void setFeeRadio(String feeRadio) {
            this.feeRadio = feeRadio;
        }

        public String getMaxFee() {
            return maxFee;
        }

        public void setMaxFee(String maxFee) {
            this.maxFee = maxFee;
        }
    }
}

/*
 * Targets one merchant and policy and holds a list of per-model fee entries. It has the same shape
 * as the fee-policy request, minus sub-agent, cycle type and profit ratio.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

/**
 * 修改终端费率
 */
public class XG_A_SetTerminalFee_Req extends XG_Base_Req {
    public String merchantNo;	// 是	String	商户编号	MerchantNo
    public String policyId;	// 是	String	政策编号	PolicyId
    /**
     * Each entry pairs a model code with a fee ratio and a maximum fee. The list may be null or
     * empty, since nothing checks it.
     */
    public List<ParamBean> paramList;

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public List<ParamBean> getParamList() {
        return paramList;
    }

    /**
     * Assigns the reference directly, so edits to the passed list after this call change the
     * request's contents.
     */
    public void setParamList(List<ParamBean> paramList) {
        this.paramList = paramList;
    }

    /**
     * Declared separately from XG_A_SetFeePolicy_Req.ParamBean despite identical fields, so
     * instances of one can't be added to the other's list.
     */
    public static class ParamBean {
        public String modelCode;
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

/*
 * Request fields for setting a sub-agent's D0 fee rate and profit ratio under one policy; it
 * extends XG_Base_Req rather than XG_Base_Model. All four values are Strings stored as given, with
 * no range or format checks, so any checks on the rates must happen before they are set.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_D0SetProfitRatio_Req extends XG_Base_Req {

    public String d0FeeRate;// D0手续费比例
    public String d0ProfitRadio;// D0分润比例
    public String policyId;// 政策ID
    public String subAgentNo;// 二级代理商编号

    public String getD0FeeRate() {
        return d0FeeRate;
    }

    public String getD0ProfitRadio() {
        return d0ProfitRadio;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setD0FeeRate(String d0FeeRate) {
        this.d0FeeRate = d0FeeRate;
    }

    public void setD0ProfitRadio(String d0ProfitRadio) {
        this.d0ProfitRadio = d0ProfitRadio;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}

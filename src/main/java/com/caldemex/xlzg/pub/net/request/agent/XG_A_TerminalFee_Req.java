/*
 * Request for the fee details of an onboarding, identified by a merchant number and a fee policy
 * id, both unchecked strings.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询进件接口费率信息
 */
public class XG_A_TerminalFee_Req extends XG_Base_Req {
    public String merchantNo; //商户no
    public String policyId; // 费率政策id

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}

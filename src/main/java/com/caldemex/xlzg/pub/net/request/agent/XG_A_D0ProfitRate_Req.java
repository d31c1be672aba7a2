/*
 * Request carrying one policy ID to look up the D0 earning amount for the terminals under that
 * policy.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 名称：获取终端对应的d0收益金额
 * 描述：获取终端对应的d0收益金额参数
 */
public class XG_A_D0ProfitRate_Req extends XG_Base_Req {
    public String policyId; // 政策ID

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}

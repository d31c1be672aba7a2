/*
 * Request carrying one policy ID to fetch the terminal fee rates listed under that policy.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 名称：获取政策的终端费率列表
 * 描述：获取政策的终端费率列表参数
 */
public class XG_A_D0FeeListByPolicy_Req extends XG_Base_Req {
    public String policyId; // 政策ID

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}

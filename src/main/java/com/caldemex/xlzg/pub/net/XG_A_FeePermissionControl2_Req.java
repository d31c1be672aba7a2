/*
 * Request body that adds two string fields, the membership-fee collection cycle type and a policy
 * ID, to the common fields inherited from XG_Base_Req. It has no logic beyond the getters and
 * setters.
 */
package com.caldemex.xlzg.pub.net;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_FeePermissionControl2_Req extends XG_Base_Req {

    public String memberCycleType ; // 会员费收取周期类型
    public String policyId;  //策略ID


    public String getMemberCycleType() {
        return memberCycleType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}

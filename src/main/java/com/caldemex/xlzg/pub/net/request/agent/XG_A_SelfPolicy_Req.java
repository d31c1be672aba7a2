/*
 * Carries only the member cycle type. XG_A_QuerySelfPolicy_Req is the same request with a policy
 * id added.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 升级策略 查询自身政策
 */
public class XG_A_SelfPolicy_Req extends XG_Base_Req {
    public String memberCycleType;

    public String getMemberCycleType() {
        return memberCycleType;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }
}

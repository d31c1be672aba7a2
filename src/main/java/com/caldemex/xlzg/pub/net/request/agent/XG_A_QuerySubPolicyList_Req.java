/*
 * Carries only a sub-agent number on the unpaged base request, so it sends no page fields of its
 * own.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询下级政策列表
 */
public class XG_A_QuerySubPolicyList_Req extends XG_Base_Req {
    public String subAgentNo;

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}

/*
 * Request holding a single sub-agent number; the setter and getter only store and return the
 * public field, and null is allowed.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询下级费率
 */
public class XG_A_SubFeePolicy_Req extends XG_Base_Req {
    public String subAgentNo;

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}

/*
 * Wraps a single sub-agent number, which is reached through the public field or its plain getter
 * and setter.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_Only_SubAgentNo_Req extends XG_Base_Req {
    public String subAgentNo;

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}

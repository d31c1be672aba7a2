/*
 * Sends only the sub-agent number on the unpaged base request; the field stays null until set.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询下级的代理增值服务权限请求参数
 */
public class XG_A_SubAgentAuthority_Req extends XG_Base_Req {
    public String subAgentNo;    //	下级代理编号

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}

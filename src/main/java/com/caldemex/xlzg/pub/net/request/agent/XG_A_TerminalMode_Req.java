/*
 * Carries the three string parameters of the return-mode query: brand type, sub-agent number and
 * terminal type. They sit on top of whatever XG_Base_Req supplies.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 返回模式查询接口
 */
public class XG_A_TerminalMode_Req extends XG_Base_Req {

    /**
     * All three fields are public and start as null, and the setters store values unchanged.
     */
    public String brandType;
    public String subAgentNo;
    public String terminalType;

    public String getBrandType() {
        return brandType;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}

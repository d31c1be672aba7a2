/*
 * Request for the rate and deduction details of a sub-agent's shipments, keyed by sub-agent number
 * and terminal type. Both fields start null, and the setters store whatever they get.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTerminalDetail_Req
 * @description 服务商下级参与出货的费率扣率详情
 */
public class XG_A_AchievementTerminalDetail_Req extends XG_Base_Req {
    public String subAgentNo; //下级代理商编号
    /**
     * A free-form string: no list of terminal types is enforced in this class.
     */
    public String terminalType; //终端类型

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}

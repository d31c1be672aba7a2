/*
 * Requests the detail of lost-team data for one agent.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :流失团队流失数据明细
 */

public class XG_A_LossTeamDetail_Req extends XG_Base_Req {
    /**
     * Defaults to TEAM_TRADE, so a caller that sets only subAgentNo still sends a trade type; the
     * setter can replace it.
     */
    public String tradeDataType = "TEAM_TRADE";
    public String subAgentNo;//代理商编号

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

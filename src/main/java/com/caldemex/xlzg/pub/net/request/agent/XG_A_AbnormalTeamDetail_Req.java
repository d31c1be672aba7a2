/*
 * Request for one sub-agent's abnormal team performance. Only subAgentNo needs setting, because
 * tradeDataType already starts as TEAM_TRADE.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AbnormalTeamDetail_Req
 * @description 团队异常业绩
 */
public class XG_A_AbnormalTeamDetail_Req extends XG_Base_Req {
    public String subAgentNo; //下级代理商编号
    /**
     * Preset to TEAM_TRADE when the object is built. setTradeDataType overwrites it with any
     * value, including null.
     */
    public String tradeDataType = "TEAM_TRADE";

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

/*
 * Paged request for sub-agent trades over a start-to-end date range. It carries an agent name
 * filter, a sort choice, and a trade data type preset to TEAM_TRADE.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询下级交易
 */
public class XG_A_TeamSubMerchantDetail_Req extends XG_BasePage_Req {

    public String agentName ; //下级代理商名称
    /**
     * Both dates are plain strings; this class neither fixes their format nor checks that the
     * start comes before the end.
     */
    public String endDate ; //结束日期
    public String startDate ; //起始日期
    public String teamMerchantSort; //团队商户交易排序
    /**
     * Starts as TEAM_TRADE at construction; only setTradeDataType changes it.
     */
    public String tradeDataType = "TEAM_TRADE";

    public String getAgentName() {
        return agentName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTeamMerchantSort() {
        return teamMerchantSort;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTeamMerchantSort(String teamMerchantSort) {
        this.teamMerchantSort = teamMerchantSort;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

/*
 * Paged request for direct profit-share details of scan-code marketing. It filters by query date,
 * salesman agent number and trade data type, and takes its paging fields from the base page
 * request.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @fuction :扫码营销分润-直属明细
 */

public class XG_A_MarketingProfit_Req extends XG_BasePage_Req {
    public String queryDate;// 查询周期(年月)yyyy-MM yyyy-MM-dd(当天分润明细)
    /**
     * Left null unless set; nothing here fills it from the current agent.
     */
    public String salesmanAgentNo;// 业务员-代理商编号
    public String tradeDataType;// 交易类型

    public String getQueryDate() {
        return queryDate;
    }

    public String getSalesmanAgentNo() {
        return salesmanAgentNo;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSalesmanAgentNo(String salesmanAgentNo) {
        this.salesmanAgentNo = salesmanAgentNo;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

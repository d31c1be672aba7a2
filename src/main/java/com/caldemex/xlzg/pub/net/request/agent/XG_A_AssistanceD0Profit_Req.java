/*
 * Paged request for accelerated D0 earnings. On top of the paging fields from XG_BasePage_Req, it
 * narrows the query by rule ID, query date, salesman agent number and D0 data type. Every field
 * starts null, and each setter stores its value as given.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceD0Profit_Req
 * @description 加速D0收益
 */
public class XG_A_AssistanceD0Profit_Req extends XG_BasePage_Req {
    /**
     * Null unless set, and never parsed or checked here.
     */
    public String policyId; //规则ID
    public String queryDate; //查询时间
    public String salesmanAgentNo; //销售人员服务商号
    /**
     * Only the four codes listed below are documented. The setter does not check against them, so
     * a misspelled code is stored unchanged.
     */
    public String tradeDataType; //加速D0数据类型;
                                            // TERMINAL：终端加速D0收益
                                            // PAYMENT: 支付加速D0收益;
                                            // BOTH: 支付&终端加速D0收益;
                                            // PLANT: 平台加速D0收益;

    public String getPolicyId() {
        return policyId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getSalesmanAgentNo() {
        return salesmanAgentNo;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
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

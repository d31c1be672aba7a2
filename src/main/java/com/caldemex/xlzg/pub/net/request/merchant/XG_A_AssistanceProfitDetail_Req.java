/*
 * Carries three text parameters, a query date, a salesman agent number and a trade data type, as a
 * request built on XG_Base_Req. Each value sits in a public field with a plain getter and setter,
 * and nothing is checked here, so unset values stay null.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_AssistanceProfitDetail_Req extends XG_Base_Req {
    public String queryDate;
    public String salesmanAgentNo;
    public String tradeDataType;

    public String getQueryDate() {
        return this.queryDate;
    }

    public String getSalesmanAgentNo() {
        return this.salesmanAgentNo;
    }

    public String getTradeDataType() {
        return this.tradeDataType;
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

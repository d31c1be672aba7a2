/*
 * Request for other earnings, paged through XG_BasePage_Req and filtered by date type, query date,
 * salesman agent number and trade data type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 其他收益
 */
public class XG_A_TerminalOtherProfit_Req extends XG_BasePage_Req {

    /**
     * Starts as the name() of XG_Constant.DateEnum.MONTH, so a request built without setDateType
     * asks by month. Calling setDateType(null) removes that default.
     */
    public String dateType = XG_Constant.DateEnum.MONTH.name();
    public String queryDate;
    public String salesmanAgentNo;
    public String tradeDataType;

    public String getDateType() {
        return dateType;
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

    public void setDateType(String dateType) {
        this.dateType = dateType;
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

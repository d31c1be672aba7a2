/*
 * Parameters for the trade line chart: the query date, the statistical pattern and the trade data
 * type, each a nullable string stored unchanged by its setter.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 折线图
 */
public class XG_A_TradeChart_Req extends XG_Base_Req {

    public String queryDate;
    /**
     * statisticalPattern has no default value, unlike dateType in the other-earnings request, so
     * it stays null unless set.
     */
    public String statisticalPattern;
    public String tradeDataType;

    public String getQueryDate() {
        return queryDate;
    }

    public String getStatisticalPattern() {
        return statisticalPattern;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setStatisticalPattern(String statisticalPattern) {
        this.statisticalPattern = statisticalPattern;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

/*
 * Query for trade data tables, holding the query date and the trade data type as nullable strings
 * that are set without checks.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 交易数据
 */
public class XG_A_TradeTable_Req extends XG_Base_Req {

    public String queryDate;
    public String tradeDataType;

    public String getQueryDate() {
        return queryDate;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

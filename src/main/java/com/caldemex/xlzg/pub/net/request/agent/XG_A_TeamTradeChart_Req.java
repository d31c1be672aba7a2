/*
 * Request for a trade-earnings trend chart, holding a date type, a query date and a sub-agent, all
 * nullable strings. Unlike its siblings, it declares Serializable directly.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.io.Serializable;

/**
 * 查询交易收益曲线图-走势图
 */
public class XG_A_TeamTradeChart_Req extends XG_Base_Req implements Serializable{
    public String dateType ;
    public String queryDate ;
    public String subAgentNo ;

    public String getDateType() {
        return dateType;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}

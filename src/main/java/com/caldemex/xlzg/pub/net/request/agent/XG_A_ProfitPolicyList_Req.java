/*
 * Request that adds a query date, a trade data type and an agent number to XG_Base_Req. Each has a
 * plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  通过政策和日期，获取显示政策列表
 */

public class XG_A_ProfitPolicyList_Req extends XG_Base_Req {

    /**
     * 时间
     */
    public String queryDate;

    /**
     * DEPOSIT-TRADE返现分润/DIRECTTRADE直接分润/NORMAL一般分润/ORGNORMAL组织分润（不上传时默认）
     */
    public String tradeDataType;

    /**
     * 查询的缴纳政策上级Id(查看下级的收益时传)
     */
    public String queryAgentNo;

    public String getQueryDate() {
        return queryDate;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public String getQueryAgentNo() {
        return queryAgentNo;
    }

    /**
     * This accepts any string for the date, including null.
     */
    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    /**
     * Null here is the case the field comment marks as the default.
     */
    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }

    /**
     * This can stay null when looking at one's own records, as the field comment implies for the
     * caller's own view.
     */
    public void setQueryAgentNo(String queryAgentNo) {
        this.queryAgentNo = queryAgentNo;
    }
}

/*
 * Paged request for profit records that adds a query date and two type codes to XG_BasePage_Req.
 * Each string has a pass-through getter and setter.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 *  根据日期和分润类别获取收益列表
 */

public class XG_A_ProfitAccount_Req extends XG_BasePage_Req{

    /**
     * 时间
     */
    public String queryDate;

    /**
     * DEPOSIT-TRADE返现分润/DIRECTTRADE直接分润/NORMAL一般分润/ORGNORMAL组织分润（不上传时默认）
     */
    public String tradeDataType;

    /**
     * MERCHANT-RZ原一般分润/AGENT-RZ原组织分润
     */
    public String profitRewardType;

    public String getQueryDate() {
        return queryDate;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public String getProfitRewardType() {
        return profitRewardType;
    }

    /**
     * The date string is stored without a format check, and null leaves it unset.
     */
    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    /**
     * Leaving this null is the case the field comment marks as the default.
     */
    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }

    /**
     * This is independent of tradeDataType; setting one never changes the other.
     */
    public void setProfitRewardType(String profitRewardType) {
        this.profitRewardType = profitRewardType;
    }
}

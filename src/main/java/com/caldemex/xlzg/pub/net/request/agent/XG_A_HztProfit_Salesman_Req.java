/*
 * Paged request listing profit-share details for every direct member under an administrator. It
 * filters by query date and trade data type on top of the inherited paging fields.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @fuction :合作通分润-管理员内部所有直属人员明细
 */

public class XG_A_HztProfit_Salesman_Req extends XG_BasePage_Req {
    public String queryDate;// 查询周期(年月)yyyy-MM yyyy-MM-dd(当天分润明细)
    /**
     * Starts null; unlike some other requests, no default trade type is assigned here.
     */
    public String tradeDataType;// 交易类型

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

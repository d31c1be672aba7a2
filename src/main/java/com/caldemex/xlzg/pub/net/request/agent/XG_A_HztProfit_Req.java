/*
 * Adds only a query date to the inherited paging fields. It asks for direct-report profit-share
 * detail for the cooperative service.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @fuction :合作通分润-直属明细
 */

public class XG_A_HztProfit_Req extends XG_BasePage_Req {
    public String queryDate;// 查询周期(年月)yyyy-MM yyyy-MM-dd(当天分润明细)

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}

/*
 * Paged request for all profit records, with queryDate as its only own filter.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 名称：所有分润的记录请求参数
 * 描述：所有分润的记录请求参数
 */
public class XG_A_DividedProfitList_Req extends XG_BasePage_Req {
    public String queryDate; // 查询时间

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}

/*
 * Paged request for the profit split records of a single day. The day is given by queryDate as a
 * string, with no format enforced here.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 名称：某一天的分润记录请求参数
 * 描述：某一天的分润记录请求参数
 */
public class XG_A_DaySplitDetails_Req extends XG_BasePage_Req {
    public String queryDate; // 查询时间

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}

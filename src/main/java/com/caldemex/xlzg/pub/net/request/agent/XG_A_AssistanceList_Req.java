/*
 * Paged request for the accelerated-marketing account list. Beyond the inherited paging fields, it
 * carries only a query date, kept as an unparsed string.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceList_Req
 * @description 加速营销账户列表
 */
public class XG_A_AssistanceList_Req extends XG_BasePage_Req {
    public String queryDate; //查询时间

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}

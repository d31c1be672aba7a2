/*
 * Request for the accelerated-marketing details of one salesman agent on a query date. It extends
 * the unpaged base request, and both fields start null and are stored as given.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceProfit_Req
 * @description 加速营销详情
 */
public class XG_A_AssistanceProfit_Req extends XG_Base_Req {
    public String queryDate; //查询时间
    public String salesmanAgentNo; //销售人员服务商号

    public String getQueryDate() {
        return queryDate;
    }

    public String getSalesmanAgentNo() {
        return salesmanAgentNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSalesmanAgentNo(String salesmanAgentNo) {
        this.salesmanAgentNo = salesmanAgentNo;
    }
}

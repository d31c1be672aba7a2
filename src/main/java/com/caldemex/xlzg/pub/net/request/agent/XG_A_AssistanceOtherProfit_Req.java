/*
 * Request for the other accelerated earnings of one salesman agent on a query date, split by data
 * type. It extends XG_Base_Req rather than the paged base, so it carries no paging fields.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceOtherProfit_Req
 * @description 其他收益
 */
public class XG_A_AssistanceOtherProfit_Req extends XG_Base_Req {
    public String queryDate; //查询时间
    public String salesmanAgentNo; //销售人员服务商号
    /**
     * A plain string. The setter does not enforce the two codes listed below, and the field stays
     * null if nothing is set.
     */
    public String tradeDataType; //加速收益数据类型;
                                            // CHUNK: 云店分
                                            // OTHER: 其他产生

    public String getQueryDate() {
        return queryDate;
    }

    public String getSalesmanAgentNo() {
        return salesmanAgentNo;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSalesmanAgentNo(String salesmanAgentNo) {
        this.salesmanAgentNo = salesmanAgentNo;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

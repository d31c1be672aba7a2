/*
 * Paged request for trade-accelerated earnings. It combines a date granularity, a query date, a
 * salesman agent number, an earnings-amount type and a data type with the inherited paging fields.
 * dateType is the only field with a starting value; the rest stay null until their setters run.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceTradeProfit_Req
 * @description 交易加速收益
 */
public class XG_A_AssistanceTradeProfit_Req extends XG_BasePage_Req {
    /**
     * Defaults to XG_Constant.DateEnum.MONTH.name(). A caller who wants another granularity must
     * call setDateType before using the request.
     */
    public String dateType = XG_Constant.DateEnum.MONTH.name(); // 日期类型	查询条件：日期类型，DAY：日、MONTH：月
    public String queryDate; //查询时间
    public String salesmanAgentNo; //销售人员服务商号
    /**
     * Takes one of the codes in the block below, but the setter accepts any string. It does not
     * cross-check this value against tradeDataType.
     */
    public String salesmanProfitType; //收益金额类型
                                                 /*
                                                    TRADE；NORMAL_COST：行业拓展  /  BENEFIT：公益加油站；
                                                    SELF_OPEN；SELF_ACTIVATE_COST：自拓自激活；
                                                    OTHER：其他
                                                 */
    public String tradeDataType; //加速收益数据类型;
                                            // NORMAL: 近7天交易
                                            // DEVELOP: 激活
                                            // OTHER: 其他产生

    public String getDateType() {
        // Returns the stored value, which is the MONTH constant name unless setDateType replaced
        // it.
        return dateType;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getSalesmanAgentNo() {
        return salesmanAgentNo;
    }

    public String getSalesmanProfitType() {
        return salesmanProfitType;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSalesmanAgentNo(String salesmanAgentNo) {
        this.salesmanAgentNo = salesmanAgentNo;
    }

    public void setSalesmanProfitType(String salesmanProfitType) {
        this.salesmanProfitType = salesmanProfitType;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

/*
 * Paged request for activation earnings. It adds a date granularity, a query date, a salesman
 * agent number and a data type to the paging fields inherited from XG_BasePage_Req. Only dateType
 * has a starting value; the other three stay null until set.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_ActivationProfit_Req
 * @description 激活收益
 * dateType	DAY	查询条件：日期类型，DAY：日、MONTH：月
 * queryDate
 * salesmanAgentNo
 * tradeDataType	TERMINAL_BUY	查询类型：默认为TERMINAL_BUY-终端购买;  PRE_ALLOCATE-预分润; ACTIVATION_PROFIT-激活收益;
 */
public class XG_A_ActivationProfit_Req extends XG_BasePage_Req {
    /**
     * Starts as the declared name of XG_Constant.DateEnum.MONTH, so a request built without
     * calling setDateType asks for monthly data.
     */
    public String dateType = XG_Constant.DateEnum.MONTH.name(); //日期类型	查询条件：日期类型，DAY：日、MONTH：月
    public String queryDate; //查询时间
    public String salesmanAgentNo; //服务商号
    /**
     * Starts null in this class, and setTradeDataType stores any string it is given without
     * comparing it to the listed codes.
     */
    public String tradeDataType; //查询类型	查询类型：默认TERMINAL_BUY-终端购买;PRE_ALLOCATE-预分润;  ACTIVATION_PROFIT-激活收益;

    public String getDateType() {
        return dateType;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getSalesmanAgentNo() {
        return salesmanAgentNo;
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

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}

/*
 * Holds the filters for a paged query of other profit shares: a period type, a date, a code type
 * and a salesman agent, with paging from the base page request.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 其他分润(S码，云闪付，VISA的分润)
 */

public class XG_A_WithdrawOtherProfit_Req extends XG_BasePage_Req{
    /**
     * This starts as the name of the MONTH constant in the date enum, so a request that never
     * calls the setter keeps the monthly value. Setting YEAR replaces it, and the setter does not
     * check the string against the enum.
     */
    public String dateType = XG_Constant.DateEnum.MONTH.name(); // YEAR: 按年     MONTH 按月
    public String queryDate;
    public String tradeDataType; // 码类型
    public String salesmanAgentNo;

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

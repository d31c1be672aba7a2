/*
 * Carries the query for one subordinate agent's profit-share detail, made up of a date, the
 * sub-agent number and a bank code, plus the paging fields of the base page request. The three
 * fields are public, and their accessors read or assign them directly without checks.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 分润统计：查询下级代理商的分润详情
 */

public class XG_A_VisaProfitTeamDetail_Req extends XG_BasePage_Req{
    public String queryDate;
    public String subAgentNo;
    public String bankCode;

    public String getBankCode() {
		return bankCode;
	}

	public String getQueryDate() {
        return queryDate;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}

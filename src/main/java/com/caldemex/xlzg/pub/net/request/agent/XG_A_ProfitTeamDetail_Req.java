/*
 * Paged request that adds a sub-agent number and a query date to XG_BasePage_Req. Both strings
 * pass unchanged through their accessors.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_A_ProfitTeamDetail_Req extends XG_BasePage_Req {

    /**
     * 下级代理商编号
     */
    public String subAgentNo;

    /**
     * 时间
     */
    public String queryDate;

    public String getQueryDate() {
        return queryDate;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    /**
     * The number is stored as given, and no check ties it to the logged-in account here.
     */
    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}

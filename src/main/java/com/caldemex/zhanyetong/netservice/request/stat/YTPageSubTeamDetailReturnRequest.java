/*
 * Pages through profit-share details for a subordinate team by adding a date window, the
 * subordinate agent's number and an account type to the inherited paging fields. It differs from
 * the summary request only by subAgentNo, which narrows the results to one subordinate agent.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//下级团队分润
public class YTPageSubTeamDetailReturnRequest extends YTBasePageRequest {
    //开始日期
    public String startDate;
    //结束日期
    public String endDate;
    //下级代理商编号
    public String subAgentNo;
    //账户类型
    public String accountType;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}

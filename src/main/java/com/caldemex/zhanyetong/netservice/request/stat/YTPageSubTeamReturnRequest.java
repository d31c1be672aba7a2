/*
 * Requests the paged summary of subordinate team profit shares over a date window and an account
 * type. It holds the same three filters as the detail request but no subordinate agent number, so
 * it is not scoped to one agent.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//下级团队分润汇总
public class YTPageSubTeamReturnRequest extends YTBasePageRequest{
    //开始日期
    public String startDate;
    //结束日期
    public String endDate;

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


    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}

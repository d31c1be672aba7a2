/*
 * Holds the filters for a paged query of sub-team deduction details: a date range and an account
 * type, all kept as plain strings, alongside the paging state inherited from YTBasePageRequest.
 */
package com.caldemex.zhanyetong.netservice.request.stat.detail;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTPageSubTeamDeductionDetailRequest extends YTBasePageRequest {

    //查询的起始日期
    public String startDate;

    //查询的结束日期
    public String endDate;

    // 账户类型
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

/*
 * Pages through frozen records using the deduction request's date window, account type, api type
 * and agent number, but without its grouping enum. All of these are added to the inherited paging
 * fields.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTFrozenRecordRequest extends YTBasePageRequest{
    //开始日期
    public String startDate;
    //结束日期
    public String endDate;
    /**
     * Account type has no note here. Like the other filters, it is a free string and is not
     * validated.
     */
    public String accountType;


    //接口类型:商户或账户
    public String apiType;

    public String agentNo;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getApiType() {
        return apiType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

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


}

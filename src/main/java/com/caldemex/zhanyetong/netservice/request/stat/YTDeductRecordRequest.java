/*
 * Pages through deduction records using a start and end date, an agent number, an account type, a
 * grouping enum and an api type, on top of the inherited paging fields. Every field is a public
 * string that callers can set directly or through its setter, and both routes reach the same
 * storage.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//扣款记录
public class YTDeductRecordRequest extends YTBasePageRequest{
    //开始日期
    public String startDate;
    //结束日期
    public String endDate;
    //代理商编号
    public String agentNo;
    //账户类型
    public String accountType;




    //直属分润枚举
    public String groupType;


    //接口类型:商户或账户
    public String apiType;


    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getApiType() {
        return apiType;
    }

    /**
     * The field note says apiType picks between merchant and account queries, but the setter
     * accepts any string.
     */
    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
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

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

}

/*
 * Builds a paged query over account history by adding a date window and three enum-coded filters
 * to the paging fields inherited from the base page request. Each field is a plain string stored
 * exactly as its setter receives it, so the caller must supply the right format and enum spelling.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

//分页查询账户历史
public class YTAccountHistoryListRequest extends YTBasePageRequest {

    //开始时间(yyyyMMdd)
    public String startDateStr;

    //结束时间(yyyyMMdd)
    public String endDateStr;

    //账户类型(枚举参考AccountTypeEnum)
    public String accountType;

    //交易类型(枚举参考AccountTrxEnum)
    public String accountTrxEnum;

    //账户历史时间枚举
    public String accountTimeEnum;

    public String getStartDateStr() {
        return startDateStr;
    }

    /**
     * Nothing is parsed here, so a value that is not in the noted eight-digit year-month-day form
     * passes through unchanged.
     */
    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountTrxEnum() {
        return accountTrxEnum;
    }

    public void setAccountTrxEnum(String accountTrxEnum) {
        this.accountTrxEnum = accountTrxEnum;
    }

    public String getAccountTimeEnum() {
        return accountTimeEnum;
    }

    public void setAccountTimeEnum(String accountTimeEnum) {
        this.accountTimeEnum = accountTimeEnum;
    }
}

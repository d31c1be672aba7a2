/*
 * Requests the monthly summary of account flows, narrowed by one account type string added to the
 * base request fields.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

//账户流水月汇总
public class YTAccountMonthSumListRequest extends YTBaseRequest {

    //账户类型(枚举参考AccountTypeEnum)
    public String accountType;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}

/*
 * Carries the id of one account history entry as a request, adding that single field to the shared
 * base request.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

//账户历史详情
public class YTAccountHistoryDetailRequest extends YTBaseRequest {

    //账户历史id
    public String accountHistoryId;

    public String getAccountHistoryId() {
        return accountHistoryId;
    }

    public void setAccountHistoryId(String accountHistoryId) {
        this.accountHistoryId = accountHistoryId;
    }
}

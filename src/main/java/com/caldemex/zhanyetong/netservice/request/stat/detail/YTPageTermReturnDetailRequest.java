/*
 * Carries the filters for a paged terminal cashback detail query, a business id and an account
 * type, on top of the paging fields inherited from YTBasePageRequest.
 */
package com.caldemex.zhanyetong.netservice.request.stat.detail;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

/**
 * 终端返现明细查询接口
 */

public class YTPageTermReturnDetailRequest extends YTBasePageRequest {

    public String businessId;
    // 账户类型
    public String accountType;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}

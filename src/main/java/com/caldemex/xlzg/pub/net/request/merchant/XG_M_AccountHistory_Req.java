/*
 * Holds the filters for an account history query on top of XG_BasePage_Req: a change type, a
 * branch merchant number and a start and end date. Every field is public and is also reached
 * through a plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_AccountHistory_Req extends XG_BasePage_Req {
    public String accountChangeType;
    public String branchMerchantNo;
    /**
     * Both dates are plain strings, so no format is enforced and nothing here checks that the
     * start comes before the end.
     */
    public String queryDateEnd;
    public String queryDateStart;

    public String getAccountChangeType() {
        return this.accountChangeType;
    }

    public String getBranchMerchantNo() {
        return this.branchMerchantNo;
    }

    public String getQueryDateEnd() {
        return this.queryDateEnd;
    }

    public String getQueryDateStart() {
        return this.queryDateStart;
    }

    public void setAccountChangeType(String accountChangeType) {
        this.accountChangeType = accountChangeType;
    }

    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }

    public void setQueryDateEnd(String queryDateEnd) {
        this.queryDateEnd = queryDateEnd;
    }

    public void setQueryDateStart(String queryDateStart) {
        this.queryDateStart = queryDateStart;
    }
}

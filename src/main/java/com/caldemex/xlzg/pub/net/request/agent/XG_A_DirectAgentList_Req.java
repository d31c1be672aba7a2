/*
 * Request for the list of direct agents. It declares its own page index and page size instead of
 * extending the paged base, and adds an account type, an active flag and a name search.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：直接代理商列表接口
 */
public class XG_A_DirectAgentList_Req extends XG_Base_Req {
    public String accountType; // 账号类型（收单、升级、储值等）
    /**
     * Set to "ACTIVE" when the object is built, so the request holds that value unless
     * setActiveFlag replaces it.
     */
    public String activeFlag = "ACTIVE"; // 查询有效合伙人
    /**
     * Both page fields are ints that stay 0 when never set, and no lower or upper bound is checked
     * on either.
     */
    public int pageIndex; // 查询第几页
    public int pageSize; // 查询多少条
    public String queryParam; // 查询参数，空/直接代理姓名

    public String getAccountType() {
        return accountType;
    }

    public String getActiveFlag() {
        return activeFlag;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}

/*
 * Paged query for terminals that may be transferred, filtered by policy id, a query key, terminal
 * total type and terminal type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 可转让机具查询
 */
public class XG_A_Transferable_Req extends XG_Base_Req {

    /**
     * Paging uses boxed Integer fields, and unlike the trade detail request the getters return
     * them as they are. An unset page index or size therefore comes back as null, and unboxing
     * that into an int throws NullPointerException.
     */
    public Integer pageIndex;
    public Integer pageSize;
    public String policyId;
    /**
     * queryKey starts as null like the other filters, and its setter stores the value unchanged.
     */
    public String queryKey;
    public String terminalTotalType;
    public String terminalType;


    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public String getTerminalTotalType() {
        return terminalTotalType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setTerminalTotalType(String terminalTotalType) {
        this.terminalTotalType = terminalTotalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}

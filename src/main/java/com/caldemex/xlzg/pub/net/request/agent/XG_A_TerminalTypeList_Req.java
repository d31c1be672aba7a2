/*
 * Paged query for the terminal type list, narrowed by policy id and terminal type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 机具类型列表查询
 */
public class XG_A_TerminalTypeList_Req extends XG_Base_Req {

    /**
     * Unlike the Integer page fields of the transferable-terminal request, these are primitive
     * ints, so they can never be null and default to 0.
     */
    public int pageIndex;
    public int pageSize;
    public String policyId;
    public String terminalType;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}

/*
 * Request for direct profit details, filtered by profit subgroup and terminal type. It declares
 * its own page index and page size rather than extending the paged base class.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_DirectProfitDetail_Req extends XG_Base_Req {
    /**
     * 分页参数 页码
     */
    public int pageIndex;
    /**
     * 分页参数 每页数量
     */
    public int pageSize;
    /**
     * 分润子类型
     */
    public String profitSubGroup;
    /**
     * 终端类型
     */
    public String terminalType;

    /**
     * Returns the raw int, which is 0 when never set; no range check happens before it is read.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProfitSubGroup() {
        return profitSubGroup;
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

    /**
     * A free string, so this class accepts any subgroup value without checking it.
     */
    public void setProfitSubGroup(String profitSubGroup) {
        this.profitSubGroup = profitSubGroup;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}

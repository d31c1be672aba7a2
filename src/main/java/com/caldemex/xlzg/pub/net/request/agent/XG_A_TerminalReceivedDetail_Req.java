/*
 * Asks for the details of received terminals in one batch, named by batchNo. Paging is held in its
 * own int fields rather than a page base class.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 已接收机具详情
 */
public class XG_A_TerminalReceivedDetail_Req extends XG_Base_Req {

    public String batchNo;
    /**
     * As primitive ints, pageIndex and pageSize read as 0 until they are assigned, never null.
     */
    public int pageIndex;
    public int pageSize;

    public String getBatchNo() {
        return batchNo;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

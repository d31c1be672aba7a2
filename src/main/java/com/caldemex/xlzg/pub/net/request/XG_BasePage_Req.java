package com.caldemex.xlzg.pub.net.request;

/**
 * A paged request: page number (from 0, as the list screens count) and page size.
 */
public class XG_BasePage_Req extends XG_Base_Req {
    public int pageIndex;
    public int pageSize = 20;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

package com.caldemex.zhanyetong.netservice.request;

/**
 * A paged legacy request: page number and page size.
 */
public class YTBasePageRequest extends YTBaseRequest {
    public int pageNum;
    public int pageSize = 20;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

package com.caldemex.zhanyetong.netservice.response;

/**
 * A paged legacy reply: the data part with its total row count and page count.
 */
public class YTBasePageModel extends YTBaseDataModel {
    public int totalCount;
    public int totalPage;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}

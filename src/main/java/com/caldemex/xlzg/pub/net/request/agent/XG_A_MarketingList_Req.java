/*
 * Requests the scan-code marketing activity list or detail page by marketing date. Its paging
 * fields are declared here, not inherited.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :扫码营销活动 查看营销活动列表页面和营销活动详情页面
 */

public class XG_A_MarketingList_Req extends XG_Base_Req {
    public String dateType;//营销日期
    /**
     * Primitive ints default to 0, not null, so an unset page index and page size both hold 0.
     */
    public int pageIndex; //分页页数
    public int pageSize;//分页每次条数

    public String getDateType() {
        return dateType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

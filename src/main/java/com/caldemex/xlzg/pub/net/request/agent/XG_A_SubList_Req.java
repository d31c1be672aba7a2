/*
 * Request carrying paging, an activity filter and an optional keyword. All four are public fields
 * with pass-through accessors and no validation.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询下级列表
 */
public class XG_A_SubList_Req extends XG_Base_Req  {

    public String activeFlag; //活跃状态 ACTIVE 活跃，UNACTIVE 沉默。
    /**
     * Integer rather than int, so an unset page index stays null instead of defaulting to 0.
     */
    public Integer  pageIndex; // 页码
    /**
     * Also an Integer, so an unset page size is null rather than 0.
     */
    public Integer  pageSize; //每页条数
    public String  queryParam; //查询关键字(非必选)

    public String getActiveFlag() {
        return activeFlag;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}

/*
 * Requests an income list by date type. It declares its own page index and page size instead of
 * inheriting paging from the page base request.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :获取收益列表
 */

public class XG_A_IncomeList_Req extends XG_Base_Req {
    /**
     * These constants supply the two dateType values, so callers can use them instead of typing
     * the literals.
     */
    public static String day="DAY";
    public static String month="MONTH";

    public String dateType;//收益类型(DAY:择日  MONTH:选月)
    /**
     * Boxed Integer, so both paging values are null until set, not 0.
     */
    public Integer pageIndex;//分页页数
    public Integer pageSize;//分页每次条数

    public String getDateType() {
        return dateType;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}

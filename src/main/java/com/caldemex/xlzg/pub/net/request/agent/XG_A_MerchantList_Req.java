/*
 * Request with a date type and two paging numbers over XG_Base_Req. The paging getters turn an
 * unset value into 0.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  获取商户信息列表
 */

public class XG_A_MerchantList_Req  extends XG_Base_Req{

    /**
     * day and month hold the two strings the dateType comment lists, for callers to pass to
     * setDateType.
     */
    public static String day = "DAY";
    public static String month = "MONTH";

    /**
     * DAY/MONTH
     */
    public String dateType;
    /**
     * Boxed Integer fields stay null until a setter runs.
     */
    public Integer pageIndex;
    public Integer pageSize;

    public String getDateType() {
        return dateType;
    }

    /**
     * On a fresh request this returns 0; after setPageIndex(3) it returns 3.
     */
    public int getPageIndex() {
        return pageIndex == null ? 0 : pageIndex;
    }

    public int getPageSize() {
        return pageSize == null ? 0 : pageSize;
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

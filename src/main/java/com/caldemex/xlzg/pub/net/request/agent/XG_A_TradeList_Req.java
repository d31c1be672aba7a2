/*
 * Trade detail request for one merchant, with paging and a date type. The static day and month
 * strings are offered as dateType values.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 交易明细
 */
public class XG_A_TradeList_Req extends XG_Base_Req {

    /**
     * day and month are static but not final, so assigning either changes it for every user of the
     * class.
     */
    public static String day = "DAY";
    public Integer pageIndex;
    public Integer pageSize;
    public String dateType;
    public String merchantNo;
    public static String month = "MONTH";

    public String getDateType() {
        return dateType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    /**
     * pageIndex is a boxed Integer, and the getter turns null into 0, so an unset index reads as
     * 0. setPageIndex autoboxes the int it receives.
     */
    public int getPageIndex() {
        return pageIndex == null ? 0 : pageIndex;
    }

    /**
     * The same null-to-0 rule applies here: a fresh request returns 0 from getPageSize() while the
     * field itself is still null.
     */
    public int getPageSize() {
        return pageSize == null ? 0 : pageSize;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

/*
 * Holds a shop ID, a date type and a query date for a store table request; all three are free-form
 * strings with no format check, so any value is returned exactly as set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_StoreTable_Req extends XG_Base_Req {
    public String shopId;//查询的门店ID
    public String dateType;//日期
    public String queryDate;//月份
    public String getDateType() {
        return dateType;
    }
    public String getQueryDate() {
        return queryDate;
    }
    public String getShopId() {
        return shopId;
    }
    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}

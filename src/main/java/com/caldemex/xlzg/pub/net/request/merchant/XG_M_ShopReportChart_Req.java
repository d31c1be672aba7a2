/*
 * Holds a shop identifier and a date-range keyword for the home-page store summary.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 首页展示门店汇总数据
 */

public class XG_M_ShopReportChart_Req extends XG_Base_Req {

    public String shopId;      //条件为空时查询所有商铺

    /**
     * Free text; a value outside the listed keywords is not rejected by this class.
     */
    public String dateType;    //YESTERDAY(昨日)、CURRENT_WEEK(本周)、LAST_WEEK(上周)、CURRENT_MONTH(本月)

    public String getDateType() {
        return dateType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}

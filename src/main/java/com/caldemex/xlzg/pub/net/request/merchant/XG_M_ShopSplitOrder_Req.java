/*
 * Gathers merchant, shop name, owner, search key and two date fields for a paged query of stores'
 * split-payment records.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询所有门店分账收款记录
 */

public class XG_M_ShopSplitOrder_Req extends XG_BasePage_Req {

    public String merchantNo;
    /**
     * Free text: the listed keywords are not enforced, and nothing ties this value to dateStr.
     */
    public String dateType;//日期的类型【YESTERDAY：昨天，LAST_WEEK:上周,CURRENT_MONTH:本月】
    public String shopName;
    public String ownerNo;
    /**
     * queryKey and shopName are separate fields, so a caller can fill one, both or neither; none
     * are trimmed or checked.
     */
    public String queryKey;
    public String dateStr;

    /**
     * Getters and setters are in alphabetical order, not declaration order.
     */
    public String getDateStr() {
        return dateStr;
    }

    public String getDateType() {
        return dateType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getOwnerNo() {
        return ownerNo;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public String getShopName() {
        return shopName;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOwnerNo(String ownerNo) {
        this.ownerNo = ownerNo;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}

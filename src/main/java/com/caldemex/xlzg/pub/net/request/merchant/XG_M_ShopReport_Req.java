/*
 * Holds shop, merchant, clerk and date-type filters for querying all stores' receipt data, with
 * paging from XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询所有门店收款数据
 */

public class XG_M_ShopReport_Req extends XG_BasePage_Req {

    public String shopId;
    public String merchantNo;
    public String clerkNo;
    /**
     * Each filter is an independent nullable String; this class fills no defaults, so unset
     * filters stay null.
     */
    public String dateType;


    public String getClerkNo() {
        return clerkNo;
    }

    public String getDateType() {
        return dateType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setClerkNo(String clerkNo) {
        this.clerkNo = clerkNo;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}

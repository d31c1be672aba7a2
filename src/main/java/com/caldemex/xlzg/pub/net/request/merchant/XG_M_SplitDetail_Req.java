/*
 * Holds the filters for a paged split-detail query: a date type, a single date string, a start and
 * end date, the merchant, an owner number and a shop name. The paging fields come from
 * XG_BasePage_Req. Every field here is a plain String, so no date parsing or range check happens
 * in this class.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_SplitDetail_Req extends XG_BasePage_Req {
    public String dateType;//日期类型
    /**
     * Kept alongside dateStart and dateEnd, and nothing here ties it to dateType, so callers
     * decide which of the date fields to fill.
     */
    public String dateStr;
    public String dateStart;
    public String dateEnd;
    public String merchantNo;//商户编号
    public String ownerNo;//服务商编号或分公司编号
    public String shopName;//门店名称

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateStart() {
        return dateStart;
    }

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

    public String getShopName() {
        return shopName;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}

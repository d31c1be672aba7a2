/*
 * Collects shop, merchant, date and payment-type filters for a paged store report detail query.
 * appPayType carries the type code, while appPayTypeShow holds its display text alongside.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_ShopReportDetail_Req extends XG_BasePage_Req {

    public String shopId;
    public String merchantNo;
    /**
     * dateStr and dateType are independent Strings; no link between them, such as a date matching
     * a period, is enforced here.
     */
    public String dateStr;
    public String dateType;

    /**
     * 交易类型
     */
    public String appPayType;//交易类型

    /**
     * Stored with the request even though it is display text; setting it does not change
     * appPayType.
     */
    public String appPayTypeShow;//描述显示

    public String getAppPayType() {
        return appPayType;
    }

    public String getAppPayTypeShow() {
        return appPayTypeShow;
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

    public String getShopId() {
        return shopId;
    }

    public void setAppPayType(String appPayType) {
        this.appPayType = appPayType;
    }

    public void setAppPayTypeShow(String appPayTypeShow) {
        this.appPayTypeShow = appPayTypeShow;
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

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}

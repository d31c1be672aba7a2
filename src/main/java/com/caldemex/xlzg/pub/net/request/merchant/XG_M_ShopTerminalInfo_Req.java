/*
 * Carries a shop identifier and merchant number, plus inherited paging, to list a merchant's
 * payment channels, both onboarded and not.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 支付通道（获取商户所有已入驻和未入驻通道）
 */

public class XG_M_ShopTerminalInfo_Req extends XG_BasePage_Req {

    public String shopId;
    public String merchantNo;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}

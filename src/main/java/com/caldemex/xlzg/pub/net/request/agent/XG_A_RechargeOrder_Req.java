/*
 * Adds a trade date and a merchant number to the paged base. This extends the account-list
 * request's date filter with a single merchant.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 账单管理 - 充值账户详情
 */
public class XG_A_RechargeOrder_Req extends XG_BasePage_Req {
    public String tradeDate;
    public String merchantNo;

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}

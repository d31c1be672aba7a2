/*
 * Paged query bean that filters marketing orders by a bank activity number, a keyword and a
 * merchant number. Each is a public string with plain accessors and stays null when not set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_MarketingOrder_Req extends XG_BasePage_Req {

    public String bankActivityNo;
    public String keyword;
    public String merchantNo;

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}

/*
 * Paged request that adds a bank code, a merchant number and a query date to XG_BasePage_Req. All
 * three are strings with pass-through accessors.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_A_ProfitDirectVisaDetail_Req extends XG_BasePage_Req{

    /**
     * The bank code is kept as a plain string and is not checked against any list here.
     */
    public String bankCode;

    public String merchantNo;

    public String queryDate;

    public String getBankCode() {
        return bankCode;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    /**
     * The date is stored as given, with no format check.
     */
    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}

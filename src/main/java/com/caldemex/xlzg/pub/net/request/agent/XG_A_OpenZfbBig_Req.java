/*
 * Request that adds two ratios and a merchant number to XG_Base_Req, all as strings with
 * pass-through accessors.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_OpenZfbBig_Req extends XG_Base_Req {

    /**
     * The ratios are strings, so a value such as "0.5" is stored as text, never parsed or
     * range-checked here.
     */
    public String creditRatio;
    public String debitRatio;
    public String merchantNo;

    public String getCreditRatio() {
        return creditRatio;
    }

    public String getDebitRatio() {
        return debitRatio;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    /**
     * Credit and debit ratios are set separately; setting one leaves the other untouched.
     */
    public void setCreditRatio(String creditRatio) {
        this.creditRatio = creditRatio;
    }

    public void setDebitRatio(String debitRatio) {
        this.debitRatio = debitRatio;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}

/*
 * Pairs an amount with an SMS code for a withdrawal request on XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_AccountWithdraw_Req extends XG_Base_Req {
    /**
     * The amount is kept as text, so it is not parsed or range-checked here and any number format
     * passes through as given.
     */
    public String amount;
    public String smsCode;

    public String getAmount() {
        return this.amount;
    }

    public String getSmsCode() {
        return this.smsCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}

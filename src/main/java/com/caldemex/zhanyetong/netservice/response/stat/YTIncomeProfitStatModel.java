/*
 * Holds in and out totals plus a balance, all as strings. Nothing here links the three values. The
 * balance is stored as received, not derived from the totals, so callers must not assume the
 * numbers agree.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTIncomeProfitStatModel extends YTBaseDataModel {

    public String inTotalAmount;
    public String outTotalAmount;
    public String balance;

    public String getBalance() {
        return balance;
    }

    public String getInTotalAmount() {
        return inTotalAmount;
    }

    public String getOutTotalAmount() {
        return outTotalAmount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setInTotalAmount(String inTotalAmount) {
        this.inTotalAmount = inTotalAmount;
    }

    public void setOutTotalAmount(String outTotalAmount) {
        this.outTotalAmount = outTotalAmount;
    }
}

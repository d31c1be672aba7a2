/*
 * Holds an in total and an out total as strings on top of YTBaseDataModel. No arithmetic happens
 * here, so callers must parse both values to work out any net figure.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTIncomeCashbackModel extends YTBaseDataModel {

    public String inTotalAmount;
    public String outTotalAmount;

    public String getInTotalAmount() {
        return inTotalAmount;
    }

    public String getOutTotalAmount() {
        return outTotalAmount;
    }

    public void setInTotalAmount(String inTotalAmount) {
        this.inTotalAmount = inTotalAmount;
    }

    public void setOutTotalAmount(String outTotalAmount) {
        this.outTotalAmount = outTotalAmount;
    }
}

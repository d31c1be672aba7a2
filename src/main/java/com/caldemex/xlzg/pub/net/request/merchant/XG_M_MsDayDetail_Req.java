/*
 * Holds a day string, a deduct amount and a snapshot account id as public strings with plain
 * accessors; no format is imposed on the day or the amount.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_MsDayDetail_Req extends XG_Base_Req {

    public String dayStr;
    /**
     * The amount is text, so rounding and units stay with the caller.
     */
    public String deductAmount;
    public String snapshotAccountId;

    public String getDayStr() {
        return dayStr;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public String getSnapshotAccountId() {
        return snapshotAccountId;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public void setSnapshotAccountId(String snapshotAccountId) {
        this.snapshotAccountId = snapshotAccountId;
    }
}

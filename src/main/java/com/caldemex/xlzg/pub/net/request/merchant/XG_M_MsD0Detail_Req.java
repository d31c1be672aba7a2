/*
 * Holds a day, a deduct amount, a fee deduction pay type and a snapshot account id, all as public
 * strings with plain accessors that do no parsing.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_MsD0Detail_Req extends XG_Base_Req {

    public String dayStr;
    public String deductAmount;
    /**
     * This field is the only difference from XG_M_MsDayDetail_Req, which otherwise carries the
     * same three values.
     */
    public String feeDeductionPayType;
    public String snapshotAccountId;

    public String getDayStr() {
        return dayStr;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public String getFeeDeductionPayType() {
        return feeDeductionPayType;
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

    public void setFeeDeductionPayType(String feeDeductionPayType) {
        this.feeDeductionPayType = feeDeductionPayType;
    }

    public void setSnapshotAccountId(String snapshotAccountId) {
        this.snapshotAccountId = snapshotAccountId;
    }
}

/*
 * Models a day's deduction detail. Data holds the date label, a deduction amount, a snapshot
 * account id and a list of MsDayDetailBean entries, each pairing an amount with a pay type, all as
 * strings.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_MsDayDetail_Model extends XG_Base_Model<XG_M_MsDayDetail_Model.Data> {

    /**
     * Has the same dayStr and deductAmount fields as the D0 detail Data but holds
     * snapshotAccountId where that one holds a single pay type.
     */
    public static class Data {
        // 日期
        public String dayStr;
        // 抵扣金额
        public String deductAmount;
        // 详情
        public List<MsDayDetailBean> details;
        // 快照账户ID
        public String snapshotAccountId;

        public String getDayStr() {
            return dayStr;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public List<MsDayDetailBean> getDetails() {
            return details;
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

        /**
         * Keeps the given list reference without copying it.
         */
        public void setDetails(List<MsDayDetailBean> details) {
            this.details = details;
        }

        public void setSnapshotAccountId(String snapshotAccountId) {
            this.snapshotAccountId = snapshotAccountId;
        }
    }

    /**
     * Each entry carries its own deductAmount; Data.deductAmount is a separate field and is not
     * computed from these entries here.
     */
    public static class MsDayDetailBean {
        public String deductAmount;
        public String feeDeductionPayType;

        public String getDeductAmount() {
            return deductAmount;
        }

        public String getFeeDeductionPayType() {
            return feeDeductionPayType;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public void setFeeDeductionPayType(String feeDeductionPayType) {
            this.feeDeductionPayType = feeDeductionPayType;
        }
    }
}

/*
 * Models one page of sub-team deduction rows: a list of Item records plus a page-wide totalAmount
 * and currentPage. Each Item keeps its debit and repayment amounts as strings. The amount getters
 * default empty values to "0", and the two my* checks compare the raw fields as BigDecimal to
 * classify a row. Because the checks read the fields directly rather than the getters, an empty
 * amount never counts as "0" there.
 */
package com.caldemex.zhanyetong.netservice.response.stat.detail;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class YTPageSubTeamDeductionDetailModel extends YTBasePageModel {
    /**
     * Has no initializer, so it stays null until the response or setResults fills it.
     */
    public ArrayList<Item> results;
    public String totalAmount;
    public int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public ArrayList<Item> getResults() {
        return results;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setResults(ArrayList<Item> results) {
        this.results = results;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * One deduction row; all fields are strings exactly as received, and nothing here parses them
     * except the amount checks below.
     */
    public static class Item implements Serializable {
        public String agentName;
        public String agentNo;
        public String businessId;
        public String debitAmount;
        public String debitDate;
        public String repaymentAmount;
        public String rowMsg;
        public String tusn;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getBusinessId() {
            return businessId;
        }

        /**
         * Returns "0" for null or empty, so callers always get a numeric-looking string instead of
         * a blank.
         */
        public String getDebitAmount() {
            if (TextUtils.isEmpty(debitAmount)) {
                return "0";
            }
            return debitAmount;
        }

        public String getDebitDate() {
            return debitDate;
        }

        public String getRepaymentAmount() {
            if (TextUtils.isEmpty(repaymentAmount)) {
                return "0";
            }
            return repaymentAmount;
        }

        public String getRowMsg() {
            return rowMsg;
        }

        public String getTusn() {
            return tusn;
        }

        /**
         * True only when both amounts are non-empty and numerically equal. compareTo ignores
         * scale, so "10.0" and "10.00" count as complete, which BigDecimal.equals would reject.
         * Only emptiness is checked first, so a non-numeric string makes the BigDecimal
         * constructor throw NumberFormatException.
         */
        public boolean myIsComplete() {
            return !TextUtils.isEmpty(debitAmount)
                    && !TextUtils.isEmpty(repaymentAmount)
                    && new BigDecimal(debitAmount).compareTo(new BigDecimal(repaymentAmount)) == 0;
        }

        /**
         * True only when repaymentAmount is strictly above zero. An empty value gives false.
         * "0.00" gives compareTo 0, so false. "-5" gives -1, so false. "3.5" gives 1, so true.
         */
        public boolean myIsReturnNotZero() {
            if (TextUtils.isEmpty(repaymentAmount)) {
                return false;
            }
            return new BigDecimal(repaymentAmount).compareTo(new BigDecimal(0)) == 1;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setDebitAmount(String debitAmount) {
            this.debitAmount = debitAmount;
        }

        public void setDebitDate(String debitDate) {
            this.debitDate = debitDate;
        }

        public void setRepaymentAmount(String repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }

        public void setRowMsg(String rowMsg) {
            this.rowMsg = rowMsg;
        }

        public void setTusn(String tusn) {
            this.tusn = tusn;
        }
    }
}

/*
 * Holds one profit-split setting for a merchant: whether fees are included, the split category and
 * method, and a value that is either a percentage or an amount. feeInclude is a primitive boolean
 * read through isFeeInclude, so it is false until set, while the String fields stay null until
 * set.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_DividedProfitQuery_Model extends XG_Base_Model<XG_A_DividedProfitQuery_Model.Data> {

    public static class Data {
        public boolean feeInclude;
        public String merchantNo;
        public String splitCategory;
        public String splitMethod;
        /**
         * A single text field whose meaning, percentage or amount, is not marked here. It is
         * stored without parsing or range checks.
         */
        public String splitPercentOrAmount;

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getSplitCategory() {
            return splitCategory;
        }

        public String getSplitMethod() {
            return splitMethod;
        }

        public String getSplitPercentOrAmount() {
            return splitPercentOrAmount;
        }

        public boolean isFeeInclude() {
            return feeInclude;
        }

        public void setFeeInclude(boolean feeInclude) {
            this.feeInclude = feeInclude;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setSplitCategory(String splitCategory) {
            this.splitCategory = splitCategory;
        }

        public void setSplitMethod(String splitMethod) {
            this.splitMethod = splitMethod;
        }

        public void setSplitPercentOrAmount(String splitPercentOrAmount) {
            this.splitPercentOrAmount = splitPercentOrAmount;
        }
    }
}

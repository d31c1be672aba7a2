/*
 * Holds one page of join-reward rows grouped under a status and date. XG_Base_Model is bound to
 * the nested Data, which carries summary fields, paging fields and daySumList, a list of
 * ProfitBean rows with one merchant each. All accessors pass values straight through except
 * getHasNext, which turns the paging flag into a boolean.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DirectJoinRewardDetail_Model extends XG_Base_Model<XG_A_DirectJoinRewardDetail_Model.Data> {

    public static class Data {

        public String profitStatus;//收益状态
        public String profitStatusEnum;//收益状态枚举
        public String profitDate;//收益时间 日期
        public String profitTotalAmount;//收益总计
        public String bankActivity;//是否为银行活动
        /**
         * Page index and size are strings here, whereas the subordinate-agent list model stores
         * them as ints, so any numeric use needs parsing by the caller.
         */
        public String currentPageIndex;//当前页码
        public String currentPageNum;//每页数量
        public String hasNext;//是否还有下一页 1（有），0(没有)
        public List<ProfitBean> daySumList;//具体的活动

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public String getBankActivity() {
            return bankActivity;
        }

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        /**
         * Returns true only when hasNext equals "1" ignoring case. "0", any other text and null
         * all give false, because equalsIgnoreCase returns false for null, so a missing flag stops
         * paging. The getter returns boolean while setHasNext takes a String, so setting "1" reads
         * back as true rather than "1".
         */
        public boolean getHasNext() {//true，有下一页
            boolean isHasNext = "1".equalsIgnoreCase(hasNext);
            return isHasNext;
        }

        public List<ProfitBean> getDaySumList() {
            return daySumList;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setBankActivity(String bankActivity) {
            this.bankActivity = bankActivity;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setDaySumList(List<ProfitBean> daySumList) {
            this.daySumList = daySumList;
        }
    }

    /**
     * This class is separate from the other ProfitBean classes in this package. Each row is one
     * merchant with its reward amount.
     */
    public static class ProfitBean {

        public String merchantNo;//商户编号
        public String merchantName;//商户名称
        /**
         * Kept as text, and nothing sums these rows into profitTotalAmount.
         */
        public String profitAmount;//收益金额

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }
    }
}

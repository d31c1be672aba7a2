/*
 * Holds one page of per-day direct profit. The Data payload of XG_Base_Model carries the page's
 * total, status, date, policy and paging values, plus daySumList, a list of per-merchant
 * D0ProfitBean rows. Only hasNext is interpreted here: getHasNext turns its raw text into a
 * boolean for the caller's paging loop. Every other field is returned exactly as stored.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * D0直接分润列表
 */

public class XG_A_D0DirectProfitList_Model extends XG_Base_Model<XG_A_D0DirectProfitList_Model.Data> {

    public static class Data{

        public String profitTotalAmount; // 分润总额
        public String profitStatus; // 分润状态，0 未分润，1 已分润
        /**
         * Stored separately from profitStatus; nothing here keeps the two consistent.
         */
        public String profitStatusEnum;
        public String profitDate; // 分润时间
        /**
         * An int here but a String in D0ProfitBean, so matching rows to this policy needs a
         * conversion; a field never set stays 0, not null.
         */
        public int policyId; // 分润策略
        /**
         * Primitive ints default to 0, so a page value of 0 cannot be told apart from one that was
         * never set.
         */
        public int currentPageNum; // 当前页码
        public int currentPageIndex; // 页码大小
        public String hasNext;
        public List<D0ProfitBean> daySumList;

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public int getPolicyId() {
            return policyId;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }


        public List<D0ProfitBean> getDaySumList() {
            return daySumList;
        }

        public void setDaySumList(List<D0ProfitBean> daySumList) {
            this.daySumList = daySumList;
        }

        /**
         * Returns true only when hasNext equals "1", ignoring case; "0", "true" or null all give
         * false. Calling equalsIgnoreCase on the constant means a null hasNext does not throw.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        /**
         * Stores the raw text unchanged; the conversion to boolean happens only on read, in
         * getHasNext.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }
    }

    // 列表体
    public static class D0ProfitBean{
        public String merchantNo; // 商户号
        public String merchantName; // 商户名称
        public String policyId; // 策略ID
        public String policyName; // 分润名称
        /**
         * Amount as text; adding up rows to compare with profitTotalAmount requires parsing each
         * one first.
         */
        public String profitAmount; // 分润金额

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }
    }
}

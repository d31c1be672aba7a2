/*
 * Response model for a paged list of merchants. XG_A_MerchantManagerList_Model binds XG_Base_Model
 * to the nested Data class, and Data holds page counters plus a list of MerchantBean rows. Every
 * field is public and also has a getter and setter that only read or write that same field, so
 * direct access and accessors always see the same value. No logic runs except in getIsHide, which
 * turns the stored isHide text into a boolean.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * The type argument Data fixes the payload class this response is parameterized with.
 */
public class XG_A_MerchantManagerList_Model extends XG_Base_Model<XG_A_MerchantManagerList_Model.Data> {

    public static class Data{

        /**
         * hasNext is text, not a boolean, so callers must compare its string value. The int
         * counters below default to 0 when never set, so a real count of 0 looks the same as
         * missing data.
         */
        public String hasNext;
        public int currentPage;
        public int totalPage;
        public int totalCount;
        /**
         * reviewNum is a String even though the counters beside it are ints, so parse it before
         * doing any arithmetic with it.
         */
        public String reviewNum;
        /**
         * resultList stays null until it is set, so callers need to check for null separately from
         * an empty list.
         */
        public List<MerchantBean> resultList;

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }


        public String getReviewNum() {
            return reviewNum;
        }

        public void setReviewNum(String reviewNum) {
            this.reviewNum = reviewNum;
        }

        public List<MerchantBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<MerchantBean> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * One merchant row. Every field is a String, including the date and status values, so nothing
     * checks their format when they are set.
     */
    public static class MerchantBean{
        public String merchantNo;
        public String legalPerson;
        public String merchantName;
        public String createDate;
        /**
         * Stored raw; only getIsHide interprets it.
         */
        public String isHide;
        public String memberRelation;
        public String bindMobileDecode;
        /**
         * bindMobileDecode and bindMobile are separate fields. Setting one leaves the other
         * unchanged, and nothing here keeps them consistent.
         */
        public String bindMobile;
        public String activityBankCode;
        public String activityBankName;
        public String storeName;
        public String settleBankName;
        /**
         * Free text: no set of allowed values is enforced here.
         */
        public String auditStatus;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        // isHide is kept as a string; "1" (case-insensitive) counts as hidden
        public boolean getIsHide() {
            // Calling equalsIgnoreCase on the literal means a null isHide gives false instead of
            // throwing. "0", "true" and " 1" with a leading space also give false; only "1" in
            // some letter case gives true.
            return "1".equalsIgnoreCase(isHide);
        }

        /**
         * The setter takes the raw String while the getter returns a boolean, so a value read back
         * cannot be passed to setIsHide unchanged.
         */
        public void setIsHide(String isHide) {
            this.isHide = isHide;
        }

        public String getMemberRelation() {
            return memberRelation;
        }

        public void setMemberRelation(String memberRelation) {
            this.memberRelation = memberRelation;
        }

        public String getBindMobileDecode() {
            return bindMobileDecode;
        }

        public void setBindMobileDecode(String bindMobileDecode) {
            this.bindMobileDecode = bindMobileDecode;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public String getActivityBankCode() {
            return activityBankCode;
        }

        public void setActivityBankCode(String activityBankCode) {
            this.activityBankCode = activityBankCode;
        }

        public String getActivityBankName() {
            return activityBankName;
        }

        public void setActivityBankName(String activityBankName) {
            this.activityBankName = activityBankName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getSettleBankName() {
            return settleBankName;
        }

        public void setSettleBankName(String settleBankName) {
            this.settleBankName = settleBankName;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}

/*
 * Response payload for one page of handover records. Data carries the paging state (a page index,
 * a page number field and a textual hasNext flag) alongside a list of ManagerBean entries. Each
 * entry describes a clerk, merchant, shop and device, together with received totals and a sign-in
 * time span.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_HandOverManager_Model extends XG_Base_Model<XG_M_HandOverManager_Model.Data> {

    /**
     * The paging fields are primitives, so they read 0 when never assigned, while hasNext and list
     * read null.
     */
    public static class Data {
        /** 当前页索引 */
        public int currentPageIndex;
        /**
         * Separate from currentPageIndex; both are plain ints, and nothing here enforces any
         * relation between them.
         */
        public int currentPageNum;
        /** 是否还有下一页 */
        public String hasNext;

        /**
         * Holds the same reference passed to setList, since nothing copies it, so later changes to
         * that list show up here.
         */
        public List<ManagerBean> list;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<ManagerBean> getList() {
            return list;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<ManagerBean> list) {
            this.list = list;
        }
    }

    /**
     * Unlike KeywordTemplate in the keyword template model, this type does not implement
     * Serializable. Its amounts and counts are Strings, while the sign-in times are boxed Long
     * values.
     */
    public static class ManagerBean {
        public String clerkName;
        public String clerkNo;
        public String clerkType;
        public String clerkTypeEnum;
        public String merchantName;
        public String merchantNo;
        /**
         * Money and counts are kept as text, so summing across entries needs parsing first. For
         * example, new BigDecimal("12.50") plus new BigDecimal("3.25") gives 15.75 with no
         * floating-point rounding.
         */
        public String receivedTotalAmount;
        public String receivedTotalCount;
        public String shopName;
        /**
         * Boxed Long, so it can be null; assigning it to a long unboxes it and throws
         * NullPointerException when null.
         */
        public Long signInEnd;
        public String signInNo;
        /**
         * Also a nullable Long; nothing here checks that signInStart is not after signInEnd.
         */
        public Long signInStart;
        public String snNo;

        public String getClerkName() {
            return clerkName;
        }

        public String getClerkNo() {
            return clerkNo;
        }

        public String getClerkType() {
            return clerkType;
        }

        public String getClerkTypeEnum() {
            return clerkTypeEnum;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getReceivedTotalAmount() {
            return receivedTotalAmount;
        }

        public String getReceivedTotalCount() {
            return receivedTotalCount;
        }

        public String getShopName() {
            return shopName;
        }

        /**
         * Returns the boxed value as stored, which may be null.
         */
        public Long getSignInEnd() {
            return signInEnd;
        }

        public String getSignInNo() {
            return signInNo;
        }

        public Long getSignInStart() {
            return signInStart;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setClerkName(String clerkName) {
            this.clerkName = clerkName;
        }

        public void setClerkNo(String clerkNo) {
            this.clerkNo = clerkNo;
        }

        public void setClerkType(String clerkType) {
            this.clerkType = clerkType;
        }

        public void setClerkTypeEnum(String clerkTypeEnum) {
            this.clerkTypeEnum = clerkTypeEnum;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setReceivedTotalAmount(String receivedTotalAmount) {
            this.receivedTotalAmount = receivedTotalAmount;
        }

        public void setReceivedTotalCount(String receivedTotalCount) {
            this.receivedTotalCount = receivedTotalCount;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Accepts null, which clears the end time.
         */
        public void setSignInEnd(Long signInEnd) {
            this.signInEnd = signInEnd;
        }

        public void setSignInNo(String signInNo) {
            this.signInNo = signInNo;
        }

        public void setSignInStart(Long signInStart) {
            this.signInStart = signInStart;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }
    }
}

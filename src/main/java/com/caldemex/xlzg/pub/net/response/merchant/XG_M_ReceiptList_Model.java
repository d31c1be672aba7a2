/*
 * Describes the payload of a paged receipt list. Data carries paging state plus resultList, whose
 * elements are ReceiptBean records, and Data is the type argument passed to XG_Base_Model. The
 * only logic is getHasNext, which turns the stored flag text into a boolean; every other member is
 * a plain field accessor, and all fields are also public. ReceiptBean implements Serializable, so
 * a single receipt can be passed on as a serialized object; Data itself does not implement it.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 凭证列表
 */

public class XG_M_ReceiptList_Model extends XG_Base_Model<XG_M_ReceiptList_Model.Data> {
    public static class Data {

        /**
         * totalCount, currentPage and totalPage are ints, so they default to 0 until set.
         */
        public int totalCount;
        public String hasNext;
        public int currentPage;
        public int totalPage;
        public List<ReceiptBean> resultList;

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Returns true only when hasNext equals "1", ignoring case. Any other text, such as "0" or
         * "true", gives false, and so does null, because String.equalsIgnoreCase returns false for
         * a null argument. The getter returns boolean while setHasNext takes a String, so the raw
         * text can be read only through the public field.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns the stored list itself, or null if none was set; there is no empty-list
         * fallback.
         */
        public List<ReceiptBean> getResultList() {
            return resultList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Stores the text unchanged; it is turned into a boolean only when read through
         * getHasNext.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setResultList(List<ReceiptBean> resultList) {
            this.resultList = resultList;
        }

    }

    /**
     * Implements Serializable, and every field is a String, so instances serialize with no further
     * work.
     */
    public static class ReceiptBean implements Serializable{

        public String merchantName;
        public String active;
        public String sysNo;
        public String receiptCode;
        public String receiptCount;
        public String receiptAmount;
        public String merchantNo;
        public String storeName;
        public String merchantTempName;
        public String merchantTempNo;
        public String merchantTempDesc;
        public String createDate;

        public String getMerchantName() {
            return merchantName;
        }

        public String getActive() {
            return active;
        }

        public String getSysNo() {
            return sysNo;
        }

        public String getReceiptCode() {
            return receiptCode;
        }

        public String getReceiptCount() {
            return receiptCount;
        }

        public String getReceiptAmount() {
            return receiptAmount;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getMerchantTempName() {
            return merchantTempName;
        }

        public String getMerchantTempNo() {
            return merchantTempNo;
        }

        public String getMerchantTempDesc() {
            return merchantTempDesc;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public void setSysNo(String sysNo) {
            this.sysNo = sysNo;
        }

        public void setReceiptCode(String receiptCode) {
            this.receiptCode = receiptCode;
        }

        public void setReceiptCount(String receiptCount) {
            this.receiptCount = receiptCount;
        }

        public void setReceiptAmount(String receiptAmount) {
            this.receiptAmount = receiptAmount;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setMerchantTempName(String merchantTempName) {
            this.merchantTempName = merchantTempName;
        }

        public void setMerchantTempNo(String merchantTempNo) {
            this.merchantTempNo = merchantTempNo;
        }

        public void setMerchantTempDesc(String merchantTempDesc) {
            this.merchantTempDesc = merchantTempDesc;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}

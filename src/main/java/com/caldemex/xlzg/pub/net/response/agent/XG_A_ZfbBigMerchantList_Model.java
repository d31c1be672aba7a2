/*
 * Models one page of the agent's merchant list. Data holds the paging counters and a list of
 * MerchantBean entries. MerchantBean keeps creation and update times as epoch milliseconds, but
 * its getters return them already formatted through DateUtils.formatDateTime. As a result, the get
 * and set pairs for those two fields use different types, string out and long in. Callers read
 * getHasNext to decide whether to ask for the next page and render each bean's fields.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class XG_A_ZfbBigMerchantList_Model extends XG_Base_Model<XG_A_ZfbBigMerchantList_Model.Data> {

    /**
     * Serializable, so an entry can be passed wherever a java.io.Serializable object is required;
     * its fields are all primitives or strings.
     */
    public static class MerchantBean implements Serializable {

        /**
         * allowCancel : false
         * allowUpdateFile : false
         * createDate : 1562734268000
         * linkMan : xxx
         * merchantNo : 200000305207001
         * reason : null
         * status : 6
         * updateDate : 1562735514000
         */

        public boolean allowCancel;
        public boolean allowUpdateFile;
        /**
         * Epoch milliseconds, for example 1562734268000. It stays 0 when never set.
         */
        public long createDate;
        public String linkMan;
        public String merchantNo;
        public String reason;
        public String status;
        public long updateDate;
        public String qrCode;//二维码地址
        public String shopName; //门店名称
        public String onlineNumber;//直播账号

        /**
         * Wraps the millisecond value in a Date and formats it. A field still at 0 is passed on as
         * the epoch instant rather than reported as missing.
         */
        public String getCreateDate() {
            return DateUtils.formatDateTime(new Date(createDate));
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getReason() {
            return reason;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Formatted the same way as getCreateDate, but from its own millisecond field.
         */
        public String getUpdateDate() {
            return DateUtils.formatDateTime(new Date(updateDate));
        }

        public boolean isAllowCancel() {
            return allowCancel;
        }

        public boolean isAllowUpdateFile() {
            return allowUpdateFile;
        }

        public void setAllowCancel(boolean allowCancel) {
            this.allowCancel = allowCancel;
        }

        public void setAllowUpdateFile(boolean allowUpdateFile) {
            this.allowUpdateFile = allowUpdateFile;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public String getOnlineNumber() {
            return onlineNumber;
        }

        public void setOnlineNumber(String onlineNumber) {
            this.onlineNumber = onlineNumber;
        }
    }

    /**
     * Paging wrapper for the list. currentPage, totalCount and totalPage are plain ints from the
     * server, and nothing here checks them against each other or against the size of resultList.
     */
    public static class Data {
        /**
         * currentPage : 2
         * hasNext : 1
         * resultList : []
         * totalCount : 20
         * totalPage : 5
         */

        public int currentPage;
        public String hasNext;
        public int totalCount;
        public int totalPage;

        public List<MerchantBean> resultList;

        public int getCurrentPage() {
            return currentPage;
        }

        /**
         * True only for "1", ignoring case; "0", other text or null all give false.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        /**
         * Returned by reference and may be null, so check it before iterating.
         */
        public List<MerchantBean> getResultList() {
            return resultList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setResultList(List<MerchantBean> resultList) {
            this.resultList = resultList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }
}

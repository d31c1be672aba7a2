/*
 * Holds a paged notification list: Data, given as the type argument of XG_Base_Model, carries page
 * counters, a hasNext flag and a list of AnnouncementBean. InvoiceBean is a separate holder of
 * invoice application fields, with status and flag kept as strings. No method here validates or
 * converts a value.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.AnnouncementBean;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_InvoiceList_Model extends XG_Base_Model<XG_M_InvoiceList_Model.Data>{


    public static class Data{
        /**
         * Primitive page counters read 0 when never set.
         */
        public int currentPageIndex;
        public int currentPageNum;
        public String hasNext;
        public List<AnnouncementBean> notifyList;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        /**
         * Unlike the history and marketing models, this getter returns the raw string, so callers
         * must interpret it themselves; a null field comes back as null.
         */
        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Returns this same list object, so edits by the caller change this Data; null when never
         * set.
         */
        public List<AnnouncementBean> getNotifyList() {
            return notifyList;
        }

        public void setNotifyList(List<AnnouncementBean> notifyList) {
            this.notifyList = notifyList;
        }
    }

    public static class InvoiceBean{
        public String merchantNo;
        public String enterpriseName;
        public String createDate;
        public String title;
        /**
         * applyStatus and h5Flag are opaque strings; no method here maps them to states or
         * booleans.
         */
        public String applyStatus;
        public String h5Flag;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getH5Flag() {
            return h5Flag;
        }

        public void setH5Flag(String h5Flag) {
            this.h5Flag = h5Flag;
        }
    }

}

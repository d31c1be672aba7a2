/*
 * Describes one page of notices. Data holds currentPageIndex, currentPageNum, a hasNext flag kept
 * as raw text, and notifyList of AnnouncementBean items, a type imported from the parent response
 * package. Data is XG_Base_Model's type argument and has only accessors.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.AnnouncementBean;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_SettlementNotifyList_Model extends XG_Base_Model<XG_M_SettlementNotifyList_Model.Data> {

    public static class Data {

        public int currentPageIndex;
        public int currentPageNum;
        /**
         * The getter returns this flag string unchanged rather than a boolean, unlike the receipt
         * list model, so callers compare it themselves.
         */
        public String hasNext;
        public List<AnnouncementBean> notifyList;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<AnnouncementBean> getNotifyList() {
            return notifyList;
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

        public void setNotifyList(List<AnnouncementBean> notifyList) {
            this.notifyList = notifyList;
        }

    }
}

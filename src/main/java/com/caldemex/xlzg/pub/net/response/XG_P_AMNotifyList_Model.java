/*
 * Holds one page of AnnouncementBean entries in the Data payload together with paging values, all
 * exposed through plain getters and setters.
 */
package com.caldemex.xlzg.pub.net.response;

import java.util.List;

/**
 * 公告列表
 */

public class XG_P_AMNotifyList_Model extends XG_Base_Model<XG_P_AMNotifyList_Model.Data> {

    public static class Data {
        /**
         * Both page counters are ints that read 0 when unset, so an absent value and an explicit 0
         * look the same.
         */
        public int currentPageIndex;
        public int currentPageNum;
        /**
         * hasNext is a String, and nothing here turns it into a boolean.
         */
        public String hasNext;

        /**
         * notifyList stays null when unset; no empty list is substituted.
         */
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

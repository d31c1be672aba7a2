/*
 * Describes one page of notification results. Data holds paging counters, a flag for more pages
 * and the list of AnnouncementBean entries, all public with pass-through accessors.
 */
package com.caldemex.xlzg.pub.net.response;

import java.util.List;

/*系统通知*/
public class XG_P_SystemNotifyList_Model extends XG_Base_Model<XG_P_SystemNotifyList_Model.Data> {

    public static class Data{
        public int    currentPageIndex;                        //页序列，从0开始
        public int    currentPageNum;                          //一页多少条
        /**
         * hasNext is text, not a boolean, so callers must compare its contents as strings, for
         * example with equals, rather than test it directly.
         */
        public String hasNext;                              //是否还有下一页
        /**
         * Stays null until assigned, so callers have to tell an unset list apart from an empty
         * page.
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

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<AnnouncementBean> getNotifyList() {
            return notifyList;
        }

        public void setNotifyList(List<AnnouncementBean> notifyList) {
            this.notifyList = notifyList;
        }
    }
}

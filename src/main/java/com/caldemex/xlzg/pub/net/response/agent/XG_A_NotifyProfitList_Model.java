/*
 * Models a paged notification-list response: Data carries the page position, a next-page flag and
 * the AnnouncementBean items, and is bound as the type argument of XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.AnnouncementBean;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_NotifyProfitList_Model extends XG_Base_Model<XG_A_NotifyProfitList_Model.Data> {

  public static class Data {

    public int currentPageIndex;
    public int currentPageNum;
    /**
     * Kept as the raw String. Unlike getHasNext in XG_A_ProfitAccount_Model, the getter here does
     * no conversion, so callers decide which values mean more pages exist.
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

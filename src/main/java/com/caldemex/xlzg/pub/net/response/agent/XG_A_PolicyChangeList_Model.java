/*
 * Models a paged policy-change response whose Data lists its results as plain Strings, together
 * with page and count totals, and is bound as the type argument of XG_Base_Model. TerminalBean
 * separately pairs a serial number with a local selection flag.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 终端sn返回实体类
 */
public class XG_A_PolicyChangeList_Model
    extends XG_Base_Model<XG_A_PolicyChangeList_Model.Data> {

  public static class Data {
    public int currentPage;
    public int totalCount;
    public int totalPage;
    /**
     * Items are bare Strings, not TerminalBean objects, so a list that needs selection state must
     * wrap each value itself.
     */
    public List<String> resultList;

    public int getCurrentPage() {
      return currentPage;
    }

    public List<String> getResultList() {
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

    public void setResultList(List<String> resultList) {
      this.resultList = resultList;
    }

    public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
      this.totalPage = totalPage;
    }
  }

  public static class TerminalBean {

    public String snNo;
    /**
     * Starts false on each new instance. Because the field is public, it changes through setSelect
     * or by direct assignment.
     */
    public boolean isSelect=false;	// 扩展数据项,用于辅助服务

    public String getSnNo() {
      return snNo;
    }



    public boolean isSelect() {
      return isSelect;
    }

    public void setSelect(boolean select) {
      isSelect = select;
    }

    public void setSnNo(String snNo) {
      this.snNo = snNo;
    }
  }
}

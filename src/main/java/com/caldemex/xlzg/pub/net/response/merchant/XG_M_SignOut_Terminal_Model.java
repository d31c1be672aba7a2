/*
 * Holds one page of terminals for the supplement-entry terminal query. Data is the type argument
 * of XG_Base_Model and carries the page counters, a next-page flag and a list of TerminalBean
 * entries. Each TerminalBean adds a local selection flag to the values it receives. Nothing here
 * parses, checks or converts values. Every field is public and its getter and setter read and
 * write that same field, so either route reaches the same value.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 交易-补录(查询补录终端列表)
 */
public class XG_M_SignOut_Terminal_Model extends XG_Base_Model<XG_M_SignOut_Terminal_Model.Data> {

    public static class Data {

        /**
         * 当前页号
         */
        public String currentPageIndex;
        /**
         * 当前页数
         */
        public String currentPageNum;
        /**
         * 是否有下一页，1：有，0：无
         */
        public String hasNext;
        /**
         * The list stays null until it is set. getList returns the stored list itself, not a copy,
         * so changes made through it (such as an entry's selection) are seen by every holder of
         * this Data.
         */
        public List<TerminalBean> list;

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        /**
         * The flag is returned as the raw string. A caller that wants a yes or no must compare it
         * to "1" itself; the split-detail model's getter does that comparison instead.
         */
        public String getHasNext() {
            return hasNext;
        }

        public List<TerminalBean> getList() {
            return list;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<TerminalBean> list) {
            this.list = list;
        }
    }

    public static class TerminalBean {
        /**
         * 终端型号
         */
        public String terminalType;
        /**
         * 终端序列号
         */
        public String snNo;
        /**
         * 终端型号枚举值
         */
        public String terminalTypeEnum;

        //是否选中
        public boolean isSelected = false;

        public String getSnNo() {
            return snNo;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public String getTerminalTypeEnum() {
            return terminalTypeEnum;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The parameter is named selected, so this plain assignment writes the field isSelected
         * without this. A new bean starts unselected because the field is initialised to false.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setTerminalTypeEnum(String terminalTypeEnum) {
            this.terminalTypeEnum = terminalTypeEnum;
        }

    }

}

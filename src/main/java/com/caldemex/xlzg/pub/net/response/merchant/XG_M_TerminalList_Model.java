/*
 * Paged response model built on XG_BasePage_Model rather than XG_Base_Model. Data carries the page
 * index, the page number, a hasNext string and the page's Item02 rows. Item02 inherits every
 * terminal field of XG_M_TerminalInfoBase_Model and adds an id, two names and a selection flag.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_BasePage_Model;

import java.io.Serializable;
import java.util.List;

/**
 * Describe 获得终端列表的数据格式
 */
public class XG_M_TerminalList_Model extends XG_BasePage_Model<XG_M_TerminalList_Model.Data> {

    public static class Data {

        /**
         * Primitive ints, so an unset page index or number reads as 0 rather than null.
         */
        public int currentPageIndex;
        /**
         * A String, not a boolean, so callers compare its text rather than testing it as a flag.
         */
        public String hasNext;
        public int currentPageNum;

        public List<Item02> resultList;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public List<Item02> getResultList() {
            return resultList;
        }

        public void setResultList(List<Item02> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * Serializable like its base class, so an Item02 and its inherited fields can be serialized as
     * one object.
     */
    public static class Item02 extends XG_M_TerminalInfoBase_Model implements Serializable{
        /**
         * Starts false on every new instance. Its accessors are isSelect and setSelect, not
         * getIsSelect or setIsSelect.
         */
        public boolean isSelect = false;

        /**
         * Primitive long, so a missing id reads as 0 rather than null.
         */
        public long id;
        public String policyName;
        public String terminalName;

        public long getId() {
            return id;
        }


        public void setId(long id) {
            this.id = id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }
    }
}

/*
 * Models a paged list of terminals: Data holds the paging counters and resultList, and each
 * TerminalBean carries a device's serial number, id and type codes. Besides those values,
 * TerminalBean has an iconUrl and an isSelect flag that the sample keys do not include. Every
 * class here only stores values through public fields and plain getters and setters.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * Description: 可持有设备列表
 */

public class XG_A_Transferable_Model extends XG_Base_Model<XG_A_Transferable_Model.Data> {


    /**
     * Paging counters are primitive ints, so a missing one reads as 0; a response carrying neither
     * currentPage nor totalPage gives 0 == 0, which makes currentPage == totalPage true.
     */
    public static class Data {
        /**
         * totalPage : 1
         * currentPage : 1
         * totalCount : 1
         * resultList : [{"snNo":"306178492","id":"F99B3F21445F4B8180BCA3F9C80B4736","terminalTotalType":"511","terminalType":"0038"}]
         */

        public int totalPage;
        public int currentPage;
        public int totalCount;
        /**
         * Null until set; holds this page's terminals in list order.
         */
        public List<TerminalBean> resultList;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<TerminalBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<TerminalBean> resultList) {
            this.resultList = resultList;
        }

    }

    /**
     * One terminal; isSelect starts false, and the pair isSelect()/setSelect() names the bean
     * property select rather than isSelect, so tools matching accessors by property name see
     * select.
     */
    public static class TerminalBean {
        /**
         * snNo : 306178492
         * id : F99B3F21445F4B8180BCA3F9C80B4736
         * terminalTotalType : 511
         * terminalType : 0038
         */
        public boolean isSelect;
        public String iconUrl;
        public String snNo;
        public String id;
        public String terminalTotalType;
        public String terminalType;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTerminalTotalType() {
            return terminalTotalType;
        }

        public void setTerminalTotalType(String terminalTotalType) {
            this.terminalTotalType = terminalTotalType;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        /**
         * Shares its name with the field, which Java allows because methods and fields live in
         * separate namespaces.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Sets only this terminal's flag; nothing here clears other terminals' flags, so single or
         * multiple selection is up to the caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}

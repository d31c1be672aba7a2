/*
 * Holds one page of terminal rows as the Data payload of XG_Base_Model. The payload has int paging
 * totals, active and unactive counts, and a resultList of TerminalListBean entries. Each entry is
 * a small set of strings: serial, icon URL, id, product name, product id and terminal type. The
 * accessors only store and return values.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TerminalList_Model extends XG_Base_Model<XG_A_TerminalList_Model.Data> {

    public static class Data {

        /**
         * All five counters are primitive ints, so unset ones read as 0. Nothing here derives
         * totalPage from totalCount or checks currentPage against totalPage; for example,
         * currentPage 3 with totalPage 2 is stored as is.
         */
        public int totalPage;
        public int currentPage;
        public int totalCount;
        /**
         * activeNum and unactiveNum are stored on their own. They are not checked to add up to
         * totalCount.
         */
        public int activeNum;
        public int unactiveNum;
        /**
         * Null until set. getResultList returns the stored list, not a copy.
         */
        public List<TerminalListBean> resultList;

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

        public int getActiveNum() {
            return activeNum;
        }

        public void setActiveNum(int activeNum) {
            this.activeNum = activeNum;
        }

        public int getUnactiveNum() {
            return unactiveNum;
        }

        public void setUnactiveNum(int unactiveNum) {
            this.unactiveNum = unactiveNum;
        }

        public List<TerminalListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<TerminalListBean> resultList) {
            this.resultList = resultList;
        }


    }

    public static class TerminalListBean {

        public String snNo;
        public String iconUrl;
        /**
         * id and productId are separate strings, so a lookup must use the one it means. Either may
         * be null.
         */
        public String id;
        public String productName;
        public String productId;
        public String terminalType;

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
    }
}

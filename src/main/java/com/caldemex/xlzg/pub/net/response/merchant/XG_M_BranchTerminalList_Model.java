/*
 * Models one page of branch terminals for XG_Base_Model: Data carries paging text fields and a
 * resultList of TerminalBean. Each TerminalBean holds an icon address, merchant number, serial
 * number, display name, type and type description. The accessors pass values through unchanged, so
 * the paging numbers stay strings and are never checked against each other.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 分店终端列表扫码设备列表、PC端列表、一体机列表、网关列表
 */
public class XG_M_BranchTerminalList_Model extends XG_Base_Model<XG_M_BranchTerminalList_Model.Data>{

    public static class Data {
        /**
         * currentPage, totalCount and totalPage are strings, so comparing them needs parsing
         * first; for example "3" and "10" compare as text with "3" sorting after "10".
         */
        public String currentPage;
        /**
         * Unlike the branch store list model, hasNext is returned here as the raw string with no
         * conversion to boolean.
         */
        public String hasNext;
        public List<TerminalBean> resultList;
        public String totalCount;
        public String totalPage;

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<TerminalBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<TerminalBean> resultList) {
            this.resultList = resultList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * TerminalBean has the same fields as the Data of the terminal detail model except bindDate
     * and merchantShopName; the two types are separate and are not converted into each other here.
     */
    public static class TerminalBean {
        public String iconUrl;
        public String merchantNo;
        public String snNo;
        public String terminalShowName;
        public String terminalType;
        public String terminalTypeDesc;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public String getTerminalShowName() {
            return terminalShowName;
        }

        public void setTerminalShowName(String terminalShowName) {
            this.terminalShowName = terminalShowName;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public String getTerminalTypeDesc() {
            return terminalTypeDesc;
        }

        public void setTerminalTypeDesc(String terminalTypeDesc) {
            this.terminalTypeDesc = terminalTypeDesc;
        }


    }
}

/*
 * Describes the result of a POS list query. Data pairs one TerminalInfoBean with a list of
 * PosTerminalBean entries, and the outer class binds XG_Base_Model to that Data. The two bean
 * types declare the same seven String fields with matching accessors, but they are separate
 * classes. An instance of one cannot be passed where the other is expected, and a field added to
 * one must be added to the other by hand to keep them in step.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_QueryPosList_Model extends XG_Base_Model<XG_M_QueryPosList_Model.Data> {

    public static class Data {

        /**
         * A single terminal record held apart from the list; it stays null until set.
         */
        public TerminalInfoBean terminalInfo;
        /**
         * May be null or empty. The getter and setter pass the same List reference through, so
         * adding to the returned list changes this Data.
         */
        public List<PosTerminalBean> bindPosTerminals;

        public List<PosTerminalBean> getBindPosTerminals() {
            return bindPosTerminals;
        }

        public TerminalInfoBean getTerminalInfo() {
            return terminalInfo;
        }

        /**
         * Keeps the caller's list object itself, not a copy.
         */
        public void setBindPosTerminals(List<PosTerminalBean> bindPosTerminals) {
            this.bindPosTerminals = bindPosTerminals;
        }

        public void setTerminalInfo(TerminalInfoBean terminalInfo) {
            this.terminalInfo = terminalInfo;
        }
    }

    /**
     * Flags such as printOpenFlag are plain strings, so this class checks none of their allowed
     * values.
     */
    public static class TerminalInfoBean {
        public String terminalTypeDesc;
        public String terminalType;
        public String terminalShowName;
        public String merchantNo;
        public String printOpenFlag;
        public String snNo;
        public String iconUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getPrintOpenFlag() {
            return printOpenFlag;
        }

        public String getSnNo() {
            return snNo;
        }

        public String getTerminalShowName() {
            return terminalShowName;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public String getTerminalTypeDesc() {
            return terminalTypeDesc;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setPrintOpenFlag(String printOpenFlag) {
            this.printOpenFlag = printOpenFlag;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setTerminalShowName(String terminalShowName) {
            this.terminalShowName = terminalShowName;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setTerminalTypeDesc(String terminalTypeDesc) {
            this.terminalTypeDesc = terminalTypeDesc;
        }
    }

    /**
     * Element type of bindPosTerminals. It has the same fields as TerminalInfoBean but is a
     * distinct class, so converting between the two means copying field by field.
     */
    public static class PosTerminalBean {
        public String terminalTypeDesc;
        public String terminalType;
        public String terminalShowName;
        public String merchantNo;
        public String printOpenFlag;
        public String snNo;
        public String iconUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getPrintOpenFlag() {
            return printOpenFlag;
        }

        public String getSnNo() {
            return snNo;
        }

        public String getTerminalShowName() {
            return terminalShowName;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public String getTerminalTypeDesc() {
            return terminalTypeDesc;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setPrintOpenFlag(String printOpenFlag) {
            this.printOpenFlag = printOpenFlag;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setTerminalShowName(String terminalShowName) {
            this.terminalShowName = terminalShowName;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setTerminalTypeDesc(String terminalTypeDesc) {
            this.terminalTypeDesc = terminalTypeDesc;
        }
    }
}

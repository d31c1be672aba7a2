/*
 * Holds a terminal's printer setup. Data, the type argument passed to XG_Base_Model, carries
 * terminal values, a nested TerminalBean and a list of PrinterBean entries. Data repeats all six
 * TerminalBean fields at its own level and adds printOpenFlag and bindPrinters, and nothing copies
 * or syncs values between Data and its terminalInfo. Every method is a plain getter or setter on a
 * single field, with no parsing of the string values.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 获取 打印机列表
 *
 */

public class XG_M_PrinterList_Model extends XG_Base_Model<XG_M_PrinterList_Model.Data> {


    /**
     * snNo appears on Data, on TerminalBean and on each PrinterBean. The three are stored
     * separately, and no code checks that they match.
     */
    public static class Data {

        public String iconUrl;
        public String merchantNo;
        /**
         * printOpenFlag is a String, not a boolean, so callers must compare its text and handle
         * null when it is unset.
         */
        public String printOpenFlag;
        public String snNo;
        /**
         * May be null when never set, even if the matching top-level fields such as terminalType
         * hold values.
         */
        public TerminalBean terminalInfo;
        public String terminalShowName;
        public String terminalType;
        public String terminalTypeDesc;
        /**
         * May be null or empty. getBindPrinters returns this same list, so changes made to the
         * returned list change Data.
         */
        public List<PrinterBean> bindPrinters;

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

        public TerminalBean getTerminalInfo() {
            return terminalInfo;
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

        public List<PrinterBean> getBindPrinters() {
            return bindPrinters;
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

        public void setTerminalInfo(TerminalBean terminalInfo) {
            this.terminalInfo = terminalInfo;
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

        public void setBindPrinters(List<PrinterBean> bindPrinters) {
            this.bindPrinters = bindPrinters;
        }

    }

    /**
     * Holds the same six fields as the top level of Data in a separate object, so updating one
     * does not update the other.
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

        public String getMerchantNo() {
            return merchantNo;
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
     * One entry of bindPrinters. printerKey and printerNo are opaque strings kept as stored, and
     * displayName is a separate field with no link to them.
     */
    public static class PrinterBean {

        public String displayName;
        public String printerKey;
        public String printerNo;
        public String snNo;

        public String getDisplayName() {
            return displayName;
        }

        public String getPrinterKey() {
            return printerKey;
        }

        public String getPrinterNo() {
            return printerNo;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setPrinterKey(String printerKey) {
            this.printerKey = printerKey;
        }

        public void setPrinterNo(String printerNo) {
            this.printerNo = printerNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }
    }

}

/*
 * Carries a printer configuration query result: Data holds printer and terminal identifiers, a
 * shop name, several display flags as strings and a print count, exposed both as public fields and
 * through getters and setters that read and write them unchanged.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_QueryPrinterConfig_Model extends XG_Base_Model<XG_M_QueryPrinterConfig_Model.Data> {

    public static class Data {

        /**
         * The show flags are strings, not booleans, so callers must compare them against whatever
         * values the response uses; nothing here parses them.
         */
        public String showQRCodeFlag;
        public String printerNo;
        public String merchantShopName;
        public String storeNameShowFlag;
        public String snNo;
        /**
         * A primitive int, so it reads 0 rather than null when never set, and a real count of zero
         * cannot be told apart from an absent value.
         */
        public int printTimes;
        public String merchantNameShowFlag;
        public String terminalNameShowFlag;

        public String getMerchantNameShowFlag() {
            return merchantNameShowFlag;
        }

        public String getMerchantShopName() {
            return merchantShopName;
        }

        /**
         * Returns the int directly, so no null check is needed, unlike the String getters beside
         * it.
         */
        public int getPrintTimes() {
            return printTimes;
        }

        public String getPrinterNo() {
            return printerNo;
        }

        public String getShowQRCodeFlag() {
            return showQRCodeFlag;
        }

        public String getSnNo() {
            return snNo;
        }

        public String getStoreNameShowFlag() {
            return storeNameShowFlag;
        }

        public String getTerminalNameShowFlag() {
            return terminalNameShowFlag;
        }

        public void setMerchantNameShowFlag(String merchantNameShowFlag) {
            this.merchantNameShowFlag = merchantNameShowFlag;
        }

        public void setMerchantShopName(String merchantShopName) {
            this.merchantShopName = merchantShopName;
        }

        public void setPrintTimes(int printTimes) {
            this.printTimes = printTimes;
        }

        public void setPrinterNo(String printerNo) {
            this.printerNo = printerNo;
        }

        public void setShowQRCodeFlag(String showQRCodeFlag) {
            this.showQRCodeFlag = showQRCodeFlag;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setStoreNameShowFlag(String storeNameShowFlag) {
            this.storeNameShowFlag = storeNameShowFlag;
        }

        public void setTerminalNameShowFlag(String terminalNameShowFlag) {
            this.terminalNameShowFlag = terminalNameShowFlag;
        }
    }
}

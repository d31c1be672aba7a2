/*
 * Carries the detail of one branch terminal as the Data payload of XG_Base_Model: the bind date,
 * icon address, owning merchant number and shop name, serial number, display name, terminal type
 * and its description. Every field is a String with a getter and setter that pass it through
 * unchanged.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 业务员_我的_详情_分店_终端详情
 */
public class XG_M_BranchTerminalDetail_Model extends XG_Base_Model<XG_M_BranchTerminalDetail_Model.Data>{

    public static class Data {
        /**
         * bindDate is kept as text, so no date parsing or format check happens in this class.
         */
        public String bindDate;
        public String iconUrl;
        public String merchantNo;
        public String merchantShopName;
        public String snNo;
        public String terminalShowName;
        /**
         * terminalType and terminalTypeDesc are set separately, and nothing keeps the description
         * in step with the type.
         */
        public String terminalType;
        public String terminalTypeDesc;

        public String getBindDate() {
            return bindDate;
        }

        public void setBindDate(String bindDate) {
            this.bindDate = bindDate;
        }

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

        public String getMerchantShopName() {
            return merchantShopName;
        }

        public void setMerchantShopName(String merchantShopName) {
            this.merchantShopName = merchantShopName;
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

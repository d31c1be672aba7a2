/*
 * Describes a single terminal and what it is bound to: the owning agent, the merchant member and
 * store, the serial number, the display name, the icon, and the status and type codes. All eleven
 * fields are strings stored and returned exactly as received, through plain get and set pairs with
 * no conversion. Callers therefore interpret the codes and the bind time themselves.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_terminalDetail_Model extends XG_Base_Model<XG_A_terminalDetail_Model.Data> {

    public static class Data {


        /**
         * agentName : 代理测试
         * agentNo : 1100001601001
         * bindDate : 1516957902000
         * iconUrl : https://img.example/icon.png
         * memberName : 商户测试2
         * memberNo : 100000921303011
         * snNo : 31585663
         * storeName : 门店测试2号
         * terminalShowName : P30pro 云米pro
         * terminalStatus : 7
         * terminalType : 0
         */

        public String agentName;
        public String agentNo;
        /**
         * Text of epoch milliseconds, for example "1516957902000". Parse it with Long.parseLong
         * and wrap it in a Date before formatting; empty text would throw NumberFormatException.
         */
        public String bindDate;
        /**
         * An image address to load, held only as a string.
         */
        public String iconUrl;
        public String memberName;
        public String memberNo;
        /**
         * The device serial number, kept as text so that long values are not cut short by numeric
         * conversion.
         */
        public String snNo;
        public String storeName;
        public String terminalShowName;
        /**
         * Along with terminalType, these are numeric codes sent as strings, "7" and "0" in the
         * sample. This class defines no mapping to meanings, so compare them as strings or parse
         * them first.
         */
        public String terminalStatus;
        public String terminalType;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getBindDate() {
            return bindDate;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberNo() {
            return memberNo;
        }

        public String getSnNo() {
            return snNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTerminalShowName() {
            return terminalShowName;
        }

        public String getTerminalStatus() {
            return terminalStatus;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBindDate(String bindDate) {
            this.bindDate = bindDate;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberNo(String memberNo) {
            this.memberNo = memberNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTerminalShowName(String terminalShowName) {
            this.terminalShowName = terminalShowName;
        }

        public void setTerminalStatus(String terminalStatus) {
            this.terminalStatus = terminalStatus;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
    }
}

/*
 * Models the sign-in result. Data describes one sign-in choice through identity, merchant, shop,
 * terminal and icon strings, with plain accessors. Each coded field, clerkSignType and
 * terminalType, sits next to an …Enum string, and nothing here keeps the two halves of a pair in
 * step.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Describe: 签到结果
 */

public class XG_M_SignInfo_Model extends XG_Base_Model<XG_M_SignInfo_Model.Data> {
    /**
     * 签到待选中实体
     */
    public static class Data {
        /**
         * 签到身份 1收款员，2店长
         */
        public String clerkSignType;
        /**
         * clerkSignTypeEnum has no note. It is held next to clerkSignType and is never checked
         * against it.
         */
        public String clerkSignTypeEnum;
        /**
         * 头像
         */
        public String iconUrl;
        /**
         * 商户名
         */
        public String merchantName;
        /**
         * 商户编号
         */
        public String merchantNo;
        /**
         * 签到所属门店
         */
        public String shopName;
        /**
         * 签到所属sn号
         */
        public String snNo;
        /**
         * 终端类型
         */
        public String terminalType;
        /**
         * 终端类型
         */
        public String terminalTypeEnum;

        /**
         * Returns the identity code as a String, "1" or "2" per its note. A check such as
         * "2".equals(getClerkSignType()) is false for null as well as for any other value.
         */
        public String getClerkSignType() {
            return clerkSignType;
        }

        public void setClerkSignType(String clerkSignType) {
            this.clerkSignType = clerkSignType;
        }

        /**
         * terminalType and terminalTypeEnum share one note and are set separately, so a caller may
         * see one filled and the other null.
         */
        public String getTerminalTypeEnum() {
            return terminalTypeEnum;
        }

        public void setTerminalTypeEnum(String terminalTypeEnum) {
            this.terminalTypeEnum = terminalTypeEnum;
        }

        public String getClerkSignTypeEnum() {
            return clerkSignTypeEnum;
        }

        public void setClerkSignTypeEnum(String clerkSignTypeEnum) {
            this.clerkSignTypeEnum = clerkSignTypeEnum;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }
    }
}

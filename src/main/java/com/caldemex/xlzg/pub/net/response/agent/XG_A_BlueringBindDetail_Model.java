/*
 * Holds the payload of a bind-detail response as one flat record. XG_Base_Model takes the nested
 * Data class as its type argument, so whatever that base class carries as its typed payload is a
 * Data instance. Every field is a public String with a matching getter and setter, so callers may
 * use either, and they must parse dates, flags and numbers themselves.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 蓝牙绑定详情
 */

public class XG_A_BlueringBindDetail_Model extends XG_Base_Model<XG_A_BlueringBindDetail_Model.Data> {

    /**
     * Static nested, so it can be created without an outer instance. It has only the implicit
     * no-argument constructor and does no validation, so any field left unset stays null.
     */
    public static class Data {

        public String subAgentName;
        /**
         * Date kept as text with no format enforced; sorting or comparing bind dates needs parsing
         * first.
         */
        public String bindDate;
        public String subAgentNo ;
        public String agentName;
        /**
         * Flag kept as raw text; no accepted values are checked here, so any comparison is up to
         * the caller.
         */
        public String isCoupon;
        public String merchantNo;
        public String agentNo;
        public String storeName;
        public String typeDesc;
        public String shopName;
        public String aliPaySmid; // 支付宝SMID
        public String firstMarketDate; // 首次激活时间
        /**
         * A description string, not the isActive code that BlueringDetail list rows carry; the two
         * models name the status differently, so code that moves data from one to the other must
         * convert it.
         */
        public String isActiveDesc; // 激活状态

        public String getSubAgentName() {
            return subAgentName;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public String getBindDate() {
            return bindDate;
        }

        public void setBindDate(String bindDate) {
            this.bindDate = bindDate;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getIsCoupon() {
            return isCoupon;
        }

        public void setIsCoupon(String isCoupon) {
            this.isCoupon = isCoupon;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAliPaySmid() {
            return aliPaySmid;
        }

        public void setAliPaySmid(String aliPaySmid) {
            this.aliPaySmid = aliPaySmid;
        }

        public String getFirstMarketDate() {
            return firstMarketDate;
        }

        public void setFirstMarketDate(String firstMarketDate) {
            this.firstMarketDate = firstMarketDate;
        }

        public String getIsActiveDesc() {
            return isActiveDesc;
        }

        public void setIsActiveDesc(String isActiveDesc) {
            this.isActiveDesc = isActiveDesc;
        }
    }
}

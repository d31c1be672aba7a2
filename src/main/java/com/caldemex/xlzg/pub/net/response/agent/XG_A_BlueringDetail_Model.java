/*
 * Describes one page of a list response. XG_Base_Model takes Data as its payload type, and Data
 * carries a total count, a has-next marker and a list of BlueringDetail rows. Data and the row
 * class are both static nested types, linked only by the list field. Counts and flags stay as
 * text, so paging logic must interpret them itself.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 蓝牙
 */

public class XG_A_BlueringDetail_Model extends XG_Base_Model<XG_A_BlueringDetail_Model.Data> {

    public static class Data {

        /**
         * Text, not a number; parse it before any arithmetic, and expect null if it was never set.
         */
        public String totalCount;
        /**
         * Kept as a raw String. The D0 profit list model turns its hasNext into a boolean by
         * comparing it with "1", but this model does no such conversion.
         */
        public String hasNext;
        /**
         * Null when never set, so loops over it need a null check.
         */
        public List<BlueringDetail> list;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<BlueringDetail> getList() {
            return list;
        }

        public void setList(List<BlueringDetail> list) {
            this.list = list;
        }
    }

    /**
     * One row of the list. It repeats several fields of the bind-detail Data, but carries type
     * next to typeDesc, and isActive in place of the description fields.
     */
    public static class BlueringDetail {
        public String agentName;
        public String bindDate;
        public String agentNo;
        public String isCoupon ;
        public String merchantNo;
        public String storeName;
        /**
         * Code form that sits alongside the readable typeDesc; nothing here checks the two against
         * each other.
         */
        public String type;
        public String typeDesc;
        public String shopName;
        public String isActive; // 激活状态

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getBindDate() {
            return bindDate;
        }

        public void setBindDate(String bindDate) {
            this.bindDate = bindDate;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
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

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }
    }


}

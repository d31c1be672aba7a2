/*
 * Carries payInfo text and an OrderBean in the Data payload of XG_Base_Model. OrderBean is a plain
 * record of sixteen String fields, each with a matching getter and setter, so amounts, dates and
 * statuses all travel as text. Nothing here parses, validates or links the fields, and any
 * reference left unset is null.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_P_PrePayOrder_Model extends XG_Base_Model<XG_P_PrePayOrder_Model.Data> {


    /**
     * posPayOrder is null when unset, so check it before reading order fields; payInfo is held as
     * opaque text.
     */
    public static class Data {
        public String payInfo;
        public OrderBean posPayOrder;

        public String getPayInfo() {
            return payInfo;
        }

        public OrderBean getPosPayOrder() {
            return posPayOrder;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public void setPosPayOrder(OrderBean posPayOrder) {
            this.posPayOrder = posPayOrder;
        }
    }
    /**
     * Every field is a String, including orderAmount, createDate and updateDate; nothing here
     * converts or range-checks them.
     */
    public static class OrderBean {

        /**
         * agentNo shares its name with ClerkBaseInfo.agentNo in the login model, but nothing here
         * links the two.
         */
        public String agentNo;
        /**
         * bindMobile and bindMobileEncrypt are separate fields; neither is derived from the other
         * in this class.
         */
        public String bindMobile;
        public String bindMobileEncrypt;
        public String channelRequestId;
        public String createDate;
        public String customerNumber;
        public String id;
        /**
         * merchantNo and policyMerchantNo are independent; one may be set without the other.
         */
        public String merchantNo;
        public String optimistic;
        /**
         * orderAmount stays text, so a value such as 12.50 keeps its exact digits, including the
         * trailing zero; any arithmetic requires parsing it first.
         */
        public String orderAmount;
        public String orderNo;
        /**
         * orderStatus and posPayType are free text; no enumeration restricts them here.
         */
        public String orderStatus;
        public String policyMerchantNo;
        public String posPayType;
        public String sn;
        public String updateDate;

        public String getAgentNo() {
            return agentNo;
        }

        public String getBindMobile() {
            return bindMobile;
        }

        public String getBindMobileEncrypt() {
            return bindMobileEncrypt;
        }

        public String getChannelRequestId() {
            return channelRequestId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCustomerNumber() {
            return customerNumber;
        }

        public String getId() {
            return id;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOptimistic() {
            return optimistic;
        }

        /**
         * Returns the amount text as stored, with no formatting or rounding.
         */
        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPolicyMerchantNo() {
            return policyMerchantNo;
        }

        public String getPosPayType() {
            return posPayType;
        }

        public String getSn() {
            return sn;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        /**
         * Setters overwrite their field with the argument, null included, and perform no checks.
         */
        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public void setBindMobileEncrypt(String bindMobileEncrypt) {
            this.bindMobileEncrypt = bindMobileEncrypt;
        }

        public void setChannelRequestId(String channelRequestId) {
            this.channelRequestId = channelRequestId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCustomerNumber(String customerNumber) {
            this.customerNumber = customerNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOptimistic(String optimistic) {
            this.optimistic = optimistic;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPolicyMerchantNo(String policyMerchantNo) {
            this.policyMerchantNo = policyMerchantNo;
        }

        public void setPosPayType(String posPayType) {
            this.posPayType = posPayType;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}

/*
 * Describes the settlement record list response. Data holds list, whose SettlementRecordBean
 * entries carry a record's type, bank, order, merchant and sub-merchant numbers, fee, amount,
 * status, times, period and result message. Data is XG_Base_Model's type argument. The bean
 * implements Serializable, so one record can be passed on by itself. Its only logic is
 * getIdentityDetails, which turns stored text into a boolean; every field also has a paired getter
 * and setter and is public.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_M_SettlementRecord_Model extends XG_Base_Model<XG_M_SettlementRecord_Model.Data> {

    public static class Data {


        /**
         * Null until set; getList returns this same list reference, not a copy or an empty list.
         */
        public List<SettlementRecordBean> list;

        public List<SettlementRecordBean> getList() {
            return list;
        }

        public void setList(List<SettlementRecordBean> list) {
            this.list = list;
        }


    }

    /**
     * All fields are Strings or an int, which are serializable, so default Java serialization
     * covers the whole object.
     */
    public static class SettlementRecordBean implements Serializable {

        public String settlementRecordType;
        public String bankName;
        public String orderNo;
        public String createDate;
        /**
         * Kept as raw text with a String getter, unlike identityDetails, which is read back as a
         * boolean.
         */
        public String isForeignCard;
        public String merchantNo;
        /**
         * settleFee and settlementAmount are strings, so any sum or comparison needs parsing by
         * the caller, including handling null.
         */
        public String settleFee;
        public String subMerchantNo;
        public String settlementAmount;
        public String status;
        public String identityDetails;
        /**
         * An int, so it reads as 0 when never set, and that default cannot be told apart from a
         * real id of 0.
         */
        public int notifyRecordId;
        public String retMsg;
        public String settlementStartTime;
        public String transactionNumber;
        public String settlementEndTime;
        public String completeDate;
        public String settlementPeriod;

        public String getSettlementRecordType() {
            return settlementRecordType;
        }

        public void setSettlementRecordType(String settlementRecordType) {
            this.settlementRecordType = settlementRecordType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getIsForeignCard() {
            return isForeignCard;
        }

        public void setIsForeignCard(String isForeignCard) {
            this.isForeignCard = isForeignCard;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getSettleFee() {
            return settleFee;
        }

        public void setSettleFee(String settleFee) {
            this.settleFee = settleFee;
        }

        public String getSubMerchantNo() {
            return subMerchantNo;
        }

        public void setSubMerchantNo(String subMerchantNo) {
            this.subMerchantNo = subMerchantNo;
        }

        public String getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(String settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        // true when identityDetails is "1"
        public boolean getIdentityDetails() {
            // Case is ignored, and null gives false because String.equalsIgnoreCase returns false
            // for a null argument. For example, "1" gives true, while "0" or "yes" give false.
            return "1".equalsIgnoreCase(identityDetails);
        }

        /**
         * Takes a String while the getter yields a boolean, so the raw text survives only in the
         * public field.
         */
        public void setIdentityDetails(String identityDetails) {
            this.identityDetails = identityDetails;
        }

        public int getNotifyRecordId() {
            return notifyRecordId;
        }

        public void setNotifyRecordId(int notifyRecordId) {
            this.notifyRecordId = notifyRecordId;
        }

        public String getRetMsg() {
            return retMsg;
        }

        public void setRetMsg(String retMsg) {
            this.retMsg = retMsg;
        }

        public String getSettlementStartTime() {
            return settlementStartTime;
        }

        public void setSettlementStartTime(String settlementStartTime) {
            this.settlementStartTime = settlementStartTime;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        public String getSettlementEndTime() {
            return settlementEndTime;
        }

        public void setSettlementEndTime(String settlementEndTime) {
            this.settlementEndTime = settlementEndTime;
        }

        public String getCompleteDate() {
            return completeDate;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public String getSettlementPeriod() {
            return settlementPeriod;
        }

        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }
    }
}

/*
 * Describes a settlement detail response that holds two lists: list, made of SettlementBean
 * entries, and recordResponseList, made of FailRecordBean entries. Data is the type argument for
 * XG_Base_Model. Both nested bean types are plain holders of string fields with getters and
 * setters and no logic. Neither bean implements Serializable, unlike the record type in the
 * settlement record model.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_SettlementDetail_Model extends XG_Base_Model<XG_M_SettlementDetail_Model.Data> {

    public static class Data {

        /**
         * Both lists stay null until set. Their getters return the stored reference and never
         * substitute an empty list, so callers must check for null before iterating.
         */
        public List<SettlementBean> list;
        public List<FailRecordBean> recordResponseList;

        public List<SettlementBean> getList() {
            return list;
        }

        public List<FailRecordBean> getRecordResponseList() {
            return recordResponseList;
        }

        public void setList(List<SettlementBean> list) {
            this.list = list;
        }

        public void setRecordResponseList(List<FailRecordBean> recordResponseList) {
            this.recordResponseList = recordResponseList;
        }


    }

    /**
     * One settlement entry: amount, return date, remarks, sn and type, all strings kept exactly as
     * set; type is not interpreted here.
     */
    public static class SettlementBean {

        public String payRemarks;
        public String returnDate;
        public String amount;
        public String sn;
        public String type;


        public String getPayRemarks() {
            return payRemarks;
        }

        public String getReturnDate() {
            return returnDate;
        }

        public String getAmount() {
            return amount;
        }

        public String getSn() {
            return sn;
        }

        public String getType() {
            return type;
        }

        public void setPayRemarks(String payRemarks) {
            this.payRemarks = payRemarks;
        }

        public void setReturnDate(String returnDate) {
            this.returnDate = returnDate;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Entry of recordResponseList, holding retMsg, order and transaction numbers, completion date,
     * settlement amount, and the settlement start and end times. SettlementRecordBean uses the
     * same field names, but the two types are unrelated, so moving data between them means copying
     * it field by field.
     */
    public static class FailRecordBean {

        public String retMsg;
        public String orderNo;
        public String transactionNumber;
        public String completeDate;
        /**
         * Amount and times are strings; nothing here parses them or checks a date format.
         */
        public String settlementAmount;
        public String settlementStartTime;
        public String settlementEndTime;

        public String getRetMsg() {
            return retMsg;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        public String getCompleteDate() {
            return completeDate;
        }

        public String getSettlementAmount() {
            return settlementAmount;
        }

        public String getSettlementStartTime() {
            return settlementStartTime;
        }

        public String getSettlementEndTime() {
            return settlementEndTime;
        }

        public void setRetMsg(String retMsg) {
            this.retMsg = retMsg;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setSettlementAmount(String settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public void setSettlementStartTime(String settlementStartTime) {
            this.settlementStartTime = settlementStartTime;
        }

        public void setSettlementEndTime(String settlementEndTime) {
            this.settlementEndTime = settlementEndTime;
        }
    }
}

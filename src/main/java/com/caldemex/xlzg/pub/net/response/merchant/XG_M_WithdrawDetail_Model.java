/*
 * Response model whose Data holds ten string fields for one withdrawal record: three dates, an
 * order number, a fee, an amount, a status, a pay org, an account number and a bank name. Every
 * value, amounts and dates included, is plain text. The class neither validates nor formats any of
 * them, so arithmetic or date handling has to parse first.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_WithdrawDetail_Model extends XG_Base_Model<XG_M_WithdrawDetail_Model.Data> {

    public static class Data {

        /**
         * completeDate, createDate and sendDate are separate strings, and no order among them is
         * checked here.
         */
        public String completeDate;
        public String orderNo;
        /**
         * Kept as a String, so a value such as "12.50" keeps its exact decimal text until a caller
         * converts it.
         */
        public String settleFee;
        /**
         * Free text; this class declares no fixed set of status values.
         */
        public String status;
        public String createDate;
        public String payOrg;
        public String tempAccountNo;
        public String sendDate;
        public String bankName;
        /**
         * Kept as a String like settleFee, so any sum or difference must be computed after
         * parsing.
         */
        public String settlementAmount;

        public String getCompleteDate() {
            return completeDate;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSettleFee() {
            return settleFee;
        }

        public void setSettleFee(String settleFee) {
            this.settleFee = settleFee;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPayOrg() {
            return payOrg;
        }

        public void setPayOrg(String payOrg) {
            this.payOrg = payOrg;
        }

        public String getTempAccountNo() {
            return tempAccountNo;
        }

        public void setTempAccountNo(String tempAccountNo) {
            this.tempAccountNo = tempAccountNo;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(String settlementAmount) {
            this.settlementAmount = settlementAmount;
        }
    }

}

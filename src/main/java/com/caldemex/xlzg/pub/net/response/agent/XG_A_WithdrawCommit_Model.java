/*
 * Response model for submitting an agent withdrawal: Data describes the request with its fee,
 * creation time, review state, agent and reviewer fields, and embeds the source order as a
 * WithdrawOrderBean. Only WithdrawOrderBean is Serializable, so the order can be written out by
 * itself while Data cannot. Every value is a string as received, including amounts already
 * formatted with a currency sign, so nothing here can be summed without parsing. The same order
 * number appears in the sample both as agentWithDrawOrderNo and inside
 * sourceWithdrawOrder.orderNo.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;

/***********************************************************
 ** 方法作用:	提现提交	 <br>
 ***********************************************************/
public class XG_A_WithdrawCommit_Model extends XG_Base_Model<XG_A_WithdrawCommit_Model.Data> {

    /**
     * Withdrawal request as returned after submission; agentName, operatorMsg, reviewDate and
     * operator have no key in the sample above, so it gives no example of their form.
     */
    public static class Data {
        /**
         * sourceWithdrawOrder : {"orderNo":"AW01713514501308","createDateStr":"2017-09-02 09:58:24","orderAmountStr":"2.00","tempAccountNo":"**** **** **** **** 9432","orderTradeFeeStr":"-¥2.00","orderStatus":"0","realIncomeStr":"¥ 0.00","bankName":"农业银行","accountType":"01"}
         * collectFee : 2
         * createDate : 2017-09-02 09:58:24
         * reviewStatus : 0
         * agentWithDrawOrderNo : AW01713514501308
         * agentNo : A16167054771501
         */

        public WithdrawOrderBean sourceWithdrawOrder;
        /**
         * A plain number string in the sample, unlike orderTradeFeeStr in the embedded order,
         * which carries a minus sign and a currency sign.
         */
        public String collectFee;
        public String createDate;
        /**
         * Review state code as text; compare it with equals, not ==, and this class gives no
         * meaning to its values.
         */
        public String reviewStatus;
        public String agentWithDrawOrderNo;
        public String agentName;
        public String agentNo;
        public String operatorMsg;
        public String reviewDate;
        public String operator;

        public WithdrawOrderBean getSourceWithdrawOrder() {
            return sourceWithdrawOrder;
        }

        /**
         * Stores the given order object itself, so later changes to that object also show through
         * getSourceWithdrawOrder.
         */
        public void setSourceWithdrawOrder(WithdrawOrderBean sourceWithdrawOrder) {
            this.sourceWithdrawOrder = sourceWithdrawOrder;
        }

        public String getCollectFee() {
            return collectFee;
        }

        public void setCollectFee(String collectFee) {
            this.collectFee = collectFee;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getAgentWithDrawOrderNo() {
            return agentWithDrawOrderNo;
        }

        public void setAgentWithDrawOrderNo(String agentWithDrawOrderNo) {
            this.agentWithDrawOrderNo = agentWithDrawOrderNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getOperatorMsg() {
            return operatorMsg;
        }

        public void setOperatorMsg(String operatorMsg) {
            this.operatorMsg = operatorMsg;
        }

        public String getReviewDate() {
            return reviewDate;
        }

        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }
    }

    /**
     * Serializable works here because every field is a String; adding a field whose type is not
     * Serializable would make writing this object fail with NotSerializableException.
     */
    public static class WithdrawOrderBean implements Serializable {
        /**
         * orderNo : AW01713514501308
         * createDateStr : 2017-09-02 09:58:24
         * orderAmountStr : 2.00
         * tempAccountNo : **** **** **** **** 9432
         * orderTradeFeeStr : -¥2.00
         * orderStatus : 0
         * realIncomeStr : ¥ 0.00
         * bankName : 农业银行
         * accountType : 01
         */

        public String orderNo;
        public String createDateStr;
        public String orderAmountStr;
        /**
         * Card number already masked for display, with only the trailing digits left visible.
         */
        public String tempAccountNo;
        /**
         * Display strings: the sample fee carries a minus sign and a currency sign, and
         * realIncomeStr a currency sign and a space, so Double.parseDouble throws on them as given
         * and these must be stripped before any arithmetic.
         */
        public String orderTradeFeeStr;
        public String orderStatus;
        public String realIncomeStr;
        public String bankName;
        public String accountType;
        /**
         * reviewMsg, agentWithdrawType and displayOrderStatus have no sample key above;
         * displayOrderStatus is a separate field beside orderStatus, and nothing here derives one
         * from the other.
         */
        public String reviewMsg;
        public String agentWithdrawType;
        public String displayOrderStatus;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }

        public String getOrderAmountStr() {
            return orderAmountStr;
        }

        public void setOrderAmountStr(String orderAmountStr) {
            this.orderAmountStr = orderAmountStr;
        }

        public String getTempAccountNo() {
            return tempAccountNo;
        }

        public void setTempAccountNo(String tempAccountNo) {
            this.tempAccountNo = tempAccountNo;
        }

        public String getOrderTradeFeeStr() {
            return orderTradeFeeStr;
        }

        public void setOrderTradeFeeStr(String orderTradeFeeStr) {
            this.orderTradeFeeStr = orderTradeFeeStr;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getRealIncomeStr() {
            return realIncomeStr;
        }

        public void setRealIncomeStr(String realIncomeStr) {
            this.realIncomeStr = realIncomeStr;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getReviewMsg() {
            return reviewMsg;
        }

        public void setReviewMsg(String reviewMsg) {
            this.reviewMsg = reviewMsg;
        }

        public String getAgentWithdrawType() {
            return agentWithdrawType;
        }

        public void setAgentWithdrawType(String agentWithdrawType) {
            this.agentWithdrawType = agentWithdrawType;
        }

        public String getDisplayOrderStatus() {
            return displayOrderStatus;
        }

        public void setDisplayOrderStatus(String displayOrderStatus) {
            this.displayOrderStatus = displayOrderStatus;
        }
    }
}

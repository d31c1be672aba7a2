/*
 * Response model for the agent's withdrawal history: Data wraps a list of WithdrawHistoryBean, one
 * per withdrawal order. The sample in Data's comment describes one list element, not Data itself,
 * whose only field is list. Each bean holds the order's amounts and fees as formatted text, its
 * status code, the status codes in orderStatusList, the withdrawal method and any review message.
 * Nothing here parses or checks these values.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/***********************************************************
 ** 方法作用:	代理商提现历史列表	 <br>
 ***********************************************************/
public class XG_A_WithdrawHistory_Model extends XG_Base_Model<XG_A_WithdrawHistory_Model.Data> {

    public static class Data {

        /**
         * orderNo : AW01711224440001
         * msg : 财务复审未通过
         * bankName : 华夏银行
         * withdrawalMethodType : offline
         * orderAmountStr : 50600.00
         * orderTradeFeeStr : -¥5.00
         * orderStatus : E
         * realIncomeStr : ¥ 50595.00
         * finishDateStr :
         * tempAccountNo : **** **** **** ****  B173
         * reviewMsg :
         * orderStatusList : ["A","D","I","E"]
         * createDateStr : 2017-12-15 14:03:40
         */

        public List<WithdrawHistoryBean> list;

        public List<WithdrawHistoryBean> getList() {
            return list;
        }

        /**
         * Keeps the list passed in, not a copy; list is null until set, so callers must check it
         * before iterating.
         */
        public void setList(List<WithdrawHistoryBean> list) {
            this.list = list;
        }


    }

    /**
     * One withdrawal order; unlike WithdrawOrderBean in the commit model it does not implement
     * Serializable, so Java serialization cannot write it as it stands.
     */
    public static class WithdrawHistoryBean {
        public String orderNo;
        public String msg;
        public String bankName;
        public String orderAmountStr;
        public String orderTradeFeeStr;
        public String orderStatus;
        public String realIncomeStr;
        /**
         * The sample gives an empty string here, so display code must allow a blank value, not
         * only null.
         */
        public String finishDateStr;
        public String tempAccountNo;
        public String reviewMsg;
        public String createDateStr;
        /**
         * Method as a text code; the sample value offline matches one of the values in
         * supportAgentWithdrawType in XG_A_WithdrawMsg_Model's sample.
         */
        public String withdrawalMethodType;
        /**
         * Null until set; in the sample the current orderStatus is the last entry of this list,
         * and the codes are single-letter strings to compare with equals.
         */
        public List<String> orderStatusList;
        /**
         * Separate from orderStatus and absent from the sample; nothing here fills it from
         * orderStatus.
         */
        public String displayOrderStatus;
        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getOrderAmountStr() {
            return orderAmountStr;
        }

        public void setOrderAmountStr(String orderAmountStr) {
            this.orderAmountStr = orderAmountStr;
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

        public String getFinishDateStr() {
            return finishDateStr;
        }

        public void setFinishDateStr(String finishDateStr) {
            this.finishDateStr = finishDateStr;
        }

        public String getTempAccountNo() {
            return tempAccountNo;
        }

        public void setTempAccountNo(String tempAccountNo) {
            this.tempAccountNo = tempAccountNo;
        }

        public String getReviewMsg() {
            return reviewMsg;
        }

        public void setReviewMsg(String reviewMsg) {
            this.reviewMsg = reviewMsg;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }

        public String getWithdrawalMethodType() {
            return withdrawalMethodType;
        }

        public void setWithdrawalMethodType(String withdrawalMethodType) {
            this.withdrawalMethodType = withdrawalMethodType;
        }

        public List<String> getOrderStatusList() {
            return orderStatusList;
        }

        public void setOrderStatusList(List<String> orderStatusList) {
            this.orderStatusList = orderStatusList;
        }

        public String getDisplayOrderStatus() {
            return displayOrderStatus;
        }

        public void setDisplayOrderStatus(String displayOrderStatus) {
            this.displayOrderStatus = displayOrderStatus;
        }
    }
}

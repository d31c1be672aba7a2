/*
 * Response model for what an agent can withdraw: Data holds the balances, bank and card display
 * fields, the fee rate and fees, a formula text for display, a flag and the list of supported
 * withdrawal methods. All money values and the rate are strings, so any fee calculation happens
 * outside this class after parsing.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/***********************************************************
 ** 方法作用:	获取代理商可提现信息	 <br>
 ***********************************************************/
public class XG_A_WithdrawMsg_Model extends XG_Base_Model<XG_A_WithdrawMsg_Model.Data> {

    /**
     * Every amount is a formatted decimal string in the sample, with two decimal places for money
     * and four for feeRate, so parse before comparing and keep the scale in mind.
     */
    public static class Data {
        /**
         * balance : 453.52
         * bankName : 中国农业银行
         * realAmount : 453.52
         * doingWithdrawalAmount : 0.00
         * showCardNo : 5366
         * feeRate : 0.0010
         * withdrawFee : 0.01
         * singleFee : 0.00
         * withdrawFeeFormula : 综合服务费 = (标准费率  X 提现金额) + 服务费
         * afterRuleBeginTime : true
         * supportAgentWithdrawType : ["offline","agiletPay"]
         */

        public String balance;// 可提现余额
        public String bankName;// 银行名称
        public String realAmount;// 实际到账
        public String doingWithdrawalAmount;// 正在提现余额
        public String showCardNo;// 银行卡号
        /**
         * Following withdrawFeeFormula's sample text, withdrawing 100.00 at a feeRate of 0.0010
         * with singleFee 0.00 gives 0.0010 × 100.00 + 0.00 = 0.10.
         */
        public String feeRate;// 标准费率
        public String withdrawFee;// 手续费
        public String singleFee;// 服务费
        /**
         * Holds the formula as text for display only; this class never evaluates it.
         */
        public String withdrawFeeFormula;// 综合服务费
        /**
         * Primitive boolean, so it reads false when never set rather than null.
         */
        public boolean afterRuleBeginTime;// 是否去除服务费
        /**
         * Null until set; entries are text codes such as offline to compare with equals, so check
         * for null and empty before offering a method.
         */
        public List<String> supportAgentWithdrawType;// 提现方式，agiletPay./offline

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getDoingWithdrawalAmount() {
            return doingWithdrawalAmount;
        }

        public void setDoingWithdrawalAmount(String doingWithdrawalAmount) {
            this.doingWithdrawalAmount = doingWithdrawalAmount;
        }

        public String getShowCardNo() {
            return showCardNo;
        }

        public void setShowCardNo(String showCardNo) {
            this.showCardNo = showCardNo;
        }

        public String getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(String feeRate) {
            this.feeRate = feeRate;
        }

        public String getWithdrawFee() {
            return withdrawFee;
        }

        public void setWithdrawFee(String withdrawFee) {
            this.withdrawFee = withdrawFee;
        }

        public String getSingleFee() {
            return singleFee;
        }

        public void setSingleFee(String singleFee) {
            this.singleFee = singleFee;
        }

        public String getWithdrawFeeFormula() {
            return withdrawFeeFormula;
        }

        public void setWithdrawFeeFormula(String withdrawFeeFormula) {
            this.withdrawFeeFormula = withdrawFeeFormula;
        }

        public boolean isAfterRuleBeginTime() {
            return afterRuleBeginTime;
        }

        public void setAfterRuleBeginTime(boolean afterRuleBeginTime) {
            this.afterRuleBeginTime = afterRuleBeginTime;
        }

        public List<String> getSupportAgentWithdrawType() {
            return supportAgentWithdrawType;
        }

        public void setSupportAgentWithdrawType(List<String> supportAgentWithdrawType) {
            this.supportAgentWithdrawType = supportAgentWithdrawType;
        }

    }
}

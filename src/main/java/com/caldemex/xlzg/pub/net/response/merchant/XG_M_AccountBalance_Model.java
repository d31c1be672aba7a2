/*
 * Carries an account balance response, with Data holding amount strings, the account type, the
 * merchant number and a d0balance value, each exposed as a public field and through a getter and
 * setter. The class performs no arithmetic, so it does not check that the three documented amounts
 * agree with one another.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_AccountBalance_Model extends XG_Base_Model<XG_M_AccountBalance_Model.Data>
{
    public static class Data
    {

        /**
         * 账户余额
         */
        public String balance;

        /**
         * 待清算金额
         */
        public String waitSettlementAmount;

        /**
         * 可提现金额
         */
        public String canWithdrawAmount;

        /**
         * Declared before its field; Java allows members in any order, so accountType below is the
         * backing field.
         */
        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String accountType;

        public String merchantNo;

        public String getD0balance() {
            return d0balance;
        }

        public void setD0balance(String d0balance) {
            this.d0balance = d0balance;
        }

        /**
         * Another amount kept as a string with no unit stated here; parse it before comparing it
         * with balance.
         */
        public String d0balance;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getBalance()
        {
            return balance;
        }

        public String getCanWithdrawAmount()
        {
            return canWithdrawAmount;
        }

        public String getWaitSettlementAmount()
        {
            return waitSettlementAmount;
        }

        public void setBalance(String balance)
        {
            this.balance = balance;
        }

        public void setCanWithdrawAmount(String canWithdrawAmount)
        {
            this.canWithdrawAmount = canWithdrawAmount;
        }

        public void setWaitSettlementAmount(String waitSettlementAmount)
        {
            this.waitSettlementAmount = waitSettlementAmount;
        }
    }

}

/*
 * Response model for a list of accounts. XG_Base_Model is bound to the nested Data class, which
 * holds a list of AccountBean entries. AccountBean implements Serializable but Data does not, so
 * individual entries rather than the wrapper can go through Java serialization. That works because
 * every AccountBean field is a String or a boolean.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_A_MyAccount_Model extends XG_Base_Model<XG_A_MyAccount_Model.Data> {

    public static class Data {
        /**
         * Null until it is set, so an unset list and an empty one are separate cases for callers.
         */
        public List<AccountBean> accountList;

        public List<AccountBean> getAccountList() {
            return accountList;
        }

        public void setAccountList(List<AccountBean> accountList) {
            this.accountList = accountList;
        }
    }

    /**
     * Adding a field of a non-serializable type would make serializing an AccountBean throw
     * NotSerializableException.
     */
    public static class AccountBean implements Serializable {
        public String accountTypeEnum;
        public String agentNo;
        public String agentName;
        public String accountType;
        /**
         * balance is text, so arithmetic or comparison needs parsing first; it is null when
         * absent.
         */
        public String balance;
        /**
         * A primitive boolean, so it defaults to false when never set, and a missing value reads
         * the same as an explicit false.
         */
        public boolean canWithdraw;

        public String getAccountTypeEnum() {
            return accountTypeEnum;
        }

        public void setAccountTypeEnum(String accountTypeEnum) {
            this.accountTypeEnum = accountTypeEnum;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public boolean isCanWithdraw() {
            return canWithdraw;
        }

        public void setCanWithdraw(boolean canWithdraw) {
            this.canWithdraw = canWithdraw;
        }
    }

}

package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_BalanceList_Model extends XG_Base_Model<XG_A_BalanceList_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Balances of the agent's accounts; screens read the first one. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }
    }

    public static class ResultsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String accountType;
        private String balance;
        private String canWithdraw;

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

        public String getCanWithdraw() {
            return canWithdraw;
        }

        public void setCanWithdraw(String canWithdraw) {
            this.canWithdraw = canWithdraw;
        }
    }
}

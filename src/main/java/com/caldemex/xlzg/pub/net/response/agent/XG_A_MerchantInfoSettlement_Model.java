package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import java.io.Serializable;
import java.util.List;

public class XG_A_MerchantInfoSettlement_Model extends XG_Base_Model<XG_A_MerchantInfoSettlement_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Settlement account and cycle of one merchant. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String accountName;
        private String accountType;
        private String bankName;
        private String accountNo;
        private String settlementPeriod;
        private String posDebitSettlementPeriod;
        private String settlementTime;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getSettlementPeriod() {
            return settlementPeriod;
        }

        public void setSettlementPeriod(String settlementPeriod) {
            this.settlementPeriod = settlementPeriod;
        }

        public String getPosDebitSettlementPeriod() {
            return posDebitSettlementPeriod;
        }

        public void setPosDebitSettlementPeriod(String posDebitSettlementPeriod) {
            this.posDebitSettlementPeriod = posDebitSettlementPeriod;
        }

        public String getSettlementTime() {
            return settlementTime;
        }

        public void setSettlementTime(String settlementTime) {
            this.settlementTime = settlementTime;
        }
    }
}

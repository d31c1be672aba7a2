/*
 * Holds the debit and credit rates for an MCC as two Strings in the Data payload of XG_Base_Model.
 * Both need parsing before any arithmetic, and either may be null if it was never set.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * MCC码对应费率
 */

public class XG_A_BusinessRate_Model extends XG_Base_Model<XG_A_BusinessRate_Model.Data> {

    public static class Data {
        public String debitRatio;
        public String creditRatio;

        public String getDebitRatio() {
            return debitRatio;
        }

        public void setDebitRatio(String debitRatio) {
            this.debitRatio = debitRatio;
        }

        public String getCreditRatio() {
            return creditRatio;
        }

        public void setCreditRatio(String creditRatio) {
            this.creditRatio = creditRatio;
        }
    }
}

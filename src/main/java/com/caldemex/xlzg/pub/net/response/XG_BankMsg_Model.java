package com.caldemex.xlzg.pub.net.response;

import java.io.Serializable;
import java.util.List;

public class XG_BankMsg_Model extends XG_Base_Model<XG_BankMsg_Model.Data> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Bank that issued a card number. */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private String bankName;
        private String bankCode;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }
    }
}

/*
 * Holds details for one bank card as Strings in a Data payload: bankCardName, card type, bank
 * identification number, bank name and card number. Each value is stored and returned exactly as
 * set.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_BankcardMsg_Model extends XG_Base_Model<XG_BankcardMsg_Model.Data> {
    public static class Data {

        public String bankCardName;
        public String bankCardType;
        /**
         * Kept as a String, so any leading zeros survive; an int or long field would drop them.
         */
        public String bankIdentificationNo;
        public String bankName;
        /**
         * Stored as given. Nothing here masks or formats it, so any masking for display has to
         * happen in the caller.
         */
        public String bankCardNo;

        public String getBankCardName() {
            return bankCardName;
        }

        public String getBankCardType() {
            return bankCardType;
        }

        public String getBankIdentificationNo() {
            return bankIdentificationNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public void setBankCardType(String bankCardType) {
            this.bankCardType = bankCardType;
        }

        public void setBankIdentificationNo(String bankIdentificationNo) {
            this.bankIdentificationNo = bankIdentificationNo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }
    }
}

/*
 * Holds the payload of a bank card OCR reply as five plain string fields on the nested Data class,
 * which the outer class passes as the type argument of XG_Base_Model. Each field can be read or
 * written directly or through its getter and setter. Both routes touch the same field, and no
 * setter checks or trims its value.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 银行卡OCR
 */

public class XG_AM_NewBankCardOcr_Model extends XG_Base_Model<XG_AM_NewBankCardOcr_Model.Data> {


    /**
     * Fields never set stay null, so callers reading the card number or bank name must handle
     * null.
     */
    public static class Data {

        public String bankCardNo;
        public String bankName;
        public String bankCardType;
        public String bankIdentificationNo;
        public String bankCardName;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCardType() {
            return bankCardType;
        }

        public void setBankCardType(String bankCardType) {
            this.bankCardType = bankCardType;
        }

        public String getBankIdentificationNo() {
            return bankIdentificationNo;
        }

        public void setBankIdentificationNo(String bankIdentificationNo) {
            this.bankIdentificationNo = bankIdentificationNo;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

    }
}

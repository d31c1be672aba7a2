/*
 * Holds the payload of a branch bank card OCR reply. It has the same five card fields as the bank
 * card OCR model plus nextFlowType and branchMerchantNo, all strings on the nested Data class
 * given to XG_Base_Model. Fields are public and also have plain accessors with no checks, so any
 * value, including null, is stored unchanged.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 分支机构银行卡OCR
 */

public class XG_AM_OcrBranchBankCard_Model extends XG_Base_Model<XG_AM_OcrBranchBankCard_Model.Data> {


    /**
     * This Data shares no type with the bank card OCR Data, so code that handles both replies must
     * copy the common fields across one by one.
     */
    public static class Data {

        public String bankCardNo;
        public String bankName;
        public String bankCardType;
        public String bankIdentificationNo;
        /**
         * nextFlowType is kept as a raw string and nothing here limits it to a set of values, so
         * callers comparing it must match the exact text.
         */
        public String nextFlowType;
        public String bankCardName;
        public String branchMerchantNo;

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

        public String getNextFlowType() {
            return nextFlowType;
        }

        public void setNextFlowType(String nextFlowType) {
            this.nextFlowType = nextFlowType;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }
    }
}

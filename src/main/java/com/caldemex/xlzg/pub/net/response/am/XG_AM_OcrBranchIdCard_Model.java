/*
 * Holds the payload of a branch ID card OCR reply as nine string fields on the nested Data class,
 * which serves as the type argument of XG_Base_Model. The recognised words, the two dates, the
 * branch merchant number, nextFlowType and the two register ids are all kept as given. Each getter
 * and setter only reads or writes its matching public field.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 分支机构身份证OCR
 */

public class XG_AM_OcrBranchIdCard_Model extends XG_Base_Model<XG_AM_OcrBranchIdCard_Model.Data> {


    public static class Data {

        public String idCardWords;
        public String branchMerchantNo;
        /**
         * issueDate and expiryDate are plain strings, not parsed dates, so any format check or
         * date comparison has to happen in the caller.
         */
        public String issueDate;
        public String addressWords;
        public String nextFlowType;
        public String nameWords;
        /**
         * registerFrontId and registerBackId are separate fields, and setting one leaves the other
         * untouched, so a reply can carry either, both or neither.
         */
        public String registerFrontId;
        public String expiryDate;
        public String registerBackId;

        public String getIdCardWords() {
            return idCardWords;
        }

        public void setIdCardWords(String idCardWords) {
            this.idCardWords = idCardWords;
        }

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getAddressWords() {
            return addressWords;
        }

        public void setAddressWords(String addressWords) {
            this.addressWords = addressWords;
        }

        public String getNextFlowType() {
            return nextFlowType;
        }

        public void setNextFlowType(String nextFlowType) {
            this.nextFlowType = nextFlowType;
        }

        public String getNameWords() {
            return nameWords;
        }

        public void setNameWords(String nameWords) {
            this.nameWords = nameWords;
        }

        public String getRegisterFrontId() {
            return registerFrontId;
        }

        public void setRegisterFrontId(String registerFrontId) {
            this.registerFrontId = registerFrontId;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getRegisterBackId() {
            return registerBackId;
        }

        public void setRegisterBackId(String registerBackId) {
            this.registerBackId = registerBackId;
        }
    }
}

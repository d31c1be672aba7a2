/*
 * Holds the text fields of an identity card recognition result as the XG_Base_Model Data type
 * argument. Every field is a String with a plain accessor, so dates stay as unparsed text.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 商户端.身份证的ocr
 */
public class XG_AM_IdcardOcr_Model extends XG_Base_Model<XG_AM_IdcardOcr_Model.Data> {


    /**
     * Shares the names idCardNo, userName and idCardLastDate with XG_AM_BaseModel.Data but does
     * not extend it. So one cannot stand in for the other, and values must be copied by hand.
     */
    public static class Data {

        /**
         * A second field separate from idCardNo; the two are never copied into each other here.
         */
        public String idCardWords;
        public String idCardNo;
        /**
         * Separate from userName; neither setter touches the other.
         */
        public String nameWords;
        public String userName;
        public String idCardLastDate;

        public String getIdCardWords() {
            return idCardWords;
        }

        public void setIdCardWords(String idCardWords) {
            this.idCardWords = idCardWords;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getNameWords() {
            return nameWords;
        }

        public void setNameWords(String nameWords) {
            this.nameWords = nameWords;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIdCardStartDate() {
            return idCardStartDate;
        }

        public void setIdCardStartDate(String idCardStartDate) {
            this.idCardStartDate = idCardStartDate;
        }

        /**
         * Null until set, like every field here; no getter in this class substitutes a default.
         */
        public String idCardStartDate;

        public String getIdCardLastDate() {
            return idCardLastDate;
        }

        public void setIdCardLastDate(String idCardLastDate) {
            this.idCardLastDate = idCardLastDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getAddressWords() {
            return addressWords;
        }

        public void setAddressWords(String addressWords) {
            this.addressWords = addressWords;
        }

        /**
         * 签发机关
         */
        public String issueDate;
        /**
         * 有效期限
         */
        public String expiryDate;
        /**
         * 身份证地址
         */
        public String addressWords;
    }
}

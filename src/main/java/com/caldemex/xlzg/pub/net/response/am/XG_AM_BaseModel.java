/*
 * Supplies the common Data shape for merchant responses. The type parameter D is bounded by the
 * nested Data. So the bank card OCR, basic info, region and merchant category models here must
 * pass a Data that extends this one, and they inherit all of its fields.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.ArrayList;

public class XG_AM_BaseModel<D extends XG_AM_BaseModel.Data> extends XG_Base_Model<D>{

    /**
     * Implements Serializable, which every subclass of Data inherits. Its own fields are Strings
     * and an ArrayList, all serializable types.
     */
    public static  class Data implements Serializable {

        public String auditStatus;
        /**
         * Kept as raw text; no date parsing happens here.
         */
        public String idCardLastDate;
        public String idCardNo;
        public String merchantNo;
        public String nextFlowType;
        /**
         * Declared as ArrayList rather than List, so setRealNameStatus only accepts an ArrayList.
         * It stays null until set.
         */
        public ArrayList<String> realNameStatus;
        public String userName;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getIdCardLastDate() {
            return idCardLastDate;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getNextFlowType() {
            return nextFlowType;
        }

        public ArrayList<String> getRealNameStatus() {
            return realNameStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setIdCardLastDate(String idCardLastDate) {
            this.idCardLastDate = idCardLastDate;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setNextFlowType(String nextFlowType) {
            this.nextFlowType = nextFlowType;
        }

        public void setRealNameStatus(ArrayList<String> realNameStatus) {
            this.realNameStatus = realNameStatus;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


    }
}

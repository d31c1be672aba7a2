/*
 * Holds the identity-card result of an authentication request: the card number, the registered
 * name and an OCR value-type code, each a string stored as set.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_AuthIdCard_Model extends XG_Base_Model<XG_A_AuthIdCard_Model.Data> {
    public static class Data {
        public String idCardNo;
        public String registerName;
        /**
         * Kept as the raw code string; nothing here parses it or limits it to the listed values.
         */
        public String ocrValueType;//0: 使用OCR数据 1: 使用OCR识别数据

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getRegisterName() {
            return registerName;
        }

        public String getOcrValueType() {
            return ocrValueType;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setRegisterName(String registerName) {
            this.registerName = registerName;
        }

        public void setOcrValueType(String ocrValueType) {
            this.ocrValueType = ocrValueType;
        }
    }
}

/*
 * Holds three OCR-related strings, for business, ID card and bank card, plus an ocrRetryCount.
 * They sit inside a Serializable Data passed to XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;

public class XG_AM_IsvConfig_Model extends XG_Base_Model<XG_AM_IsvConfig_Model.Data> {

    public static class Data implements Serializable {

        public String businessOcr;
        /**
         * Capitalized, unlike its neighbours. The setter's parameter differs in case, so it
         * assigns without this.
         */
        public String IdCardOcr;
        public String bankCardOcr;
        /**
         * Primitive int, so it reads 0 when never set.
         */
        public int ocrRetryCount;

        public String getBusinessOcr() {
            return businessOcr;
        }

        public void setBusinessOcr(String businessOcr) {
            this.businessOcr = businessOcr;
        }

        public String getIdCardOcr() {
            return IdCardOcr;
        }

        public void setIdCardOcr(String idCardOcr) {
            IdCardOcr = idCardOcr;
        }

        public String getBankCardOcr() {
            return bankCardOcr;
        }

        public void setBankCardOcr(String bankCardOcr) {
            this.bankCardOcr = bankCardOcr;
        }

        public int getOcrRetryCount() {
            return ocrRetryCount;
        }

        public void setOcrRetryCount(int ocrRetryCount) {
            this.ocrRetryCount = ocrRetryCount;
        }
    }
}

/*
 * Holds the merchant number and the electronic-signature URL that come back together as Data for
 * XG_Base_Model. Both are plain strings read and written through public fields or the matching
 * accessors, with no check on either value.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 电子签名
 */
public class XG_M_SignatureUrl_Model extends XG_Base_Model<XG_M_SignatureUrl_Model.Data> {

    public static class Data {

        /**
         * 商户编号
         */
        public String merchantNo;
        /**
         * 电子签名URL
         */
        public String electronicSignatureUrl;

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getElectronicSignatureUrl() {
            return electronicSignatureUrl;
        }

        public void setElectronicSignatureUrl(String electronicSignatureUrl) {
            this.electronicSignatureUrl = electronicSignatureUrl;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

    }
}

/*
 * Holds three link strings, for merchant, agreement and user privacy policy pages, as a Data
 * payload with plain accessors. None of them are checked for being present or well formed.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_Agreement_Model extends XG_Base_Model<XG_Agreement_Model.Data> {
    public static class Data {

        public String merchantUrl;
        public String agreeMentUrl;

        public String userPrivacyPolicyUrl;

        public String getMerchantUrl() {
            return merchantUrl;
        }

        public String getAgreeMentUrl() {
            return agreeMentUrl;
        }

        public String getUserPrivacyPolicyUrl() {
            return userPrivacyPolicyUrl;
        }

        public void setMerchantUrl(String merchantUrl) {
            this.merchantUrl = merchantUrl;
        }

        public void setAgreeMentUrl(String agreeMentUrl) {
            this.agreeMentUrl = agreeMentUrl;
        }

        public void setUserPrivacyPolicyUrl(String userPrivacyPolicyUrl) {
            this.userPrivacyPolicyUrl = userPrivacyPolicyUrl;
        }
    }
}

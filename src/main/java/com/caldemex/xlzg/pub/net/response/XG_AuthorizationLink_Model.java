/*
 * Pairs an authorization link with a merchant number in a Data payload with plain accessors,
 * storing both exactly as set with no checks on either value.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_AuthorizationLink_Model extends XG_Base_Model<XG_AuthorizationLink_Model.Data> {
    public static class Data {

        public String authorizationUrl;
        public String merchantNo;

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setAuthorizationUrl(String authorizationUrl) {
            this.authorizationUrl = authorizationUrl;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }
    }
}

/*
 * Response payload carrying a single verifyUrl string, reachable as a public field or through its
 * getter and setter; it stays null until assigned.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_EAccountTryGetUrl_Model extends XG_Base_Model<XG_M_EAccountTryGetUrl_Model.Data> {

    public static class Data {
        public String verifyUrl;

        public String getVerifyUrl() {
            return verifyUrl;
        }

        public void setVerifyUrl(String verifyUrl) {
            this.verifyUrl = verifyUrl;
        }
    }
}

/*
 * Response carrying a single passwordStatus string in Data, exposed as a public field and through
 * a plain getter and setter; nothing here interprets its value.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_RefundPsw_Model extends XG_Base_Model<XG_M_RefundPsw_Model.Data> {
    public static class Data {


        public String passwordStatus;

        public String getPasswordStatus() {
            return passwordStatus;
        }

        public void setPasswordStatus(String passwordStatus) {
            this.passwordStatus = passwordStatus;
        }
    }
}

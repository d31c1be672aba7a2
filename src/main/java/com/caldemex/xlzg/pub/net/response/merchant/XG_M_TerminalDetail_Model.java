/*
 * Response model whose payload Data inherits every terminal field of XG_M_TerminalInfoBase_Model
 * and adds a bind date, a set flag and a shop name. Being Serializable, a Data can be passed
 * around as a whole object.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;

/**
 * Describe 终端信息
 */
public class XG_M_TerminalDetail_Model extends XG_Base_Model<XG_M_TerminalDetail_Model.Data> {

    public static class Data extends XG_M_TerminalInfoBase_Model implements Serializable{
        public String bindDate;
        public String hasSet;
        public String merchantShopName;

        /**
         * Parses the stored text on each call, so "42" returns 42L. A null, empty or non-numeric
         * value throws NumberFormatException. The getter returns long while the setter takes
         * String.
         */
        public long getBindDate() {
            return Long.parseLong(bindDate);
        }

        public void setBindDate(String bindDate) {
            this.bindDate = bindDate;
        }

        public String getHasSet() {
            return hasSet;
        }

        public void setHasSet(String hasSet) {
            this.hasSet = hasSet;
        }

        public String getMerchantShopName() {
            return merchantShopName;
        }

        public void setMerchantShopName(String merchantShopName) {
            this.merchantShopName = merchantShopName;
        }
    }

}

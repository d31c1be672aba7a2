/*
 * Carries one h5Url string in the Data payload, stored and returned unchanged by its accessors.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_P_OpenBankcard_Model extends XG_Base_Model<XG_P_OpenBankcard_Model.Data> {


    public static class Data {
        public String h5Url;

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }
    }
}

/*
 * Carries a list of credential entries as the XG_Base_Model Data type argument. Each entry has a
 * name, a description and a type string.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_AM_MerchantCreConfig_Model extends XG_Base_Model<XG_AM_MerchantCreConfig_Model.Data> {

    public static class Data{

        /**
         * Null until set, so iterate only after a null check.
         */
        public List<MerchantCreBean> credentialConfigList;


        public List<MerchantCreBean> getCredentialConfigList() {
            return credentialConfigList;
        }

        public void setCredentialConfigList(List<MerchantCreBean> credentialConfigList) {
            this.credentialConfigList = credentialConfigList;
        }


    }

    public static class MerchantCreBean {
        public String credentialName;
        public String credentialDesc;
        /**
         * Kept as a free string; nothing here restricts it to a fixed set of values.
         */
        public String credentialType;

        public String getCredentialName() {
            return credentialName;
        }

        public void setCredentialName(String credentialName) {
            this.credentialName = credentialName;
        }

        public String getCredentialDesc() {
            return credentialDesc;
        }

        public void setCredentialDesc(String credentialDesc) {
            this.credentialDesc = credentialDesc;
        }

        public String getCredentialType() {
            return credentialType;
        }

        public void setCredentialType(String credentialType) {
            this.credentialType = credentialType;
        }
    }

}

/*
 * Carries a merchant number, an agent number and a face URL string as the XG_Base_Model Data type
 * argument. All three are plain strings, null until set.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_AM_LegalPersonFace_Model extends XG_Base_Model<XG_AM_LegalPersonFace_Model.Data> {
    public static class Data{

        public String merchantNo;
        public String agentNo;
        /**
         * Kept as a string; nothing here checks its format or fetches it.
         */
        public String personFaceUrl;

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getPersonFaceUrl() {
            return personFaceUrl;
        }

        public void setPersonFaceUrl(String personFaceUrl) {
            this.personFaceUrl = personFaceUrl;
        }
    }
}

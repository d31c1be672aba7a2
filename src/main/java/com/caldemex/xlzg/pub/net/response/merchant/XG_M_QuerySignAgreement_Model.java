/*
 * Carries a sign-agreement query result whose Data holds agreement markup, a contract number and a
 * contract status as strings with plain accessors.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_QuerySignAgreement_Model extends XG_Base_Model<XG_M_QuerySignAgreement_Model.Data> {

    public static class Data {

        /**
         * Raw markup in a string. This class neither parses nor escapes it, so whatever renders it
         * decides how it is treated.
         */
        public String html;
        public String contractNo;
        public String contractStatus;

        public String getContractNo() {
            return contractNo;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public String getHtml() {
            return html;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public void setHtml(String html) {
            this.html = html;
        }
    }


}

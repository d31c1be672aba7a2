/*
 * Response model whose Data carries three strings: a contract number, a handwriting URL and a
 * contract status, each with a plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_UploadSign_Model extends XG_Base_Model<XG_M_UploadSign_Model.Data> {

    public static class Data {

        public String contractNo;
        public String handWritingUrl;
        /**
         * Free text, so callers compare status values as strings; no set of codes is declared in
         * this class.
         */
        public String contractStatus;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getHandWritingUrl() {
            return handWritingUrl;
        }

        public void setHandWritingUrl(String handWritingUrl) {
            this.handWritingUrl = handWritingUrl;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }
    }

}

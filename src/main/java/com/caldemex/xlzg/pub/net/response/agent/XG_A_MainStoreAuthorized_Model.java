/*
 * Holds the main-store authorization contract returned in the response: its number, its status and
 * its content. All three are Strings in the Data payload of XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_MainStoreAuthorized_Model extends XG_Base_Model<XG_A_MainStoreAuthorized_Model.Data> {
    public static class Data {
        public String contractNo; // 合同编号
        public String contractStatus; // 合同状态
        /**
         * Raw contract markup. It is stored and returned unchanged, with no escaping or rendering
         * done here.
         */
        public String html; // 合同内容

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
        }}
}

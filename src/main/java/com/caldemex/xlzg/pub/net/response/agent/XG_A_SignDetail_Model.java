/*
 * Result model whose Data pairs a contract's signing status with its download path, both kept as
 * raw strings behind pass-through accessors.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_SignDetail_Model extends XG_Base_Model<XG_A_SignDetail_Model.Data> {
    public static class Data {
        /**
         * No status values are defined or checked in this class, so any string, or null, passes
         * through unchanged.
         */
        public String status;              // 合同签约状态
        public String contractPath;        // 合同下载路径

        public String getContractPath() {
            return contractPath;
        }

        public String getStatus() {
            return status;
        }

        public void setContractPath(String contractPath) {
            this.contractPath = contractPath;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

/*
 * Result model whose Data carries a single string, the contract download path, through a plain
 * getter and setter; it reads null until set.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_SignCheck_Model extends XG_Base_Model<XG_A_SignCheck_Model.Data> {
    public static class Data {
        public String contractPath; //合同下载路径

        public String getContractPath() {
            return contractPath;
        }

        public void setContractPath(String contractPath) {
            this.contractPath = contractPath;
        }
    }
}

/*
 * Carries a branch flow type and a branch merchant number as the Data type argument of
 * XG_Base_Model. Both are plain strings that stay null until set, and the public fields and their
 * accessors share the same storage.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_AM_AlonePhone_Model extends XG_Base_Model<XG_AM_AlonePhone_Model.Data> {
    public  static class Data {
        public String getBranchFlowType() {
            return branchFlowType;
        }

        public void setBranchFlowType(String branchFlowType) {
            this.branchFlowType = branchFlowType;
        }

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }

        public String branchFlowType;
        public String branchMerchantNo;
    }
}

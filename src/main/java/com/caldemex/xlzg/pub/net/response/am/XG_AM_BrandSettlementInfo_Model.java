/*
 * Wraps branchFlowType and branchMerchantNo as the XG_Base_Model Data type argument. Both are
 * strings that stay null until set, and the public fields and accessors read and write the same
 * values.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_AM_BrandSettlementInfo_Model extends XG_Base_Model<XG_AM_BrandSettlementInfo_Model.Data> {

    /**
     * Static, so it can be created without an enclosing model instance.
     */
    public static class Data {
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

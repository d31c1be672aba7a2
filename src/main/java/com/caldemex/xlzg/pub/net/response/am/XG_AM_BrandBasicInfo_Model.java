/*
 * Holds branchFlowType and branchMerchantNo as the XG_Base_Model Data type argument. Its Data
 * repeats the fields of the other branch models but is a separate class, so instances cannot be
 * shared between those response types.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_AM_BrandBasicInfo_Model extends XG_Base_Model<XG_AM_BrandBasicInfo_Model.Data> {
    public static class Data{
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

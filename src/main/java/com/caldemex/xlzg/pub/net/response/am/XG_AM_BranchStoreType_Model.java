/*
 * Wraps a single branchMerchantNo string as the XG_Base_Model Data type argument. The value is
 * null until set and is reachable through the public field or its accessors.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_AM_BranchStoreType_Model extends XG_Base_Model<XG_AM_BranchStoreType_Model.Data> {
    public  static class Data {

        public String branchMerchantNo;

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }
    }
}

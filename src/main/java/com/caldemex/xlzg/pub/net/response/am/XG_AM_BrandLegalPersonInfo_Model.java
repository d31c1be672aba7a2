/*
 * Carries branch flow and branch merchant values as the XG_Base_Model Data type argument.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_AM_BrandLegalPersonInfo_Model extends XG_Base_Model<XG_AM_BrandLegalPersonInfo_Model.Data>  {
   public static class Data {

        /**
         * Has no accessor, so it is read and written only through the public field.
         */
        public String branchFlowType;
        public String branchMerchantNo;

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }
    }
}

/*
 * Carries a branch flow type, a branch merchant number and two main-store values as the
 * XG_Base_Model Data type argument. All four are plain public fields with accessors and no logic.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_AM_BrandExtraInfo_Model extends XG_Base_Model<XG_AM_BrandExtraInfo_Model.Data> {

    public static  class Data{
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

        public void setMainStoreAuthorize(boolean mainStoreAuthorize) {
            this.mainStoreAuthorize = mainStoreAuthorize;
        }

        public String getMainStoreLegalPerson() {
            return mainStoreLegalPerson;
        }

        public void setMainStoreLegalPerson(String mainStoreLegalPerson) {
            this.mainStoreLegalPerson = mainStoreLegalPerson;
        }

        public boolean isMainStoreAuthorize() {
            return mainStoreAuthorize;
        }


        public String branchFlowType;
        public String branchMerchantNo;
        /**
         * A primitive, so it reads false rather than null when never set, and callers cannot tell
         * false from absent. Its getter uses the is prefix.
         */
        public boolean mainStoreAuthorize;
        /**
         * Plain string, null until set.
         */
        public String mainStoreLegalPerson;
    }
}

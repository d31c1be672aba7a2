/*
 * Holds the same four values as the brand extra info model, in its own Data class passed to
 * XG_Base_Model. These are the branch flow type, branch merchant number, main-store authorize flag
 * and main-store legal person string. The two Data classes are unrelated types, so values must be
 * copied field by field between them.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_AM_BrandStoreSettlement_Model extends XG_Base_Model<XG_AM_BrandStoreSettlement_Model.Data> {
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
         * Primitive boolean: it defaults to false when never set, so an absent value and false
         * look the same.
         */
        public boolean mainStoreAuthorize;
        public String mainStoreLegalPerson;
    }
}

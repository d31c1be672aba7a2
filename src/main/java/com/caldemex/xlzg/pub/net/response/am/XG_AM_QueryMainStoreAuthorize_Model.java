/*
 * Holds the payload of a main store authorisation query on the nested Data class given to
 * XG_Base_Model. It has a boolean flag plus the legal person and the branch merchant number as
 * strings.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 查询分支机构的主门店授权情况
 */

public class XG_AM_QueryMainStoreAuthorize_Model extends XG_Base_Model<XG_AM_QueryMainStoreAuthorize_Model.Data> {


    public static class Data {

        /**
         * As a primitive boolean, mainStoreAuthorize cannot be null and is false until set, so a
         * Data never given a value reads the same as an explicit false.
         */
        public boolean mainStoreAuthorize;
        public String mainStoreLegalPerson;
        public String branchMerchantNo;

        public boolean isMainStoreAuthorize() {
            return mainStoreAuthorize;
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

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }
    }
}

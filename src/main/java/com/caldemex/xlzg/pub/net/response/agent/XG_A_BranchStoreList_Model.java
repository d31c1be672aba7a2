/*
 * Carries the list of branch outlets under an agent. XG_Base_Model takes Data as its payload type,
 * and Data holds only resultList, whose elements are StoreInfoBean records. Each bean describes
 * one outlet together with its parent merchant and the head office's access and settlement
 * settings, all as text. Data has no count or has-next field, unlike the paged list models beside
 * it.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商下的入网网点列表
 */

public class XG_A_BranchStoreList_Model extends XG_Base_Model<XG_A_BranchStoreList_Model.Data> {


    /**
     * Single-field wrapper; if resultList is never set it stays null rather than empty, so callers
     * need a null check before iterating.
     */
    public static class Data {

        public List<StoreInfoBean> resultList;

        public List<StoreInfoBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<StoreInfoBean> resultList) {
            this.resultList = resultList;
        }
    }

    /**
     * Flat outlet record. Status, type and settlement fields are codes kept as Strings with no
     * mapping to enums, so turning them into labels is up to the caller.
     */
    public static class StoreInfoBean {
        /**
         * Status kept as raw text; no set of allowed values is enforced.
         */
        public String branchIsvStatus;
        public String branchMerchantNo;
        public String branchlinkman;
        public String branchMerchantShopName;
        public String alonePhone;
        public String branchType;
        public String branchFlowType;
        public String settledSubjects;
        public String headAccessType;
        /**
         * The parent merchant number and name link this outlet to its head merchant; they are
         * separate fields and nothing here keeps them consistent.
         */
        public String parentMerchantNo;
        public String parentMerchantName;
        /**
         * The head-office settlement fields sit on every outlet row, so rows for outlets of the
         * same parent can repeat the same values.
         */
        public String headSettlementAccountType;
        public String settlementMethod;

        public String getBranchIsvStatus() {
            return branchIsvStatus;
        }

        public void setBranchIsvStatus(String branchIsvStatus) {
            this.branchIsvStatus = branchIsvStatus;
        }

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }

        /**
         * The getter keeps the lowercase "l" of branchlinkman, so callers must use this exact
         * name.
         */
        public String getBranchlinkman() {
            return branchlinkman;
        }

        public void setBranchlinkman(String branchlinkman) {
            this.branchlinkman = branchlinkman;
        }

        public String getBranchMerchantShopName() {
            return branchMerchantShopName;
        }

        public void setBranchMerchantShopName(String branchMerchantShopName) {
            this.branchMerchantShopName = branchMerchantShopName;
        }

        public String getAlonePhone() {
            return alonePhone;
        }

        public void setAlonePhone(String alonePhone) {
            this.alonePhone = alonePhone;
        }

        public String getBranchType() {
            return branchType;
        }

        public void setBranchType(String branchType) {
            this.branchType = branchType;
        }

        public String getBranchFlowType() {
            return branchFlowType;
        }

        public void setBranchFlowType(String branchFlowType) {
            this.branchFlowType = branchFlowType;
        }

        public String getSettledSubjects() {
            return settledSubjects;
        }

        public void setSettledSubjects(String settledSubjects) {
            this.settledSubjects = settledSubjects;
        }

        public String getHeadAccessType() {
            return headAccessType;
        }

        public void setHeadAccessType(String headAccessType) {
            this.headAccessType = headAccessType;
        }

        public String getParentMerchantNo() {
            return parentMerchantNo;
        }

        public void setParentMerchantNo(String parentMerchantNo) {
            this.parentMerchantNo = parentMerchantNo;
        }

        public String getParentMerchantName() {
            return parentMerchantName;
        }

        public void setParentMerchantName(String parentMerchantName) {
            this.parentMerchantName = parentMerchantName;
        }

        public String getHeadSettlementAccountType() {
            return headSettlementAccountType;
        }

        public void setHeadSettlementAccountType(String headSettlementAccountType) {
            this.headSettlementAccountType = headSettlementAccountType;
        }

        public String getSettlementMethod() {
            return settlementMethod;
        }

        public void setSettlementMethod(String settlementMethod) {
            this.settlementMethod = settlementMethod;
        }
    }
}

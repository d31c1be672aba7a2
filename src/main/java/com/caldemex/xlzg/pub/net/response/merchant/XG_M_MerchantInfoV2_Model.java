/*
 * Holds the merchant detail payload returned by one response type. The outer class binds
 * XG_Base_Model's type parameter to the nested Data class, and Data in turn holds a
 * BranchMerchantInfoBean. Data extends XG_AM_MyMerchant_Model.Item, so it carries that class's
 * members plus the agent, contact, certification-link, settlement and permission fields declared
 * here. Every field is public and also has a plain getter and setter that read or write it without
 * checks, so both access styles see the same value. Two boolean flags start as true rather than
 * Java's default false; the other fields start as null or false until assigned.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;

import java.io.Serializable;

/**
 * Declares no members of its own; its generic argument is what ties the base model's type
 * parameter to Data, so renaming or moving Data means updating this declaration too.
 */
public class XG_M_MerchantInfoV2_Model extends XG_Base_Model<XG_M_MerchantInfoV2_Model.Data> {

    /**
     * Data implements Serializable and its branchMerchantInfo field is a BranchMerchantInfoBean,
     * so serializing a Data with a non-null branch object succeeds only while that nested class
     * also implements Serializable.
     */
    public static class Data extends XG_AM_MyMerchant_Model.Item implements Serializable {
        // 代理上级名称
        public String affiliationAgentName;
        // 代理上级码
        public String affiliationAgentNo;
        // 支付宝认证地址
        public String aliPayCertificationUrl;
        // 绑定手机号
        public String bindMobileDecode;
        // 分公司信息
        public BranchMerchantInfoBean branchMerchantInfo;
        // 直属代理商名称
        public String directAgentName;
        // 直属代理商码
        public String directAgentNo;
        // 失败原因
        public String failMsg;
        // 流程类型
        public String flowType;
        // 登录名
        public String loginUserName;
        // 主门店授权
        public boolean mainStoreAuthorize;
        // 主门店法人
        public String mainStoreLegalPerson;
        //商户通道类型
        public String merchantBusinessType;
        // 商户名称
        public String merchantName;
        // 商户手机号
        public String phoneNo;
         // 商户手机号
        public String phoneNoTemp;
        // 结算规则
        public String posDebitSettlementPeriod;
        // 重新修改入网地址
        public String replenishUrl;
        /**
         * Starts as true, so a Data built without this value being set reports that binding is
         * allowed; only setTerminalBindPermission(false) or a direct field write of false turns it
         * off.
         */
        public boolean terminalBindPermission = true;// 代理商是否可以绑定终端, false-不允许, true-允许

        /**
         * Has no label of its own and stays null until set, so code that displays it has to handle
         * null.
         */
        public String tips;
        // 微信认证
        public String weChatCertificationUrl;

        public String getAffiliationAgentName() {
            return affiliationAgentName;
        }

        public String getAffiliationAgentNo() {
            return affiliationAgentNo;
        }

        public String getAliPayCertificationUrl() {
            return aliPayCertificationUrl;
        }

        public String getBindMobileDecode() {
            return bindMobileDecode;
        }

        /**
         * Returns the stored reference itself, so changes made through the returned bean show up
         * in this Data; it is null when no branch information was set.
         */
        public BranchMerchantInfoBean getBranchMerchantInfo() {
            return branchMerchantInfo;
        }

        public String getDirectAgentName() {
            return directAgentName;
        }

        public String getDirectAgentNo() {
            return directAgentNo;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public String getFlowType() {
            return flowType;
        }

        public String getLoginUserName() {
            return loginUserName;
        }

        /**
         * Reads the same field as isMainStoreAuthorize(), so both names always agree, and both
         * give false until the flag is set.
         */
        public boolean getMainStoreAuthorize() {
            return mainStoreAuthorize;
        }

        public String getMainStoreLegalPerson() {
            return mainStoreLegalPerson;
        }

        public String getMerchantBusinessType() {
            return merchantBusinessType;
        }

        public String getMerchantName() {
            return merchantName;
        }

        /**
         * Returns the text exactly as stored, with no formatting or masking applied.
         */
        public String getPhoneNo() {
            return phoneNo;
        }

        /**
         * Reads a field separate from phoneNo even though both carry the same label, so writing
         * one never changes the other.
         */
        public String getPhoneNoTemp() {
            return phoneNoTemp;
        }

        public String getPosDebitSettlementPeriod() {
            return posDebitSettlementPeriod;
        }

        public String getReplenishUrl() {
            return replenishUrl;
        }

        public String getTips() {
            return tips;
        }

        public String getWeChatCertificationUrl() {
            return weChatCertificationUrl;
        }

        public boolean isMainStoreAuthorize() {
            return mainStoreAuthorize;
        }

        /**
         * Gives true for a fresh instance because of the field's initial value.
         */
        public boolean isTerminalBindPermission() {
            return terminalBindPermission;
        }

        public void setAffiliationAgentName(String affiliationAgentName) {
            this.affiliationAgentName = affiliationAgentName;
        }

        public void setAffiliationAgentNo(String affiliationAgentNo) {
            this.affiliationAgentNo = affiliationAgentNo;
        }

        public void setAliPayCertificationUrl(String aliPayCertificationUrl) {
            this.aliPayCertificationUrl = aliPayCertificationUrl;
        }

        public void setBindMobileDecode(String bindMobileDecode) {
            this.bindMobileDecode = bindMobileDecode;
        }

        /**
         * Stores the given reference without copying; passing null clears the branch information,
         * and getBranchMerchantInfo then returns null.
         */
        public void setBranchMerchantInfo(BranchMerchantInfoBean branchMerchantInfo) {
            this.branchMerchantInfo = branchMerchantInfo;
        }

        public void setDirectAgentName(String directAgentName) {
            this.directAgentName = directAgentName;
        }

        public void setDirectAgentNo(String directAgentNo) {
            this.directAgentNo = directAgentNo;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        public void setLoginUserName(String loginUserName) {
            this.loginUserName = loginUserName;
        }

        public void setMainStoreAuthorize(boolean mainStoreAuthorize) {
            this.mainStoreAuthorize = mainStoreAuthorize;
        }

        public void setMainStoreLegalPerson(String mainStoreLegalPerson) {
            this.mainStoreLegalPerson = mainStoreLegalPerson;
        }

        public void setMerchantBusinessType(String merchantBusinessType) {
            this.merchantBusinessType = merchantBusinessType;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setPhoneNoTemp(String phoneNoTemp) {
            this.phoneNoTemp = phoneNoTemp;
        }

        public void setPosDebitSettlementPeriod(String posDebitSettlementPeriod) {
            this.posDebitSettlementPeriod = posDebitSettlementPeriod;
        }

        public void setReplenishUrl(String replenishUrl) {
            this.replenishUrl = replenishUrl;
        }

        /**
         * Apart from a direct field write, this is the only way to move the permission off its
         * initial true.
         */
        public void setTerminalBindPermission(boolean terminalBindPermission) {
            this.terminalBindPermission = terminalBindPermission;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setWeChatCertificationUrl(String weChatCertificationUrl) {
            this.weChatCertificationUrl = weChatCertificationUrl;
        }
    }

    /**
     * Branch-level detail nested under Data. Every field except returnMerchantTypeFlag is a String
     * with no format checks, and the class implements Serializable so that a Data referencing it
     * can itself be serialized.
     */
    public static class BranchMerchantInfoBean implements Serializable {
        // 联系电话
        public String alonePhone;
        // 入网方式
        public String branchAccessType;
        // 流程类型
        public String branchFlowType;
        // 进件状态
        public String branchIsvStatus;
        // 分公司名称
        public String branchMerchantName;
        // 分公司编码
        public String branchMerchantNo;
        // 结算属性
        public String branchSettlementAccountType;
        // 分公司类型
        public String branchType;
        // 联系人
        public String branchlinkman;
        // 入网方式
        public String headAccessType;
        // 开户全称
        public String headSettlementAccountName;
        // 结算账号
        public String headSettlementAccountNo;
        // 账户类型
        public String headSettlementAccountType;
        // 所属上级名称
        public String parentMerchantName;
        // 所属上级码
        public String parentMerchantNo;
        // 入驻主体
        public String settledSubjects;
        // 结算方式
        public String settlementMethod;

        /**
         * Starts as true, while every other field here starts as null, so a bean whose flag was
         * never set still reports it as on.
         */
        public boolean returnMerchantTypeFlag = true;

        public String getAlonePhone() {
            return alonePhone;
        }

        public String getBranchAccessType() {
            return branchAccessType;
        }

        /**
         * Separate from Data.flowType, so a branch and the Data that holds it can carry different
         * flow types.
         */
        public String getBranchFlowType() {
            return branchFlowType;
        }

        public String getBranchIsvStatus() {
            return branchIsvStatus;
        }

        public String getBranchMerchantName() {
            return branchMerchantName;
        }

        public String getBranchMerchantNo() {
            return branchMerchantNo;
        }

        public String getBranchSettlementAccountType() {
            return branchSettlementAccountType;
        }

        public String getBranchType() {
            return branchType;
        }

        /**
         * Spelled with a lowercase "l" after "Branch" to match the field branchlinkman; callers
         * using bean-style names must use this exact spelling.
         */
        public String getBranchlinkman() {
            return branchlinkman;
        }

        /**
         * Carries the same label as branchAccessType but reads headAccessType; neither value is
         * ever copied into the other.
         */
        public String getHeadAccessType() {
            return headAccessType;
        }

        public String getHeadSettlementAccountName() {
            return headSettlementAccountName;
        }

        public String getHeadSettlementAccountNo() {
            return headSettlementAccountNo;
        }

        public String getHeadSettlementAccountType() {
            return headSettlementAccountType;
        }

        public String getParentMerchantName() {
            return parentMerchantName;
        }

        public String getParentMerchantNo() {
            return parentMerchantNo;
        }

        public String getSettledSubjects() {
            return settledSubjects;
        }

        public String getSettlementMethod() {
            return settlementMethod;
        }

        public boolean isReturnMerchantTypeFlag() {
            return returnMerchantTypeFlag;
        }

        public void setAlonePhone(String alonePhone) {
            this.alonePhone = alonePhone;
        }

        public void setBranchAccessType(String branchAccessType) {
            this.branchAccessType = branchAccessType;
        }

        public void setBranchFlowType(String branchFlowType) {
            this.branchFlowType = branchFlowType;
        }

        public void setBranchIsvStatus(String branchIsvStatus) {
            this.branchIsvStatus = branchIsvStatus;
        }

        public void setBranchMerchantName(String branchMerchantName) {
            this.branchMerchantName = branchMerchantName;
        }

        public void setBranchMerchantNo(String branchMerchantNo) {
            this.branchMerchantNo = branchMerchantNo;
        }

        public void setBranchSettlementAccountType(String branchSettlementAccountType) {
            this.branchSettlementAccountType = branchSettlementAccountType;
        }

        public void setBranchType(String branchType) {
            this.branchType = branchType;
        }

        public void setBranchlinkman(String branchlinkman) {
            this.branchlinkman = branchlinkman;
        }

        public void setHeadAccessType(String headAccessType) {
            this.headAccessType = headAccessType;
        }

        public void setHeadSettlementAccountName(String headSettlementAccountName) {
            this.headSettlementAccountName = headSettlementAccountName;
        }

        public void setHeadSettlementAccountNo(String headSettlementAccountNo) {
            this.headSettlementAccountNo = headSettlementAccountNo;
        }

        public void setHeadSettlementAccountType(String headSettlementAccountType) {
            this.headSettlementAccountType = headSettlementAccountType;
        }

        public void setParentMerchantName(String parentMerchantName) {
            this.parentMerchantName = parentMerchantName;
        }

        public void setParentMerchantNo(String parentMerchantNo) {
            this.parentMerchantNo = parentMerchantNo;
        }

        /**
         * Setting false here, or writing the field directly, are the only ways to move off the
         * initial true.
         */
        public void setReturnMerchantTypeFlag(boolean returnMerchantTypeFlag) {
            this.returnMerchantTypeFlag = returnMerchantTypeFlag;
        }

        public void setSettledSubjects(String settledSubjects) {
            this.settledSubjects = settledSubjects;
        }

        public void setSettlementMethod(String settlementMethod) {
            this.settlementMethod = settlementMethod;
        }
    }
}

/*
 * Request body for the step that picks a service provider for a sub-merchant. It names the
 * sub-merchant and parent merchant, their access types, the settlement subject, the parent's
 * settlement account and the sub-merchant type. It extends XG_Base_Req rather than XG_AM_Base_Req,
 * so no merchant number is filled in on construction, and flowType starts as the BRANCH_TYPE name.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 选择服务商
 *
 */
public class XG_AM_BranchStoreType_Req extends XG_Base_Req {
    /**
     * 子商户号
     */
    public String branchMerchantNo;
    /**
     * 流程类型
     */
    public String flowType = XG_Constant.BranchFlowEnum.BRANCH_TYPE.name();
    /**
     * 服务商商户号
     */
    public String parentMerchantNo;
    /**
     * 子商户接入类型
     */
    public String branchAccessType;
    /**
     * 结算主体
     */
    public String settledSubjects;
    /**
     * 服务商结算账号
     */
    public String parentSettlementAccount;
    /**
     * 服务商接入类型
     */
    public String parentAccessType;
    /**
     * 子商户类型
     */
    public String branchType;

    public String getBranchAccessType() {
        return branchAccessType;
    }

    public String getBranchMerchantNo() {
        return branchMerchantNo;
    }

    public String getBranchType() {
        return branchType;
    }

    /**
     * Returns the BRANCH_TYPE name unless setFlowType was called; the value is held as the enum
     * constant's name string, not as the enum.
     */
    public String getFlowType() {
        return flowType;
    }

    public String getParentAccessType() {
        return parentAccessType;
    }

    public String getParentMerchantNo() {
        return parentMerchantNo;
    }

    /**
     * Returns the parent's settlement account as stored; nothing here ties it to settledSubjects.
     */
    public String getParentSettlementAccount() {
        return parentSettlementAccount;
    }

    public String getSettledSubjects() {
        return settledSubjects;
    }

    public void setBranchAccessType(String branchAccessType) {
        this.branchAccessType = branchAccessType;
    }

    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }

    public void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    /**
     * Accepts any string; nothing checks it against BranchFlowEnum.
     */
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setParentAccessType(String parentAccessType) {
        this.parentAccessType = parentAccessType;
    }

    public void setParentMerchantNo(String parentMerchantNo) {
        this.parentMerchantNo = parentMerchantNo;
    }

    public void setParentSettlementAccount(String parentSettlementAccount) {
        this.parentSettlementAccount = parentSettlementAccount;
    }

    public void setSettledSubjects(String settledSubjects) {
        this.settledSubjects = settledSubjects;
    }
}

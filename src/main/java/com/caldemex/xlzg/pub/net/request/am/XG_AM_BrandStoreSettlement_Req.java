package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.io.Serializable;

/**
 * 结算账户类型
 */

public class XG_AM_BrandStoreSettlement_Req extends XG_Base_Req implements Serializable {

    /**
     * 分公司编号
     */
    public String branchMerchantNo;
    /**
     * 要修改商户信息类型，如修改法人：BRANCH_IDCARD；修改结算账户：BRANCH_SETTLEMENT；修改结算类型：BRANCH_SETTLETYPE
     */
    public String flowType = XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name();
    /**
     * 结算方式	String	Y
     * 1为总公司账户，2为单店账户， 3为法人账户
     */
    public String settlementMethod;
    /**
     * 总公司编码	string (32)	C
     * 当结算方式为1时必填
     */
    public String parentMerchantNo;
    /**
     * 总公司是否接入	String	C
     * 1为是，0为否,当结算方式为1时必填
     */
    public String whetherAttached;

    /**
     * 总公司结算账户	string (50)	C
     * 当结算方式为1且总公司接入为1时必填
     */
    public String parentSettlementAccount;
    /**
     * 总公司接入方式	String	C
     * 2为非面对面渠道，3为面对面渠道(全接入),5.垫资模式,当结算方式为1且总公司接入为1时必填
     */
    public String parentAccessType;
    /**
     * 单店账户	string (50)	C
     * 当结算方式为2时必填
     */
    public String branchSettlementAccount;
    /**
     * 单店绑定手机号	string(15)	C
     * 当结算方式为2时必填
     */
    public String alonePhone;

    /**
     * 分公司编号
     * @return branchMerchantNo
     */
    public String getBranchMerchantNo() {
        return branchMerchantNo;
    }

    /**
     * 分公司编号
     * @param branchMerchantNo
     */
    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }

    /**
     * 要修改商户信息类型，如修改法人：BRANCH_IDCARD；修改结算账户：BRANCH_SETTLEMENT；修改结算类型：BRANCH_SETTLETYPE
     * @return flowType
     */
    public String getFlowType() {
        // Unlike its sibling requests, this class extends XG_Base_Req directly, and its flow
        // accessors carry no @Override. The field starts as BRANCH_SETTLETYPE.
        return flowType;
    }

    /**
     * 要修改商户信息类型，如修改法人：BRANCH_IDCARD；修改结算账户：BRANCH_SETTLEMENT；修改结算类型：BRANCH_SETTLETYPE
     * @param flowType
     */
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * 结算方式	String	Y
     * 1为总公司账户，2为单店账户，3为法人账户
     * @return settlementMethod
     */
    public String getSettlementMethod() {
        // "1" means a head office account, "2" a single-store account, and "3" a legal person
        // account. This code decides which conditional fields below must be filled. Method "3"
        // needs none of them.
        return settlementMethod;
    }

    /**
     * 结算方式	String	Y
     * 1为总公司账户，2为单店账户，3为法人账户
     * @param settlementMethod
     */
    public void setSettlementMethod(String settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    /**
     * 总公司编码	string (32)	C
     * 当结算方式为1时必填
     * @return parentMerchantNo
     */
    public String getParentMerchantNo() {
        return parentMerchantNo;
    }

    /**
     * 总公司编码	string (32)	C
     * 当结算方式为1时必填
     * @param parentMerchantNo
     */
    public void setParentMerchantNo(String parentMerchantNo) {
        // This is required only when settlementMethod is "1". It may be up to 32 characters.
        this.parentMerchantNo = parentMerchantNo;
    }

    /**
     * 总公司是否接入	String	C
     * 1为是，0为否
     * 当结算方式为1时必填
     * @return whetherAttached
     */
    public String getWhetherAttached() {
        return whetherAttached;
    }

    /**
     * 总公司是否接入	String	C
     * 1为是，0为否
     * 当结算方式为1时必填
     * @param whetherAttached
     */
    public void setWhetherAttached(String whetherAttached) {
        // "1" means yes and "0" means no. It is required when settlementMethod is "1". When it is
        // also "1", parentSettlementAccount and parentAccessType become required.
        this.whetherAttached = whetherAttached;
    }

    /**
     * 总公司结算账户	string (50)	C
     * 当结算方式为1且总公司接入为1时必填
     * @return parentSettlementAccount
     */
    public String getParentSettlementAccount() {
        return parentSettlementAccount;
    }

    /**
     * 总公司结算账户	string (50)	C
     * 当结算方式为1且总公司接入为1时必填
     * @param parentSettlementAccount
     */
    public void setParentSettlementAccount(String parentSettlementAccount) {
        // This is required only when settlementMethod is "1" and whetherAttached is "1". It may be
        // up to 50 characters.
        this.parentSettlementAccount = parentSettlementAccount;
    }

    /**
     * 总公司接入方式	String	C
     * 2为非面对面渠道，3为面对面渠道(全接入)当结算方式为1且总公司接入为1时必填
     * @return parentAccessType
     */
    public String getParentAccessType() {
        return parentAccessType;
    }

    /**
     * 总公司接入方式	String	C
     * 2为非面对面渠道，3为面对面渠道（全接入）当结算方式为1且总公司接入为1时必填
     * @param parentAccessType
     */
    public void setParentAccessType(String parentAccessType) {
        // This has the same condition as parentSettlementAccount. The allowed codes are listed on
        // the field.
        this.parentAccessType = parentAccessType;
    }

    /**
     * 单店账户	string (50)	C
     * 当结算方式为2时必填
     * @return branchSettlementAccount
     */
    public String getBranchSettlementAccount() {
        return branchSettlementAccount;
    }

    /**
     * 单店账户	string (50)	C
     * 当结算方式为2时必填
     * @param branchSettlementAccount
     */
    public void setBranchSettlementAccount(String branchSettlementAccount) {
        // This is required only when settlementMethod is "2", together with alonePhone. It may be
        // up to 50 characters.
        this.branchSettlementAccount = branchSettlementAccount;
    }

    /**
     * 单店绑定手机号	string(15)	C
     * 当结算方式为2时必填
     * @return alonePhone
     */
    public String getAlonePhone() {
        return alonePhone;
    }

    /**
     * 单店绑定手机号	string(15)	C
     * 当结算方式为2时必填
     * @param alonePhone
     */
    public void setAlonePhone(String alonePhone) {
        // This may be up to 15 characters and is required only for settlementMethod "2". None of
        // these conditional rules is enforced by the setters.
        this.alonePhone = alonePhone;
    }
}

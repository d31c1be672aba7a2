package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_Constant;

/**
 * 结算账户信息
 */

public class XG_AM_BrandSettlementInfo_Req extends XG_AM_Base_Req {
    /**
     * 分公司编号
     */
    public String branchMerchantNo;
    /**
     * 要修改商户信息类型，如修改法人：BRANCH_IDCARD；修改结算账户：BRANCH_SETTLEMENT；修改结算类型：BRANCH_SETTLETYPE
     */
    public String flowType = XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name();
    /**
     * 最终结算帐户卡号	String(50)	Y
     */
    public String accountCardNo;
    /**
     * 结算帐户持卡人证件号	String(35)	Y
     */
    public String personIdCardNo;
    /**
     * 最终结算开户行	String(100)	C
     */
    public String bankName;
    /**
     * 结算帐户开户人证件号对应的姓名
     */
    public String accountIdCardName;
    /**
     * 银行卡正面图片id
     */
    public String bankCardFrontId;
    /**
     * 结算人证件正面id
     */
    public String accountFrontId;
    /**
     * 结算人证件反面id
     */
    public String accountBackId;
    /**
     * 持证人身份证正面图片id
     */
    public String holdPersonIdCardId;
    /**
     * 持证人银行卡正面图片id
     */
    public String holdBankCardId;
    /**
     * 授权证明
     */
    public String certificateId;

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
     * 最终结算帐户卡号	String(50)	Y
     * @return accountCardNo
     */
    public String getAccountCardNo() {
        // The value is required and may be up to 50 characters. The setter enforces neither rule,
        // so check presence and length before sending.
        return accountCardNo;
    }

    /**
     * 最终结算帐户卡号	String(50)	Y
     * @param accountCardNo
     */
    public void setAccountCardNo(String accountCardNo) {
        this.accountCardNo = accountCardNo;
    }

    /**
     * 结算帐户持卡人证件号	String(35)	Y
     * @return personIdCardNo
     */
    public String getPersonIdCardNo() {
        return personIdCardNo;
    }

    /**
     * 结算帐户持卡人证件号	String(35)	Y
     * @param personIdCardNo
     */
    public void setPersonIdCardNo(String personIdCardNo) {
        // The value is required and may be up to 35 characters. Neither rule is checked here.
        this.personIdCardNo = personIdCardNo;
    }

    /**
     * 最终结算开户行	String(100)	C
     * @return bankName
     */
    public String getBankName() {
        // This field is marked C, so it may stay null when its condition does not apply. It may be
        // up to 100 characters.
        return bankName;
    }

    /**
     * 最终结算开户行	String(100)	C
     * @param bankName
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * 结算帐户开户人证件号对应的姓名
     * @return accountIdCardName
     */
    public String getAccountIdCardName() {
        // This is the name that belongs to personIdCardNo. The two are set separately, and nothing
        // here checks that they match.
        return accountIdCardName;
    }

    /**
     * 结算帐户开户人证件号对应的姓名
     * @param accountIdCardName
     */
    public void setAccountIdCardName(String accountIdCardName) {
        this.accountIdCardName = accountIdCardName;
    }

    /**
     * 银行卡正面图片id
     * @return bankCardFrontId
     */
    public String getBankCardFrontId() {
        return bankCardFrontId;
    }

    /**
     * 银行卡正面图片id
     * @param bankCardFrontId
     */
    public void setBankCardFrontId(String bankCardFrontId) {
        this.bankCardFrontId = bankCardFrontId;
    }

    /**
     * 结算人证件正面id
     * @return accountFrontId
     */
    public String getAccountFrontId() {
        return accountFrontId;
    }

    /**
     * 结算人证件正面id
     * @param accountFrontId
     */
    public void setAccountFrontId(String accountFrontId) {
        this.accountFrontId = accountFrontId;
    }

    /**
     * 结算人证件反面id
     * @return accountBackId
     */
    public String getAccountBackId() {
        return accountBackId;
    }

    /**
     * 结算人证件反面id
     * @param accountBackId
     */
    public void setAccountBackId(String accountBackId) {
        this.accountBackId = accountBackId;
    }

    /**
     * 持证人身份证正面图片id
     * @return holdPersonIdCardId
     */
    public String getHoldPersonIdCardId() {
        return holdPersonIdCardId;
    }

    /**
     * 持证人身份证正面图片id
     * @param holdPersonIdCardId
     */
    public void setHoldPersonIdCardId(String holdPersonIdCardId) {
        this.holdPersonIdCardId = holdPersonIdCardId;
    }

    /**
     * 持证人银行卡正面图片id
     * @return holdBankCardId
     */
    public String getHoldBankCardId() {
        return holdBankCardId;
    }

    /**
     * 持证人银行卡正面图片id
     * @param holdBankCardId
     */
    public void setHoldBankCardId(String holdBankCardId) {
        this.holdBankCardId = holdBankCardId;
    }

    /**
     * 授权证明
     * @return certificateId
     */
    public String getCertificateId() {
        // This is the image id of the authorisation proof, a reference to an uploaded file like
        // the other image ids.
        return certificateId;
    }

    /**
     * 授权证明
     * @param certificateId
     */
    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    /**
     * This overrides the base getter. The field starts as BRANCH_SETTLEMENT, which marks this
     * payload as the settlement account change.
     */
    @Override
    public String getFlowType() {
        return flowType;
    }

    /**
     * Any string is accepted, with no check against the branch flow enum.
     */
    @Override
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }
}

/*
 * Carries the data for a request that changes a branch merchant's legal-person identity: the legal
 * person's card type, name, ID number, validity dates, card image ids and address, plus a matching
 * set for the beneficial operator. Every field is a public String with a plain getter and setter,
 * so callers may use either, and nothing here checks or converts a value. The flow type starts as
 * the BRANCH_IDCARD constant name and is exposed through overrides of the base request's flow-type
 * accessors.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_Constant;

/**
 * 法人注册信息
 */

public class XG_AM_BrandLegalPersonInfo_Req extends XG_AM_Base_Req {
    /**
     * 分公司编号
     */
    public String branchMerchantNo;
    /**
     * 要修改商户信息类型，如修改法人：BRANCH_IDCARD；修改结算账户：BRANCH_SETTLEMENT；修改结算类型：BRANCH_SETTLETYPE
     */
    public String flowType = XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name();
    /**
     * 法人注册信息类型（1：内地身份证，2：港澳台，3：其他国家身份证）
     */
    public String cardType;
    /**
     * 注册名称
     */
    public String registerName;
    /**
     * 法人身份证号
     */
    public String idCardNo;
    /**
     * 身份证有效期起始日期，格式：yyyyMMdd
     */
    public String registerIdStart;
    /**
     * 法人身份证有效期限，格式：yyyyMMdd，证件长期有效时传“长期”
     */
    public String registerIdExpire;
    /**
     * 法人身份证正面图片Id
     */
    public String registerFrontId;
    /**
     * 法人身份证国徽面图片Id
     */
    public String registerBackId;
    /**
     * 法人户籍地址
     */
    public String legalPersonAddress;

    /**
     * 实际经营人证件类型
     */
    public String beneficiaryCardType;
    /**
     * 实际经营人证件号
     */
    public String beneficiaryIDCipher;
    /**
     * 实际经营人证件正面图片Id
     */
    public String beneficiaryIdCardFrontImgId;
    /**
     * 实际经营人证件背面图片Id
     */
    public String beneficiaryIdCardBackImgId;
    /**
     * 实际经营人户籍地址
     */
    public String beneficiaryAddress;
    /**
     * 非大陆居民持证国家
     */
    public String enterpriseOwner;
    /**
     * 持证有效期起始时间
     */
    public String beneficiaryIdCardExpireStart;
    /**
     * 持证有效期结束时间
     */
    public String beneficiaryIdCardExpireEnd;
    /**
     * 实际经营人姓名
     */
    public String beneficiaryName;

    /**
     * 分公司编号
     * @return branchMerchantNo
     */
    public String getBranchMerchantNo() {
        // Returns the field as last assigned; it stays null until a caller sets it, because
        // nothing in this class fills it in.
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
     * 法人注册信息类型 1：内地身份证，2：港澳台，3：其他国家身份证
     * @return cardType
     */
    public String getCardType() {
        // The code is held as a String, so a value such as "1" passes through untouched; nothing
        // here limits it to the listed codes.
        return cardType;
    }

    /**
     * 法人注册信息类型 1：内地身份证，2：港澳台，3：其他国家身份证
     * @param cardType
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * 注册名称
     * @return registerName
     */
    public String getRegisterName() {
        return registerName;
    }

    /**
     * 注册名称
     * @param registerName
     */
    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    /**
     * 法人身份证号
     * @return idCardNo
     */
    public String getIdCardNo() {
        return idCardNo;
    }

    /**
     * 法人身份证号
     * @param idCardNo
     */
    public void setIdCardNo(String idCardNo) {
        // Stored exactly as given; no length, format or checksum test is applied.
        this.idCardNo = idCardNo;
    }

    /**
     * 身份证有效期起始日期，格式：yyyyMMdd
     * @return registerIdStart
     */
    public String getRegisterIdStart() {
        return registerIdStart;
    }

    /**
     * 身份证有效期起始日期，格式：yyyyMMdd
     * @param registerIdStart
     */
    public void setRegisterIdStart(String registerIdStart) {
        // Kept as text rather than a parsed date, so a value that breaks the yyyyMMdd pattern is
        // only caught, if at all, outside this class.
        this.registerIdStart = registerIdStart;
    }

    /**
     * 法人身份证有效期限，格式：yyyyMMdd，证件长期有效时传“长期”
     * @return registerIdExpire
     */
    public String getRegisterIdExpire() {
        return registerIdExpire;
    }

    /**
     * 法人身份证有效期限，格式：yyyyMMdd，证件长期有效时传“长期”
     * @param registerIdExpire
     */
    public void setRegisterIdExpire(String registerIdExpire) {
        // Being a plain String lets a non-date marker sit in the same field as yyyyMMdd values;
        // the setter accepts either without checking.
        this.registerIdExpire = registerIdExpire;
    }

    /**
     * 法人身份证正面图片Id
     * @return registerFrontId
     */
    public String getRegisterFrontId() {
        return registerFrontId;
    }

    /**
     * 法人身份证正面图片Id
     * @param registerFrontId
     */
    public void setRegisterFrontId(String registerFrontId) {
        // Holds only an id string for the image, never the image data itself.
        this.registerFrontId = registerFrontId;
    }

    /**
     * 法人身份证国徽面图片Id
     * @return registerBackId
     */
    public String getRegisterBackId() {
        return registerBackId;
    }

    /**
     * 法人身份证国徽面图片Id
     * @param registerBackId
     */
    public void setRegisterBackId(String registerBackId) {
        this.registerBackId = registerBackId;
    }

    /**
     * 法人户籍地址
     * @return legalPersonAddress
     */
    public String getLegalPersonAddress() {
        return legalPersonAddress;
    }

    /**
     * 法人户籍地址
     * @param legalPersonAddress
     */
    public void setLegalPersonAddress(String legalPersonAddress) {
        this.legalPersonAddress = legalPersonAddress;
    }

    /**
     * The beneficiary accessors work like the legal-person ones, reading and writing the public
     * fields directly with no validation.
     */
    public String getBeneficiaryCardType() {
        return beneficiaryCardType;
    }

    public void setBeneficiaryCardType(String beneficiaryCardType) {
        this.beneficiaryCardType = beneficiaryCardType;
    }

    /**
     * Returns the stored beneficiary ID value unchanged; this class does no transformation of it
     * in either direction.
     */
    public String getBeneficiaryIDCipher() {
        return beneficiaryIDCipher;
    }

    public void setBeneficiaryIDCipher(String beneficiaryIDCipher) {
        this.beneficiaryIDCipher = beneficiaryIDCipher;
    }

    /**
     * 实际经营人证件正面图片Id
     * @return beneficiaryIdCardFrontImgId
     */
    public String getBeneficiaryIdCardFrontImgId() {
        return beneficiaryIdCardFrontImgId;
    }

    /**
     * 实际经营人证件正面图片Id
     * @param beneficiaryIdCardFrontImgId
     */
    public void setBeneficiaryIdCardFrontImgId(String beneficiaryIdCardFrontImgId) {
        this.beneficiaryIdCardFrontImgId = beneficiaryIdCardFrontImgId;
    }

    /**
     * 实际经营人证件背面图片Id
     * @return beneficiaryIdCardBackImgId
     */
    public String getBeneficiaryIdCardBackImgId() {
        return beneficiaryIdCardBackImgId;
    }

    /**
     * 实际经营人证件背面图片Id
     * @param beneficiaryIdCardBackImgId
     */
    public void setBeneficiaryIdCardBackImgId(String beneficiaryIdCardBackImgId) {
        this.beneficiaryIdCardBackImgId = beneficiaryIdCardBackImgId;
    }

    /**
     * 实际经营人户籍地址
     * @return beneficiaryAddress
     */
    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    /**
     * 实际经营人户籍地址
     * @param beneficiaryAddress
     */
    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    /**
     * 非大陆居民持证国家
     * @return enterpriseOwner
     */
    public String getEnterpriseOwner() {
        return enterpriseOwner;
    }

    /**
     * 非大陆居民持证国家
     * @param enterpriseOwner
     */
    public void setEnterpriseOwner(String enterpriseOwner) {
        // Any string, null included, is accepted; no check ties it to the beneficiary card type.
        this.enterpriseOwner = enterpriseOwner;
    }

    /**
     * 持证有效期起始时间
     * @return beneficiaryIdCardExpireStart
     */
    public String getBeneficiaryIdCardExpireStart() {
        return beneficiaryIdCardExpireStart;
    }

    /**
     * 持证有效期起始时间
     * @param beneficiaryIdCardExpireStart
     */
    public void setBeneficiaryIdCardExpireStart(String beneficiaryIdCardExpireStart) {
        // Start and end are separate free-form strings; nothing here checks that the start comes
        // before the end.
        this.beneficiaryIdCardExpireStart = beneficiaryIdCardExpireStart;
    }

    /**
     * 持证有效期结束时间
     * @return beneficiaryIdCardExpireEnd
     */
    public String getBeneficiaryIdCardExpireEnd() {
        return beneficiaryIdCardExpireEnd;
    }

    /**
     * 持证有效期结束时间
     * @param beneficiaryIdCardExpireEnd
     */
    public void setBeneficiaryIdCardExpireEnd(String beneficiaryIdCardExpireEnd) {
        this.beneficiaryIdCardExpireEnd = beneficiaryIdCardExpireEnd;
    }

    /**
     * 实际经营人姓名
     * @return beneficiaryName
     */
    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    /**
     * 实际经营人姓名
     * @param beneficiaryName
     */
    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    /**
     * The override makes code that holds this object as an XG_AM_Base_Req read this class's
     * flowType field, which defaults to the BRANCH_IDCARD enum constant name.
     */
    @Override
    public String getFlowType() {
        return flowType;
    }

    @Override
    public void setFlowType(String flowType) {
        // Any string, null included, replaces the preset BRANCH_IDCARD name, and nothing restores
        // the default afterwards.
        this.flowType = flowType;
    }
}

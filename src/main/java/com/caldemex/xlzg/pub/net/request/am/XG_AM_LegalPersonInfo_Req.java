/*
 * Request to change the legal person's details under the IDCARD_UPDATE flow type. It carries two
 * parallel sets of identity data. The legal person's set is the name, card type and number,
 * address, validity dates and front and back image ids, mostly in the register fields. The
 * beneficiary's set is the name, card type, address, validity dates, front and back image ids and
 * a cipher field. Values go in and out through plain setters and getters, and apart from flowType
 * nothing has a default, so unset fields stay null. It adds Serializable to XG_AM_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

import java.io.Serializable;

/**
 * Des: 法人信息 修改  请求类
 */

public class XG_AM_LegalPersonInfo_Req extends XG_AM_Base_Req implements Serializable{

    /**
     * Defaults to the IDCARD_UPDATE name, the same value XG_AM_IdcardUpdate_Req fixes as final,
     * but here the overridden setFlowType can replace it.
     */
    public String flowType = XG_AM_Constant.FlowTypeEnum.IDCARD_UPDATE.name();

    public String beneficiaryAddress;
    public String beneficiaryCardType;
    /**
     * Held as a String like the other beneficiary fields; this class only stores the value and
     * does nothing else with it.
     */
    public String beneficiaryIDCipher;
    /**
     * These are image ids, not image data: the beneficiary's front and back images are referenced
     * by id, just as the legal person's are through registerFrontId and registerBackId.
     */
    public String beneficiaryIdCardBackImgId;
    /**
     * Typed as Serializable rather than String, unlike beneficiaryIdCardExpireStart, so it accepts
     * any serializable value, such as a String or a Boolean. Callers of
     * getBeneficiaryIdCardExpireEnd get Serializable back and must check or cast the runtime type
     * before use.
     */
    public Serializable beneficiaryIdCardExpireEnd;
    public String beneficiaryIdCardExpireStart;
    public String beneficiaryIdCardFrontImgId;
    public String beneficiaryName;
    public String cardType;
    public String enterpriseOwner;//经营者职位
    public String idCardNo;
    public String legalPersonAddress;
    /**
     * Front and back image ids of the legal person's card; this request has no field for the image
     * data itself.
     */
    public String registerBackId;
    public String registerFrontId;
    public String registerIdExpire;//是否长期有效
    public String registerIdStart;//法人证件开始时间
    public String registerName;

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public String getBeneficiaryCardType() {
        return beneficiaryCardType;
    }

    public String getBeneficiaryIDCipher() {
        return beneficiaryIDCipher;
    }

    public String getBeneficiaryIdCardBackImgId() {
        return beneficiaryIdCardBackImgId;
    }

    public Serializable getBeneficiaryIdCardExpireEnd() {
        return beneficiaryIdCardExpireEnd;
    }

    public String getBeneficiaryIdCardExpireStart() {
        return beneficiaryIdCardExpireStart;
    }

    public String getBeneficiaryIdCardFrontImgId() {
        return beneficiaryIdCardFrontImgId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getEnterpriseOwner() {
        return enterpriseOwner;
    }

    @Override
    public String getFlowType() {
        return flowType;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getLegalPersonAddress() {
        return legalPersonAddress;
    }

    public String getRegisterBackId() {
        return registerBackId;
    }

    public String getRegisterFrontId() {
        return registerFrontId;
    }

    public String getRegisterIdExpire() {
        return registerIdExpire;
    }

    public String getRegisterIdStart() {
        return registerIdStart;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    public void setBeneficiaryCardType(String beneficiaryCardType) {
        this.beneficiaryCardType = beneficiaryCardType;
    }

    public void setBeneficiaryIDCipher(String beneficiaryIDCipher) {
        this.beneficiaryIDCipher = beneficiaryIDCipher;
    }

    public void setBeneficiaryIdCardBackImgId(String beneficiaryIdCardBackImgId) {
        this.beneficiaryIdCardBackImgId = beneficiaryIdCardBackImgId;
    }

    public void setBeneficiaryIdCardExpireEnd(Serializable beneficiaryIdCardExpireEnd) {
        this.beneficiaryIdCardExpireEnd = beneficiaryIdCardExpireEnd;
    }

    public void setBeneficiaryIdCardExpireStart(String beneficiaryIdCardExpireStart) {
        this.beneficiaryIdCardExpireStart = beneficiaryIdCardExpireStart;
    }

    public void setBeneficiaryIdCardFrontImgId(String beneficiaryIdCardFrontImgId) {
        this.beneficiaryIdCardFrontImgId = beneficiaryIdCardFrontImgId;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEnterpriseOwner(String enterpriseOwner) {
        this.enterpriseOwner = enterpriseOwner;
    }

    @Override
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setLegalPersonAddress(String legalPersonAddress) {
        this.legalPersonAddress = legalPersonAddress;
    }

    public void setRegisterBackId(String registerBackId) {
        this.registerBackId = registerBackId;
    }

    public void setRegisterFrontId(String registerFrontId) {
        this.registerFrontId = registerFrontId;
    }

    public void setRegisterIdExpire(String registerIdExpire) {
        this.registerIdExpire = registerIdExpire;
    }

    public void setRegisterIdStart(String registerIdStart) {
        this.registerIdStart = registerIdStart;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }
}

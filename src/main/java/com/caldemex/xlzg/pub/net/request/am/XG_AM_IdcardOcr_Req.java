/*
 * Carries the fields of an ID-card OCR request: the legal person's name, card number, address and
 * validity dates, the ids of the card's front and back images, and a beneficiary address. Callers
 * fill it through the setters and read it through the getters. Only ocrValueType and
 * legalPersonSign start with values, so every other field stays null until set. It adds
 * Serializable to the XG_AM_Base_Req it extends.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_Constant;

import java.io.Serializable;

/**
 * Des: 身份证OCR 请求类
 */

public class XG_AM_IdcardOcr_Req extends XG_AM_Base_Req implements Serializable{

    public String beneficiaryAddress;
    /**
     * No default is given here, so the flow type stays null until setFlowType is called;
     * getFlowType and setFlowType are overridden to read and write this field.
     */
    public String flowType;
    public String idCardNo;
    public String legalPersonAddress;
    public String registerBackId;
    public String registerFrontId;
    public String registerIdExpire;
    public String registerIdStart;
    public String registerName;
    /**
     * name() of the API enum constant, so the default is the string "API" unless setOcrValueType
     * replaces it.
     */
    public String ocrValueType = XG_Constant.OcrValueEnum.API.name();
    /**
     * Starts as the string "0" rather than null.
     */
    public String legalPersonSign = "0";

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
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

    public String getLegalPersonSign() {
        return legalPersonSign;
    }

    public String getOcrValueType() {
        return ocrValueType;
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

    public void setLegalPersonSign(String legalPersonSign) {
        this.legalPersonSign = legalPersonSign;
    }

    public void setOcrValueType(String ocrValueType) {
        this.ocrValueType = ocrValueType;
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

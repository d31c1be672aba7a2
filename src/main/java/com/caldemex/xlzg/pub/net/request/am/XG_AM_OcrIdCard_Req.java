/*
 * Request carrying the text read from an ID card by OCR: name, sex, nation, birthday, address,
 * card number, issuing authority and validity dates. It also holds the OSS ids of the front and
 * back images, the direct-branch channel number and an idCardStep. Every field is a String set and
 * read through plain accessors, and ocrValueType is the only one with a default. It adds
 * Serializable to XG_AM_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_Constant;

import java.io.Serializable;

/**
 *    Des:  身份证OCR 请求类
 */

public class XG_AM_OcrIdCard_Req extends XG_AM_Base_Req implements Serializable{

    /**
     * The Words fields hold the recognised text as given; nothing here trims or validates it.
     */
    public String addressWords; // 身份证住址
    public String birthdayWords;// 出生日期
    public String branchMerchantNo;// 直营机构渠道号
    public String expiryDate;    // 有效期至
    /**
     * Stored as a String with no default and no check on its value.
     */
    public String idCardStep;   //身份证步骤
    public String idCardWords; // 身份证号
    public String issueAuth;   // 签发机关
    /**
     * issueDate is the validity start and expiryDate the end, both held as raw Strings with no
     * date parsing here, so their format is whatever the caller sets.
     */
    public String issueDate;   // 有效起期
    public String nameWords;   // 身份证姓名
    public String nationWords;// 民族
    /**
     * name() of the API enum constant, so this starts as "API", the same default the other OCR
     * requests use.
     */
    public String ocrValueType = XG_Constant.OcrValueEnum.API.name();

    /**
     * The images are referenced by their OSS ids; no image data travels in this request.
     */
    public String registerBackId;// 法人证件反面OSS ID
    public String registerFrontId;// 法人证件正面OSS ID
    public String sexWords;    // 性别


    public String getAddressWords() {
        return addressWords;
    }

    public String getBirthdayWords() {
        return birthdayWords;
    }

    public String getBranchMerchantNo() {
        return branchMerchantNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getIdCardStep() {
        return idCardStep;
    }

    public String getIdCardWords() {
        return idCardWords;
    }

    public String getIssueAuth() {
        return issueAuth;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getNameWords() {
        return nameWords;
    }

    public String getNationWords() {
        return nationWords;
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

    public String getSexWords() {
        return sexWords;
    }

    public void setAddressWords(String addressWords) {
        this.addressWords = addressWords;
    }

    public void setBirthdayWords(String birthdayWords) {
        this.birthdayWords = birthdayWords;
    }

    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIdCardStep(String idCardStep) {
        this.idCardStep = idCardStep;
    }

    public void setIdCardWords(String idCardWords) {
        this.idCardWords = idCardWords;
    }

    public void setIssueAuth(String issueAuth) {
        this.issueAuth = issueAuth;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setNameWords(String nameWords) {
        this.nameWords = nameWords;
    }

    public void setNationWords(String nationWords) {
        this.nationWords = nationWords;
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

    public void setSexWords(String sexWords) {
        this.sexWords = sexWords;
    }
}

/*
 * Carries the base registration data for an E-account: the bank account and branch, bind mobile,
 * the contact or legal person's name, phone and ID number with card validity and image paths,
 * email, merchant number, bank and personal open type. Fields are public and each has a getter and
 * setter with no checks. The contact fields here are named with link where the edit request uses
 * contacts and contactIdNumber, so moving values between the two needs field-by-field mapping.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 编辑E账户信息请求
 */

public class XG_M_EAccountRegisterBaseInfo_Req extends XG_Base_Req {
    /**
     * 银行账号
     */
    public String accountNo;
    /**
     * 绑定手机号
     */
    public String bindMobile;
    /**
     * 开户行(支行)\清算行名称
     */
    public String branchBankName;
    /**
     * 联系人证件到期时间
     */
    public String contactsIdCardExpire;
    /**
     * 联系人证件开始时间
     */
    public String contactsIdCardStart;
    /**
     * 商户联系人证件反面附件路径
     */
    public String contactsIdcardBackImgPath;
    /**
     * 商户联系人证件正面附件路径
     */
    public String contactsIdcardFrontImgPath;
    /**
     * 电子邮箱
     */
    public String email;
    /**
     * 联系人身份证号
     */
    public String linkIdNumber;
    /**
     * 联系人是否与法人相同
     */
    public String linkManStatus;

    /**
     * 联系人/法人姓名
     */
    public String linkPerson;
    /**
     * 联系人手机号
     */
    public String linkPhone;
    /**
     * 商户编号
     */
    public String merchantNo;
    /**
     * 开户行(总行)
     */
    public String openBank;
    /**
     * 个人类型
     */
    public String personalOpenType;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    public String getContactsIdCardExpire() {
        return contactsIdCardExpire;
    }

    public String getContactsIdCardStart() {
        return contactsIdCardStart;
    }

    /**
     * Image paths use the Idcard spelling while the dates use IdCard, matching the edit request's
     * accessor names.
     */
    public String getContactsIdcardBackImgPath() {
        return contactsIdcardBackImgPath;
    }

    public String getContactsIdcardFrontImgPath() {
        return contactsIdcardFrontImgPath;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Contact ID number; it plays the same role as contactIdNumber in the edit request but under
     * another name.
     */
    public String getLinkIdNumber() {
        return linkIdNumber;
    }

    /**
     * Whether the contact matches the legal person is held as a string, not a boolean, so its
     * values are whatever the caller uses.
     */
    public String getLinkManStatus() {
        return linkManStatus;
    }

    public String getLinkPerson() {
        return linkPerson;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    /**
     * The merchant number is plain text and is null until set.
     */
    public String getMerchantNo() {
        return merchantNo;
    }

    /**
     * The head bank and the branch bank are kept in separate fields, openBank and branchBankName.
     */
    public String getOpenBank() {
        return openBank;
    }

    public String getPersonalOpenType() {
        return personalOpenType;
    }

    /**
     * Stores the argument as passed; nothing is trimmed or validated.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
    }

    public void setContactsIdCardExpire(String contactsIdCardExpire) {
        this.contactsIdCardExpire = contactsIdCardExpire;
    }

    public void setContactsIdCardStart(String contactsIdCardStart) {
        this.contactsIdCardStart = contactsIdCardStart;
    }

    public void setContactsIdcardBackImgPath(String contactsIdcardBackImgPath) {
        this.contactsIdcardBackImgPath = contactsIdcardBackImgPath;
    }

    public void setContactsIdcardFrontImgPath(String contactsIdcardFrontImgPath) {
        this.contactsIdcardFrontImgPath = contactsIdcardFrontImgPath;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLinkIdNumber(String linkIdNumber) {
        this.linkIdNumber = linkIdNumber;
    }

    public void setLinkManStatus(String linkManStatus) {
        this.linkManStatus = linkManStatus;
    }

    public void setLinkPerson(String linkPerson) {
        this.linkPerson = linkPerson;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    /**
     * Personal open type also appears in the register query request, so both can carry the same
     * value.
     */
    public void setPersonalOpenType(String personalOpenType) {
        this.personalOpenType = personalOpenType;
    }
}

/*
 * Collects the full set of E-account data sent when editing an account: the bank account, the
 * registered person's and the contact's identity with card images and validity dates, the business
 * license, address, password, status and edit type. Every field is public and has a getter and
 * setter that only read or write it, with no checks or conversions. Dates and paths are plain
 * strings, while editType and id are int, so those two read 0 when never set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_EAccountIdEdit_Req extends XG_Base_Req {
	public String merchantNo;                  //商户号
	public String accountNo;                   //账号
	public String accountName;                 //账户名称
	public String openBank;                    //开户银行
	/**
	 * ID number of the registered person; the card image paths and validity dates below belong to
	 * the same person.
	 */
	public String registerPersonId;
	/**
	 * Front and back image paths are stored separately; each is a plain string and no file check
	 * is made.
	 */
	public String registerIdcardFrontImgPath;
	public String registerIdcardBackImgPath;
	/**
	 * Validity start and end are text, so their format is whatever the caller puts in.
	 */
	public String registerIdCardStart;
	public String registerIdCardExpire;
	/**
	 * The contact fields mirror the register fields; this one uses the singular contact prefix
	 * while the others use contacts, and the accessor names follow each spelling.
	 */
	public String contactIdNumber;
	public String contactsName;
	/**
	 * Idcard has a lower-case c in these path fields but is IdCard in the date fields; bean
	 * property names come from the accessors, so renaming one changes how tools find it.
	 */
	public String contactsIdcardFrontImgPath;
	public String contactsIdcardBackImgPath;
	public String contactsIdCardStart;
	public String contactsIdCardExpire;
	public String contactsPhone;
	/**
	 * This is separate from contactIdNumber, so setting one leaves the other as it was.
	 */
	public String contactIdNumberTemp;
	public String accessType;                  //进件类型
	public String merchantName;                //商户名称
	public String businessLicense;             //营业执照编号
	public String validateLicense;             //营业执照有效期开始时间
	public String validateLicenseEnd;          //营业执照有效期结束时间
	public String address;                     //商户经营地址
	public String bindMobile;                  //商户绑定手机号
	public String branchBankName;              //开户支行名称
	public String password;                    //资金账户业务密码
	public String businessImgPath;             //营业执照图片路径
	public String eaNumber;                    //E账户
	public String openStatus;                  //开户状态
	public String policyMerchantNo;            //政策商户号
	/**
	 * This is a primitive int, so it reads 0 until set and cannot hold null.
	 */
	public int    editType;                    //处理类型
	public String linkManStatus;               //联系人是否与法人相同
	public String email;                       //邮箱地址
	/**
	 * Reason text for a failed registration; it is null unless set.
	 */
	public String registerFailedReason;
	public String storeName;
	/**
	 * Personal open type as text; the register query and base-info requests also have a field with
	 * this name.
	 */
	public String personalOpenType;
	/**
	 * Record ID as a primitive int; it is 0 when not set, which cannot be told apart from a real
	 * 0.
	 */
	public int    id;


	public String getAccessType() {
		return accessType;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getAddress() {
		return address;
	}

	public String getBindMobile() {
		return bindMobile;
	}

	public String getBranchBankName() {
		return branchBankName;
	}

	public String getBusinessImgPath() {
		return businessImgPath;
	}

	public String getBusinessLicense() {
		return businessLicense;
	}

	public String getContactIdNumber() {
		return contactIdNumber;
	}

	public String getContactIdNumberTemp() {
		return contactIdNumberTemp;
	}

	public String getContactsIdCardExpire() {
		return contactsIdCardExpire;
	}

	public String getContactsIdCardStart() {
		return contactsIdCardStart;
	}

	public String getContactsIdcardBackImgPath() {
		return contactsIdcardBackImgPath;
	}

	public String getContactsIdcardFrontImgPath() {
		return contactsIdcardFrontImgPath;
	}

	public String getContactsName() {
		return contactsName;
	}

	public String getContactsPhone() {
		return contactsPhone;
	}

	public String getEaNumber() {
		return eaNumber;
	}

	/**
	 * Returns the primitive, so callers get 0 rather than null when the type was never set.
	 */
	public int getEditType() {
		return editType;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Like editType, this gives 0 when id was never set.
	 */
	public int getId() {
		return id;
	}

	public String getLinkManStatus() {
		return linkManStatus;
	}

	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * merchantNo and policyMerchantNo are two separate fields; reading one does not fall back to
	 * the other.
	 */
	public String getMerchantNo() {
		return merchantNo;
	}

	public String getOpenBank() {
		return openBank;
	}

	public String getOpenStatus() {
		return openStatus;
	}

	public String getPassword() {
		return password;
	}

	public String getPersonalOpenType() {
		return personalOpenType;
	}

	public String getPolicyMerchantNo() {
		return policyMerchantNo;
	}

	public String getRegisterFailedReason() {
		return registerFailedReason;
	}

	public String getRegisterIdCardExpire() {
		return registerIdCardExpire;
	}

	public String getRegisterIdCardStart() {
		return registerIdCardStart;
	}

	public String getRegisterIdcardBackImgPath() {
		return registerIdcardBackImgPath;
	}

	public String getRegisterIdcardFrontImgPath() {
		return registerIdcardFrontImgPath;
	}

	public String getRegisterPersonId() {
		return registerPersonId;
	}

	public String getStoreName() {
		return storeName;
	}

	/**
	 * The license start date is held under the validateLicense name; the end date is in
	 * validateLicenseEnd.
	 */
	public String getValidateLicense() {
		return validateLicense;
	}

	public String getValidateLicenseEnd() {
		return validateLicenseEnd;
	}

	/**
	 * Setters assign the argument directly, so null or empty input clears or blanks the field with
	 * no error.
	 */
	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBindMobile(String bindMobile) {
		this.bindMobile = bindMobile;
	}

	public void setBranchBankName(String branchBankName) {
		this.branchBankName = branchBankName;
	}

	public void setBusinessImgPath(String businessImgPath) {
		this.businessImgPath = businessImgPath;
	}

	public void setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
	}

	public void setContactIdNumber(String contactIdNumber) {
		this.contactIdNumber = contactIdNumber;
	}

	public void setContactIdNumberTemp(String contactIdNumberTemp) {
		this.contactIdNumberTemp = contactIdNumberTemp;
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

	public void setContactsName(String contactsName) {
		this.contactsName = contactsName;
	}

	public void setContactsPhone(String contactsPhone) {
		this.contactsPhone = contactsPhone;
	}

	public void setEaNumber(String eaNumber) {
		this.eaNumber = eaNumber;
	}

	/**
	 * Takes an int; no range of edit types is checked here.
	 */
	public void setEditType(int editType) {
		this.editType = editType;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Overwrites the id with no check; any int is accepted.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public void setLinkManStatus(String linkManStatus) {
		this.linkManStatus = linkManStatus;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}

	public void setOpenStatus(String openStatus) {
		this.openStatus = openStatus;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPersonalOpenType(String personalOpenType) {
		this.personalOpenType = personalOpenType;
	}

	/**
	 * Sets only the policy merchant number and leaves merchantNo untouched.
	 */
	public void setPolicyMerchantNo(String policyMerchantNo) {
		this.policyMerchantNo = policyMerchantNo;
	}

	public void setRegisterFailedReason(String registerFailedReason) {
		this.registerFailedReason = registerFailedReason;
	}

	public void setRegisterIdCardExpire(String registerIdCardExpire) {
		this.registerIdCardExpire = registerIdCardExpire;
	}

	public void setRegisterIdCardStart(String registerIdCardStart) {
		this.registerIdCardStart = registerIdCardStart;
	}

	public void setRegisterIdcardBackImgPath(String registerIdcardBackImgPath) {
		this.registerIdcardBackImgPath = registerIdcardBackImgPath;
	}

	public void setRegisterIdcardFrontImgPath(String registerIdcardFrontImgPath) {
		this.registerIdcardFrontImgPath = registerIdcardFrontImgPath;
	}

	public void setRegisterPersonId(String registerPersonId) {
		this.registerPersonId = registerPersonId;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setValidateLicense(String validateLicense) {
		this.validateLicense = validateLicense;
	}

	public void setValidateLicenseEnd(String validateLicenseEnd) {
		this.validateLicenseEnd = validateLicenseEnd;
	}
}

/*
 * Holds a merchant's account profile: identity and contact details, bank account details, licence
 * dates, several status strings, and three location forms (a path, a local path and a URL) for
 * each of five document images. The outer class binds Data as the type argument of XG_Base_Model.
 * Data is a mutable holder with no checks. Each field is public and has a getter and setter that
 * only read or write it. Nothing keeps related fields consistent, such as an image's path, local
 * path and URL, or contactIdNumber and contactIdNumberTemp.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_EAccountEditQuery_Model extends XG_Base_Model<XG_M_EAccountEditQuery_Model.Data>{

	/**
	 * Every reference field starts as null, and the two int fields, editType and id, start as 0. A
	 * record that was never filled in therefore reports 0 for both rather than an absent value.
	 */
	public static class Data {
		public String merchantNo;

		public String bindMobile;

		public String email;

		/**
		 * Licence number as text. The licence image is held separately in businessImgUrl,
		 * businessImgPath and businessImgLocalPath, and none of them is derived from this field.
		 */
		public String businessLicense;

		public String merchantName;

		public String storeName;

		public String contactsName;

		public String contactsPhone;

		public String address;

		/**
		 * The bank details are separate strings. openBank further down is a distinct field from
		 * branchBankName, and this class never derives one from the other.
		 */
		public String branchBankName;

		public String accountName;

		public String accountNo;

		/**
		 * A second merchant number kept beside merchantNo. The two are never compared or copied
		 * into each other here.
		 */
		public String policyMerchantNo;

		public String registerPersonId;

		/**
		 * Held beside registerPersonId and contactIdNumberTemp; setting any one of them leaves the
		 * others unchanged.
		 */
		public String contactIdNumber;

		public String businessImgUrl;

		/**
		 * A primitive int, so an unset value reads as 0. This class defines no named values for
		 * it, so callers compare raw numbers.
		 */
		public int editType;

		public String eaNumber;

		/**
		 * A plain String like the other fields; this class applies no transformation to it.
		 */
		public String password;

		/**
		 * openStatus, accessType and linkManStatus are free-form strings. No allowed values are
		 * defined here, so any comparison happens in the caller.
		 */
		public String openStatus;

		public String accessType;

		public String linkManStatus;

		/**
		 * First of five path fields, one for each document image: registration ID card front and
		 * back, business image, and contact ID card front and back.
		 */
		public String registerIdcardFrontImgPath;

		public String registerIdcardBackImgPath;

		public String businessImgPath;

		public String contactsIdcardFrontImgPath;

		public String contactsIdcardBackImgPath;

		/**
		 * Local-path counterparts of the five paths above. Setting one of them changes neither its
		 * path nor its URL sibling.
		 */
		public String registerIdcardFrontImgLocalPath;
		public String registerIdcardBackImgLocalPath;
		public String businessImgLocalPath;
		public String contactsIdcardFrontImgLocalPath;
		public String contactsIdcardBackImgLocalPath;

		public String personalOpenType;

		/**
		 * URL forms of the four ID card images; the business image's URL is businessImgUrl, higher
		 * up.
		 */
		public String registerIdcardFrontImgUrl;

		public String registerIdcardBackImgUrl;

		public String contactsIdcardFrontImgUrl;

		public String contactsIdcardBackImgUrl;

		/**
		 * Numeric record id held as a primitive int, so it defaults to 0 and cannot hold values
		 * beyond the int range.
		 */
		public int id;

		/**
		 * These validity dates are Strings, not parsed dates. Ordering or expiry checks need the
		 * caller to parse them in whatever format the text uses.
		 */
		public String registerIdCardStart;  //注册身份证开始时间
		public String registerIdCardExpire;   //注册身份证到期时间
		public String contactsIdCardStart;   //联系人身份证开始时间（当有联系人时）
		public String contactsIdCardExpire;  //联系人身份证到期时间（当有联系人时）
		public String openBank;  //开户行
		public String validateLicense;  //企业营业执照注册日期
		public String validateLicenseEnd;    //企业营业执照到期日期
		/**
		 * Held beside contactIdNumber; nothing here keeps the two equal.
		 */
		public String contactIdNumberTemp;  //联系人证件号码
		public String registerFailedReason;  //注册失败原因

		public String getMerchantNo() {
			return merchantNo;
		}

		public void setMerchantNo(String merchantNo) {
			this.merchantNo = merchantNo;
		}

		public String getBindMobile() {
			return bindMobile;
		}

		public void setBindMobile(String bindMobile) {
			this.bindMobile = bindMobile;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getBusinessLicense() {
			return businessLicense;
		}

		public void setBusinessLicense(String businessLicense) {
			this.businessLicense = businessLicense;
		}

		public String getMerchantName() {
			return merchantName;
		}

		public void setMerchantName(String merchantName) {
			this.merchantName = merchantName;
		}

		public String getStoreName() {
			return storeName;
		}

		public void setStoreName(String storeName) {
			this.storeName = storeName;
		}

		public String getContactsName() {
			return contactsName;
		}

		public void setContactsName(String contactsName) {
			this.contactsName = contactsName;
		}

		public String getContactsPhone() {
			return contactsPhone;
		}

		public void setContactsPhone(String contactsPhone) {
			this.contactsPhone = contactsPhone;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getBranchBankName() {
			return branchBankName;
		}

		public void setBranchBankName(String branchBankName) {
			this.branchBankName = branchBankName;
		}

		public String getAccountName() {
			return accountName;
		}

		public void setAccountName(String accountName) {
			this.accountName = accountName;
		}

		public String getAccountNo() {
			return accountNo;
		}

		public void setAccountNo(String accountNo) {
			this.accountNo = accountNo;
		}

		public String getPolicyMerchantNo() {
			return policyMerchantNo;
		}

		public void setPolicyMerchantNo(String policyMerchantNo) {
			this.policyMerchantNo = policyMerchantNo;
		}

		public String getRegisterPersonId() {
			return registerPersonId;
		}

		public void setRegisterPersonId(String registerPersonId) {
			this.registerPersonId = registerPersonId;
		}

		public String getContactIdNumber() {
			return contactIdNumber;
		}

		public void setContactIdNumber(String contactIdNumber) {
			this.contactIdNumber = contactIdNumber;
		}

		public String getBusinessImgUrl() {
			return businessImgUrl;
		}

		public void setBusinessImgUrl(String businessImgUrl) {
			this.businessImgUrl = businessImgUrl;
		}

		/**
		 * Returns the raw int, so "never set" and an explicit 0 cannot be told apart.
		 */
		public int getEditType() {
			return editType;
		}

		public void setEditType(int editType) {
			this.editType = editType;
		}

		public String getEaNumber() {
			return eaNumber;
		}

		public void setEaNumber(String eaNumber) {
			this.eaNumber = eaNumber;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public String getOpenStatus() {
			return openStatus;
		}

		public void setOpenStatus(String openStatus) {
			this.openStatus = openStatus;
		}

		public String getAccessType() {
			return accessType;
		}

		public void setAccessType(String accessType) {
			this.accessType = accessType;
		}

		public String getLinkManStatus() {
			return linkManStatus;
		}

		public void setLinkManStatus(String linkManStatus) {
			this.linkManStatus = linkManStatus;
		}

		public String getRegisterIdcardFrontImgPath() {
			return registerIdcardFrontImgPath;
		}

		public void setRegisterIdcardFrontImgPath(String registerIdcardFrontImgPath) {
			this.registerIdcardFrontImgPath = registerIdcardFrontImgPath;
		}

		public String getRegisterIdcardBackImgPath() {
			return registerIdcardBackImgPath;
		}

		public void setRegisterIdcardBackImgPath(String registerIdcardBackImgPath) {
			this.registerIdcardBackImgPath = registerIdcardBackImgPath;
		}

		public String getBusinessImgPath() {
			return businessImgPath;
		}

		public void setBusinessImgPath(String businessImgPath) {
			this.businessImgPath = businessImgPath;
		}

		public String getContactsIdcardFrontImgPath() {
			return contactsIdcardFrontImgPath;
		}

		public void setContactsIdcardFrontImgPath(String contactsIdcardFrontImgPath) {
			this.contactsIdcardFrontImgPath = contactsIdcardFrontImgPath;
		}

		public String getContactsIdcardBackImgPath() {
			return contactsIdcardBackImgPath;
		}

		public void setContactsIdcardBackImgPath(String contactsIdcardBackImgPath) {
			this.contactsIdcardBackImgPath = contactsIdcardBackImgPath;
		}

		public String getRegisterIdcardFrontImgLocalPath() {
			return registerIdcardFrontImgLocalPath;
		}

		public void setRegisterIdcardFrontImgLocalPath(String registerIdcardFrontImgLocalPath) {
			this.registerIdcardFrontImgLocalPath = registerIdcardFrontImgLocalPath;
		}

		public String getRegisterIdcardBackImgLocalPath() {
			return registerIdcardBackImgLocalPath;
		}

		public void setRegisterIdcardBackImgLocalPath(String registerIdcardBackImgLocalPath) {
			this.registerIdcardBackImgLocalPath = registerIdcardBackImgLocalPath;
		}

		public String getBusinessImgLocalPath() {
			return businessImgLocalPath;
		}

		public void setBusinessImgLocalPath(String businessImgLocalPath) {
			this.businessImgLocalPath = businessImgLocalPath;
		}

		public String getContactsIdcardFrontImgLocalPath() {
			return contactsIdcardFrontImgLocalPath;
		}

		public void setContactsIdcardFrontImgLocalPath(String contactsIdcardFrontImgLocalPath) {
			this.contactsIdcardFrontImgLocalPath = contactsIdcardFrontImgLocalPath;
		}

		public String getContactsIdcardBackImgLocalPath() {
			return contactsIdcardBackImgLocalPath;
		}

		public void setContactsIdcardBackImgLocalPath(String contactsIdcardBackImgLocalPath) {
			this.contactsIdcardBackImgLocalPath = contactsIdcardBackImgLocalPath;
		}

		public String getPersonalOpenType() {
			return personalOpenType;
		}

		public void setPersonalOpenType(String personalOpenType) {
			this.personalOpenType = personalOpenType;
		}

		public String getRegisterIdcardFrontImgUrl() {
			return registerIdcardFrontImgUrl;
		}

		public void setRegisterIdcardFrontImgUrl(String registerIdcardFrontImgUrl) {
			this.registerIdcardFrontImgUrl = registerIdcardFrontImgUrl;
		}

		public String getRegisterIdcardBackImgUrl() {
			return registerIdcardBackImgUrl;
		}

		public void setRegisterIdcardBackImgUrl(String registerIdcardBackImgUrl) {
			this.registerIdcardBackImgUrl = registerIdcardBackImgUrl;
		}

		public String getContactsIdcardFrontImgUrl() {
			return contactsIdcardFrontImgUrl;
		}

		public void setContactsIdcardFrontImgUrl(String contactsIdcardFrontImgUrl) {
			this.contactsIdcardFrontImgUrl = contactsIdcardFrontImgUrl;
		}

		public String getContactsIdcardBackImgUrl() {
			return contactsIdcardBackImgUrl;
		}

		public void setContactsIdcardBackImgUrl(String contactsIdcardBackImgUrl) {
			this.contactsIdcardBackImgUrl = contactsIdcardBackImgUrl;
		}

		/**
		 * Same as editType: an unset id and an id of 0 both return 0.
		 */
		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getRegisterIdCardStart() {
			return registerIdCardStart;
		}

		public void setRegisterIdCardStart(String registerIdCardStart) {
			this.registerIdCardStart = registerIdCardStart;
		}

		public String getRegisterIdCardExpire() {
			return registerIdCardExpire;
		}

		public void setRegisterIdCardExpire(String registerIdCardExpire) {
			this.registerIdCardExpire = registerIdCardExpire;
		}

		public String getContactsIdCardStart() {
			return contactsIdCardStart;
		}

		public void setContactsIdCardStart(String contactsIdCardStart) {
			this.contactsIdCardStart = contactsIdCardStart;
		}

		public String getContactsIdCardExpire() {
			return contactsIdCardExpire;
		}

		public void setContactsIdCardExpire(String contactsIdCardExpire) {
			this.contactsIdCardExpire = contactsIdCardExpire;
		}

		public String getOpenBank() {
			return openBank;
		}

		public void setOpenBank(String openBank) {
			this.openBank = openBank;
		}

		public String getValidateLicense() {
			return validateLicense;
		}

		public void setValidateLicense(String validateLicense) {
			this.validateLicense = validateLicense;
		}

		public String getValidateLicenseEnd() {
			return validateLicenseEnd;
		}

		public void setValidateLicenseEnd(String validateLicenseEnd) {
			this.validateLicenseEnd = validateLicenseEnd;
		}

		public String getContactIdNumberTemp() {
			return contactIdNumberTemp;
		}

		public void setContactIdNumberTemp(String contactIdNumberTemp) {
			this.contactIdNumberTemp = contactIdNumberTemp;
		}

		public String getRegisterFailedReason() {
			return registerFailedReason;
		}

		public void setRegisterFailedReason(String registerFailedReason) {
			this.registerFailedReason = registerFailedReason;
		}
	}

}

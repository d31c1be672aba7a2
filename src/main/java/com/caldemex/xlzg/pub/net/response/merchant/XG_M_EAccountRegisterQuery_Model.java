/*
 * Holds a merchant account's registration details as a flat set of strings: merchant numbers,
 * name, licence and its image URL, withdrawal account numbers, contact data, bank account, the
 * registrant's ID card image URLs, store name and access type. The outer class binds Data as the
 * type argument of XG_Base_Model. Unlike the edit record in this package, it has no path or
 * local-path image fields and no int fields, so every value defaults to null. Its accessors only
 * read and write the public fields.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_EAccountRegisterQuery_Model extends XG_Base_Model<XG_M_EAccountRegisterQuery_Model.Data>{

	public static class Data {
		/**
		 * policyMerchantNo and merchantNo are independent strings; neither is derived from the
		 * other here.
		 */
		public String policyMerchantNo;
		public String merchantNo;
		public String eaNumber;
		public String merchantName;
		public String businessLicense;
		public String businessImgUrl;
		/**
		 * Two withdrawal account numbers sit side by side, apart from accountNo below. The class
		 * never relates any of the three to each other.
		 */
		public String withdrawDesBankAccountNo;
		public String withdrawTempBankAccountNo;
		public String email;
		public String bindMobile;
		public String accountNo;
		public String accountName;
		/**
		 * Only URL forms of the ID card images appear here, and only for the registrant; this
		 * record has no contact ID card fields.
		 */
		public String registerIdcardFrontImgUrl;
		public String registerIdcardBackImgUrl;
		public String registerPersonId;
		public String storeName;
		/**
		 * A free-form string with no allowed values defined here, as in the edit record.
		 */
		public String accessType;

		/**
		 * Every getter returns null for a field that was never set, so callers must handle null
		 * for each value.
		 */
		public String getPolicyMerchantNo() {
			return policyMerchantNo;
		}

		public void setPolicyMerchantNo(String policyMerchantNo) {
			this.policyMerchantNo = policyMerchantNo;
		}

		public String getMerchantNo() {
			return merchantNo;
		}

		public void setMerchantNo(String merchantNo) {
			this.merchantNo = merchantNo;
		}

		public String getEaNumber() {
			return eaNumber;
		}

		public void setEaNumber(String eaNumber) {
			this.eaNumber = eaNumber;
		}

		public String getMerchantName() {
			return merchantName;
		}

		public void setMerchantName(String merchantName) {
			this.merchantName = merchantName;
		}

		public String getBusinessLicense() {
			return businessLicense;
		}

		public void setBusinessLicense(String businessLicense) {
			this.businessLicense = businessLicense;
		}

		public String getBusinessImgUrl() {
			return businessImgUrl;
		}

		public void setBusinessImgUrl(String businessImgUrl) {
			this.businessImgUrl = businessImgUrl;
		}

		public String getWithdrawDesBankAccountNo() {
			return withdrawDesBankAccountNo;
		}

		public void setWithdrawDesBankAccountNo(String withdrawDesBankAccountNo) {
			this.withdrawDesBankAccountNo = withdrawDesBankAccountNo;
		}

		public String getWithdrawTempBankAccountNo() {
			return withdrawTempBankAccountNo;
		}

		public void setWithdrawTempBankAccountNo(String withdrawTempBankAccountNo) {
			this.withdrawTempBankAccountNo = withdrawTempBankAccountNo;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getBindMobile() {
			return bindMobile;
		}

		public void setBindMobile(String bindMobile) {
			this.bindMobile = bindMobile;
		}

		public String getAccountNo() {
			return accountNo;
		}

		public void setAccountNo(String accountNo) {
			this.accountNo = accountNo;
		}

		public String getAccountName() {
			return accountName;
		}

		public void setAccountName(String accountName) {
			this.accountName = accountName;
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

		public String getRegisterPersonId() {
			return registerPersonId;
		}

		public void setRegisterPersonId(String registerPersonId) {
			this.registerPersonId = registerPersonId;
		}

		public String getStoreName() {
			return storeName;
		}

		public void setStoreName(String storeName) {
			this.storeName = storeName;
		}

		public String getAccessType() {
			return accessType;
		}

		public void setAccessType(String accessType) {
			this.accessType = accessType;
		}
	}
}

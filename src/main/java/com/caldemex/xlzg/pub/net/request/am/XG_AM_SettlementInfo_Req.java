/*
 * Request carrying settlement-account data for the settle-identify flow: holder name, ID number,
 * card number, bank name, image identifiers and an OCR value type. Unlike the sibling identify
 * request, its flow type is a mutable field defaulting to the SETTLE_IDENTIFY enum name. Both
 * getFlowType and setFlowType override the base class to use that field. The account type is
 * copied from the merchant cache's merchant info in a field initializer, so the cache is read each
 * time an instance is built.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;

public class XG_AM_SettlementInfo_Req extends XG_AM_Base_Req {

	/**
	 * This default is mutable, and setFlowType replaces it with any string without checking it
	 * against the enum.
	 */
	public String flowType = XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name();

	/**
	 * 商户帐户姓名
	 */
	public String accountIdCardName;

	/**
	 * 证件统一格式
	 */
	public String certificateId;

	/**
	 * 结算前正面照
	 */
	public String accountFrontId;

	/**
	 * 结算前反面照
	 */
	public String accountBackId;

	/**
	 * 法人前正面照
	 */
	public String holdPersonIdCardId;

	/**
	 * 结算银行卡正面照片
	 */
	public String bankCardFrontId;

	/**
	 * 持卡人银行卡照片
	 */
	public String holdBankCardId;

	/**
	 * 结算银行卡号
	 */
	public String accountCardNo;

	/**
	 * 银行名称
	 */
	public String bankName;

	/**
	 * 商户帐户证件号码
	 */
	public String personIdCardNo;

	/**
	 * 结算帐户类型 对私 OWN_ACCOUNT 对公 PUBLIC
	 */
	public String settleMentAccountType = MyMerchantCache.getInstance().getMerchantInfo().getSettleMentAccount();

	/**
	 * ocr照片识别值类型
	 */
	public String ocrValueType;

	public String getAccountBackId() {
		return accountBackId;
	}

	public String getAccountCardNo() {
		return accountCardNo;
	}

	public String getAccountFrontId() {
		return accountFrontId;
	}

	public String getAccountIdCardName() {
		return accountIdCardName;
	}

	public String getBankCardFrontId() {
		return bankCardFrontId;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCertificateId() {
		return certificateId;
	}

	/**
	 * Overridden so that code holding an XG_AM_Base_Req reference reads this instance's field,
	 * including any value set through setFlowType.
	 */
	@Override
	public String getFlowType() {
		return flowType;
	}

	public String getHoldBankCardId() {
		return holdBankCardId;
	}

	public String getHoldPersonIdCardId() {
		return holdPersonIdCardId;
	}

	public String getOcrValueType() {
		return ocrValueType;
	}

	public String getPersonIdCardNo() {
		return personIdCardNo;
	}

	/**
	 * Returns the cache value captured at construction unless setSettleMentAccountType was called.
	 * Later changes in the cache are not picked up by an existing instance.
	 */
	public String getSettleMentAccountType() {
		return settleMentAccountType;
	}

	public void setAccountBackId(String accountBackId) {
		this.accountBackId = accountBackId;
	}

	public void setAccountCardNo(String accountCardNo) {
		this.accountCardNo = accountCardNo;
	}

	public void setAccountFrontId(String accountFrontId) {
		this.accountFrontId = accountFrontId;
	}

	public void setAccountIdCardName(String accountIdCardName) {
		this.accountIdCardName = accountIdCardName;
	}

	public void setBankCardFrontId(String bankCardFrontId) {
		this.bankCardFrontId = bankCardFrontId;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCertificateId(String certificateId) {
		this.certificateId = certificateId;
	}

	@Override
	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public void setHoldBankCardId(String holdBankCardId) {
		this.holdBankCardId = holdBankCardId;
	}

	public void setHoldPersonIdCardId(String holdPersonIdCardId) {
		this.holdPersonIdCardId = holdPersonIdCardId;
	}

	public void setOcrValueType(String ocrValueType) {
		this.ocrValueType = ocrValueType;
	}

	public void setPersonIdCardNo(String personIdCardNo) {
		this.personIdCardNo = personIdCardNo;
	}

	/**
	 * Replaces the value taken from the merchant cache at construction. The field comment lists
	 * OWN_ACCOUNT and PUBLIC, but neither value is enforced here.
	 */
	public void setSettleMentAccountType(String settleMentAccountType) {
		this.settleMentAccountType = settleMentAccountType;
	}

}

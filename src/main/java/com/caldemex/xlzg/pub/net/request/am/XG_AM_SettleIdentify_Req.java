/*
 * Request for recognising settlement-account details. It carries image identifiers for the ID
 * cards, the bank card and the photos, along with the holder's name, card number, bank and
 * reserved phone. The flow type is fixed to the SETTLE_IDENTIFY enum name in a final field and
 * returned by an override of getFlowType from XG_AM_Base_Req, and no setter exists for it. All
 * other fields are plain strings with paired accessors and no validation.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 结算帐户相关信息识别
 * 
 */
public class XG_AM_SettleIdentify_Req extends XG_AM_Base_Req {

	/**
	 * 商户账户前身份证图片路径
	 */
	public String accountFrontId;

	/**
	 * 商户账户后身份证图片路径
	 */
	public String accountBackId;

	/**
	 * 法人前身份证图片路径
	 */
	public String holdPersonIdCardId;

	/**
	 * 结算银行卡前图片路径
	 */
	public String bankCardFrontId;

	/**
	 * 合照图片路径
	 */
	public String certificateImageId;

	/**
	 * 持卡人照片
	 */
	public String holdbankCardImgId;

	/**
	 * 开户银行预留电话
	 */
	public String bankPhone;

	/**
	 * 帐户姓名
	 */
	public String accountName;

	/**
	 *结算帐户卡号
	 */
	public String accountCardNo;

	/**
	 * 开户行名称
	 */
	public String bankName;

	/**
	 *商户账户证件姓名
	 */
	public String accountIdCardName;

	/**
	 *商户账户证件号码
	 */
	public String accountIdCardNo;

	/**
	 * The field is final and set at construction, so every instance reports the same flow type.
	 * XG_AM_SettlementInfo_Req uses the same name but keeps it in a mutable field.
	 */
	public final String flowType = XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name();

	/**
	 * Overridden so that callers holding an XG_AM_Base_Req reference get this class's constant
	 * rather than the base implementation.
	 */
	@Override
	public String getFlowType() {
		return flowType;
	}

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

	public String getAccountIdCardNo() {
		return accountIdCardNo;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getBankCardFrontId() {
		return bankCardFrontId;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankPhone() {
		return bankPhone;
	}

	public String getCertificateImageId() {
		return certificateImageId;
	}

	/**
	 * Returns the field described as the legal person's ID card image, which is kept apart from
	 * the account holder's front and back images.
	 */
	public String getHoldPersonIdCardId() {
		return holdPersonIdCardId;
	}

	public String getHoldbankCardImgId() {
		return holdbankCardImgId;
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

	public void setAccountIdCardNo(String accountIdCardNo) {
		this.accountIdCardNo = accountIdCardNo;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setBankCardFrontId(String bankCardFrontId) {
		this.bankCardFrontId = bankCardFrontId;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankPhone(String bankPhone) {
		this.bankPhone = bankPhone;
	}

	public void setCertificateImageId(String certificateImageId) {
		this.certificateImageId = certificateImageId;
	}

	public void setHoldPersonIdCardId(String holdPersonIdCardId) {
		this.holdPersonIdCardId = holdPersonIdCardId;
	}

	public void setHoldbankCardImgId(String holdbankCardImgId) {
		this.holdbankCardImgId = holdbankCardImgId;
	}

}

/*
 * Carries the settlement account details for the SETTLE_IDENTIFY flow: account holder name, card
 * number and ID number, bank name, bank type, an optional certificate image id, and Base64 images
 * of the ID front and back and the bank card front. A boolean marks the otherCard case. Every
 * field is independent and nothing here checks that the fields needed for one case are filled.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_SettleIdentifyRequest extends YTBaseRequest {

  /**
   * Final and set from SETTLE_IDENTIFY.name(), with no setter to change it.
   */
  public final String flowType = MerchantFlowType.SETTLE_IDENTIFY.name();
  /**
   * Back and front ID images are separate Base64 strings, set one at a time; nothing pairs or
   * validates them.
   */
  public String accountBackBase64;
  public String accountCardNo;
  public String accountFrontBase64;
  public String accountIdCardNo;
  public String accountName;
  public String bankCardFrontBase64;
  public String bankName;
  /**
   * An image id, unlike the Base64 fields beside it; it is a reference string, not inline data.
   */
  public String certificateImageId;
  public String merchantNo;
  /**
   * A primitive boolean, so it starts false and can never be null; its getter is named
   * isOtherCard, not getOtherCard.
   */
  public boolean otherCard;
  /**
   * Free string, not an enum, so any value is accepted here and no mapping is made.
   */
  public String settleBankType;

  public String getAccountBackBase64() {
    return accountBackBase64;
  }

  public String getAccountCardNo() {
    return accountCardNo;
  }

  public String getAccountFrontBase64() {
    return accountFrontBase64;
  }

  public String getAccountIdCardNo() {
    return accountIdCardNo;
  }

  public String getAccountName() {
    return accountName;
  }

  public String getBankCardFrontBase64() {
    return bankCardFrontBase64;
  }

  public String getBankName() {
    return bankName;
  }

  public String getCertificateImageId() {
    return certificateImageId;
  }

  public String getFlowType() {
    return flowType;
  }

  public String getMerchantNo() {
    return merchantNo;
  }

  public String getSettleBankType() {
    return settleBankType;
  }

  public boolean isOtherCard() {
    return otherCard;
  }

  public void setAccountBackBase64(String accountBackBase64) {
    this.accountBackBase64 = accountBackBase64;
  }

  public void setAccountCardNo(String accountCardNo) {
    this.accountCardNo = accountCardNo;
  }

  public void setAccountFrontBase64(String accountFrontBase64) {
    this.accountFrontBase64 = accountFrontBase64;
  }

  public void setAccountIdCardNo(String accountIdCardNo) {
    this.accountIdCardNo = accountIdCardNo;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public void setBankCardFrontBase64(String bankCardFrontBase64) {
    this.bankCardFrontBase64 = bankCardFrontBase64;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setCertificateImageId(String certificateImageId) {
    this.certificateImageId = certificateImageId;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }

  public void setOtherCard(boolean otherCard) {
    this.otherCard = otherCard;
  }

  public void setSettleBankType(String settleBankType) {
    this.settleBankType = settleBankType;
  }
}

/*
 * Carries a merchant number and both sides of an identity document as Base64 strings, with the
 * flow type fixed to IDCARD_OCR. The two images are set through separate setters, so a caller must
 * set both itself; nothing here checks that either one is present.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_IdcardOcrRequest extends YTBaseRequest {

  /**
   * Final and filled from IDCARD_OCR.name() at construction, with no setter.
   */
  public final String flowType = MerchantFlowType.IDCARD_OCR.name();
  public String merchantNo;
  /**
   * Back side image text; stored without any Base64 or size check.
   */
  public String registerBackBase64;
  /**
   * Front side image text; kept apart from the back so each can be replaced alone.
   */
  public String registerFrontBase64;

  public String getFlowType() {
    return flowType;
  }

  public String getMerchantNo() {
    return merchantNo;
  }

  public String getRegisterBackBase64() {
    return registerBackBase64;
  }

  public String getRegisterFrontBase64() {
    return registerFrontBase64;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }

  public void setRegisterBackBase64(String registerBackBase64) {
    this.registerBackBase64 = registerBackBase64;
  }

  public void setRegisterFrontBase64(String registerFrontBase64) {
    this.registerFrontBase64 = registerFrontBase64;
  }
}

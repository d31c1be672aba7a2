/*
 * Carries a merchant number and the front of a bank card as a Base64 string, with the flow type
 * fixed to BANKCARD_OCR.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_BankcardOcrRequest extends YTBaseRequest {

  /**
   * Final, with no setter, so the BANKCARD_OCR name is the same for every instance.
   */
  public final String flowType = MerchantFlowType.BANKCARD_OCR.name();
  /**
   * Stored as given; nothing checks that the text is valid Base64, non-empty or non-null.
   */
  public String bankCardFrontBase64;
  public String merchantNo;

  public String getBankCardFrontBase64() {
    return bankCardFrontBase64;
  }

  public String getFlowType() {
    return flowType;
  }

  public String getMerchantNo() {
    return merchantNo;
  }

  public void setBankCardFrontBase64(String bankCardFrontBase64) {
    this.bankCardFrontBase64 = bankCardFrontBase64;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }
}

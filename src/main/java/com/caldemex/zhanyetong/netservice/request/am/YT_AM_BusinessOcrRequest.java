/*
 * Carries a merchant number and an image id rather than inline image data, with the flow type
 * fixed to BUSINESS_OCR.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_BusinessOcrRequest extends YTBaseRequest {

  /**
   * Final and taken from BUSINESS_OCR.name() at construction, so it can't be overwritten.
   */
  public final String flowType = MerchantFlowType.BUSINESS_OCR.name();
  /**
   * 营业执照图片id
   */
  public String businessImageId;
  /**
   * Plain mutable string with no format check; null is kept as is.
   */
  public String merchantNo;

  public String getBusinessImageId() {
    return businessImageId;
  }

  public String getFlowType() {
    return flowType;
  }

  public String getMerchantNo() {
    return merchantNo;
  }

  public void setBusinessImageId(String businessImageId) {
    this.businessImageId = businessImageId;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }
}

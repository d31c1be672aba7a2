/*
 * Carries a merchant number for the audit step, with the flow type fixed to AUDIT from
 * MerchantFlowType.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_AuditRequest extends YTBaseRequest {

  /**
   * Final and set from AUDIT.name() when the object is built, so every instance reports the same
   * string and no setter can change it.
   */
  public final String flowType = MerchantFlowType.AUDIT.name();
  public String merchantNo;

  public String getFlowType() {
    return flowType;
  }

  public String getMerchantNo() {
    return merchantNo;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }
}

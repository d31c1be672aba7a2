/*
 * Carries only a merchant number, with the flow type fixed to the selectMerchant constant's name,
 * written in lower camel case unlike most other constants used here.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_SelectMercantDataCopyRequest extends YTBaseRequest {
  /**
   * Final, so the selectMerchant name is fixed for every instance and has no setter.
   */
  public final String flowType = MerchantFlowType.selectMerchant.name();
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

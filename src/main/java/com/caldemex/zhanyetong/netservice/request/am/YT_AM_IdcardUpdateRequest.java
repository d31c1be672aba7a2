/*
 * Carries a merchant number and a registered name for the identity update step, with the flow type
 * fixed to IDCARD_UPDATE.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_IdcardUpdateRequest extends YTBaseRequest {

  /**
   * Final, so the IDCARD_UPDATE name can't be swapped through any setter.
   */
  public final String flowType = MerchantFlowType.IDCARD_UPDATE.name();
  public String merchantNo;
  /**
   * Stored exactly as given; no trimming, length check or null check is done.
   */
  public String registerName;

  public String getFlowType() {
    return flowType;
  }

  public String getMerchantNo() {
    return merchantNo;
  }

  public String getRegisterName() {
    return registerName;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }

  public void setRegisterName(String registerName) {
    this.registerName = registerName;
  }
}

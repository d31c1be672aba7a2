/*
 * Carries a phone number, a code and an access type for the REGISTER flow; it is the only
 * flow-typed request here without a merchant number.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_RegisterRequest extends YTBaseRequest {

  /**
   * Final, with no setter, so every instance reports REGISTER.
   */
  public final String flowType = MerchantFlowType.REGISTER.name();
  public String accessType;
  /**
   * Stored as given; no length or digit check happens here.
   */
  public String code;
  public String phoneNo;

  public String getAccessType() {
    return accessType;
  }

  public String getCode() {
    return code;
  }

  public String getFlowType() {
    return flowType;
  }

  public String getPhoneNo() {
    return phoneNo;
  }

  public void setAccessType(String accessType) {
    this.accessType = accessType;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }
}

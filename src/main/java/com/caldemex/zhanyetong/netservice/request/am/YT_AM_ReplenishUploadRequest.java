/*
 * Carries a merchant number and a list of image ids for the REPLENISH_UPLOAD flow. The list is
 * held by reference, so the setter keeps the caller's list object and the getter returns that same
 * object.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

import java.util.ArrayList;

public class YT_AM_ReplenishUploadRequest extends YTBaseRequest {

  /**
   * Final and taken from REPLENISH_UPLOAD.name() at construction.
   */
  public final String flowType = MerchantFlowType.REPLENISH_UPLOAD.name();
  public String merchantNo;
  /**
   * Not copied: changes the caller makes to the list after setting it show up here. Null and empty
   * lists are both accepted, and duplicate ids are kept.
   */
  public ArrayList<String> replenishImageIdList;

  public String getFlowType() {
    return flowType;
  }

  public String getMerchantNo() {
    return merchantNo;
  }

  public ArrayList<String> getReplenishImageIdList() {
    return replenishImageIdList;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }

  public void setReplenishImageIdList(ArrayList<String> replenishImageIdList) {
    this.replenishImageIdList = replenishImageIdList;
  }
}

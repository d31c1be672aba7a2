/*
 * Carries a merchant number and three separate image ids, named for checkout, door and place, with
 * the flow type fixed to PHONE_UPLOAD. Each id has its own setter, so the caller fills them one by
 * one, and nothing here requires all three.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_PhoneUploadRequest extends YTBaseRequest {

  /**
   * Final and set from PHONE_UPLOAD.name(), so it is the same for every instance.
   */
  public final String flowType = MerchantFlowType.PHONE_UPLOAD.name();
  /**
   * Image ids are plain strings, not image data; a null id stays null and isn't replaced with a
   * default.
   */
  public String checkOutImageId;
  public String doorImageId;
  public String merchantNo;
  /**
   * Independent of the other two ids; setting one never touches another.
   */
  public String placeImageId;

  public String getCheckOutImageId() {
    return checkOutImageId;
  }

  public String getDoorImageId() {
    return doorImageId;
  }

  public String getFlowType() {
    return flowType;
  }

  public String getMerchantNo() {
    return merchantNo;
  }

  public String getPlaceImageId() {
    return placeImageId;
  }

  public void setCheckOutImageId(String checkOutImageId) {
    this.checkOutImageId = checkOutImageId;
  }

  public void setDoorImageId(String doorImageId) {
    this.doorImageId = doorImageId;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }

  public void setPlaceImageId(String placeImageId) {
    this.placeImageId = placeImageId;
  }
}

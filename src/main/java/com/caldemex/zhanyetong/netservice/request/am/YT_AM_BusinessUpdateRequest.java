/*
 * Carries the fields for updating a merchant's business details: store name, license, category
 * number, street address, and province, city and county each as a name plus a code. All values are
 * independent strings with plain getters and setters, and the flow type is fixed to
 * BUSINESS_UPDATE. Nothing here requires any field to be set before the object is used.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.constant.YTCostant.MerchantFlowType;
import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_BusinessUpdateRequest extends YTBaseRequest {

  /**
   * Final, with no setter, so every instance reports BUSINESS_UPDATE.
   */
  public final String flowType = MerchantFlowType.BUSINESS_UPDATE.name();
  /**
   * Free-text address, separate from the province, city and county fields; no field is combined
   * with another here.
   */
  public String address;
  public String businessLicense;
  /**
   * Each region level has a name field and a code field, set by separate setters; nothing keeps
   * city and cityNo in agreement, so a caller that changes one must change the other.
   */
  public String city;
  public String cityNo;
  public String county;
  public String countyNo;
  /**
   * Kept as a String, so leading zeros or any other format survive untouched; no lookup or check
   * happens here.
   */
  public String mccNo;
  public String merchantNo;
  public String province;
  public String provinceNo;
  public String storeName;

  public String getAddress() {
    return address;
  }

  public String getBusinessLicense() {
    return businessLicense;
  }

  public String getCity() {
    return city;
  }

  public String getCityNo() {
    return cityNo;
  }

  public String getCounty() {
    return county;
  }

  public String getCountyNo() {
    return countyNo;
  }

  public String getFlowType() {
    return flowType;
  }

  public String getMccNo() {
    return mccNo;
  }

  public String getMerchantNo() {
    return merchantNo;
  }

  public String getProvince() {
    return province;
  }

  public String getProvinceNo() {
    return provinceNo;
  }

  public String getStoreName() {
    return storeName;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setBusinessLicense(String businessLicense) {
    this.businessLicense = businessLicense;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCityNo(String cityNo) {
    this.cityNo = cityNo;
  }

  public void setCounty(String county) {
    this.county = county;
  }

  public void setCountyNo(String countyNo) {
    this.countyNo = countyNo;
  }

  public void setMccNo(String mccNo) {
    this.mccNo = mccNo;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setProvinceNo(String provinceNo) {
    this.provinceNo = provinceNo;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }
}

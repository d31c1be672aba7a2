/*
 * Response model for an address-list query. It fills XG_Base_Model with a Data payload whose list
 * holds AddressBean entries, each carrying a receiver, phone, region numbers, a default flag and
 * freight. Every field is public and also has a getter and setter, so field access and bean access
 * reach the same values.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_S_QueryAddress_Model extends XG_Base_Model<XG_S_QueryAddress_Model.Data> {

  /**
   * One saved address entry. It is Serializable, so an entry can be passed on in serialized form.
   */
  public static class AddressBean implements Serializable {
    /**
     * address : string
     * addressId : string
     * cityNo : string
     * countyNo : string
     * defaultMode : boolean
     * detailAddress : string
     * freight : string
     * phoneNo : string
     * provinceNo : string
     * receiverName : string
     * simpleAddress : string
     */

    public String address;
    public String addressId;
    public String cityNo;
    public String countyNo;
    /**
     * This is a primitive, so it reads false when the response gives no value.
     */
    public boolean defaultMode;
    public String detailAddress;
    public String phoneNo;
    public String provinceNo;
    public String receiverName;
    public String simpleAddress;
    /**
     * Starts as "0", so an entry built without a freight value reads "0" rather than null. A
     * setter call or a mapped null replaces it.
     */
    public String freight = "0";

    public String getAddress() {
      return address;
    }

    public String getAddressId() {
      return addressId;
    }

    public String getCityNo() {
      return cityNo;
    }

    public String getCountyNo() {
      return countyNo;
    }

    public String getDetailAddress() {
      return detailAddress;
    }

    public String getFreight() {
      return freight;
    }

    public String getPhoneNo() {
      return phoneNo;
    }

    public String getProvinceNo() {
      return provinceNo;
    }

    public String getReceiverName() {
      return receiverName;
    }

    public String getSimpleAddress() {
      return simpleAddress;
    }

    public boolean isDefaultMode() {
      return defaultMode;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public void setAddressId(String addressId) {
      this.addressId = addressId;
    }

    public void setCityNo(String cityNo) {
      this.cityNo = cityNo;
    }

    public void setCountyNo(String countyNo) {
      this.countyNo = countyNo;
    }

    public void setDefaultMode(boolean defaultMode) {
      this.defaultMode = defaultMode;
    }

    public void setDetailAddress(String detailAddress) {
      this.detailAddress = detailAddress;
    }

    public void setFreight(String freight) {
      this.freight = freight;
    }

    public void setPhoneNo(String phoneNo) {
      this.phoneNo = phoneNo;
    }

    public void setProvinceNo(String provinceNo) {
      this.provinceNo = provinceNo;
    }

    public void setReceiverName(String receiverName) {
      this.receiverName = receiverName;
    }

    public void setSimpleAddress(String simpleAddress) {
      this.simpleAddress = simpleAddress;
    }
  }

  /**
   * Holds the address entries. The list stays null if nothing sets it, so callers must check it
   * before iterating.
   */
  public static class Data{
    public List<AddressBean> list;

    public List<AddressBean> getList() {
      return list;
    }

    public void setList( List<AddressBean> list ) {
      this.list = list;
    }
  }
}

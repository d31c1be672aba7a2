/*
 * Holds the new values for an existing shipping address: the same receiver, phone, region code,
 * address line and default fields as the add-address request, plus addressId to name the address
 * being changed. All fields are public with matching getters and setters, and nothing is checked
 * here.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_UpdateAddress_Req extends XG_Base_Req {

    public String address;
    /**
     * Names the address to change, while the delete and query requests name an address through a
     * field called receiverId instead.
     */
    public String addressId;
    public String cityNo;
    public String countyNo;
    /**
     * This flag is false unless it is set, so an update that never touches it carries false.
     */
    public boolean defaultMode;
    public String phoneNo;
    public String provinceNo;
    public String receiverName;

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

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getProvinceNo() {
        return provinceNo;
    }

    public String getReceiverName() {
        return receiverName;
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

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setProvinceNo(String provinceNo) {
        this.provinceNo = provinceNo;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }
}

/*
 * Holds the values for creating one shipping address: receiver name, phone, province, city and
 * county codes, a free-text address line and a default flag, on top of whatever XG_Base_Req
 * carries. Every field is public and also has a plain getter and setter, so callers may fill it
 * either way. Nothing is checked or converted here.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_AddAddress_Req extends XG_Base_Req {

    public String receiverName;
    public String provinceNo;
    public String cityNo;
    public String countyNo;
    public String address;
    /**
     * This flag is false when never set, while the String fields are null when never set.
     */
    public boolean defaultMode;
    public String phoneNo;

    public String getAddress() {
        return address;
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

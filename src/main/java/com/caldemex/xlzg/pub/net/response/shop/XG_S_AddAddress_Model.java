/*
 * Carries the result of adding a delivery address as the Data payload of XG_Base_Model. Data holds
 * the province, city and county codes, the detail and full address text, the receiver name and
 * phone, an address id and a default flag. Each field has a getter and setter that read or write
 * the public field unchanged.
 */
package com.caldemex.xlzg.pub.net.response.shop;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Description    添加收货地址
 */


public class XG_S_AddAddress_Model extends XG_Base_Model<XG_S_AddAddress_Model.Data> {


    public static class Data {
        public String provinceNo;
        public String cityNo;
        public String countyNo;
        public String detailAddress;
        /**
         * address and detailAddress are separate fields with nothing in this class linking them,
         * so setting one leaves the other as it was.
         */
        public String address;
        public String receiverName;
        public String phoneNo;
        /**
         * addressId is kept as a String and stays null until set.
         */
        public String addressId;
        /**
         * defaultMode is a primitive boolean, so it reads false when never set. Its accessor uses
         * the isX form for booleans rather than getX.
         */
        public boolean defaultMode;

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

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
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
}

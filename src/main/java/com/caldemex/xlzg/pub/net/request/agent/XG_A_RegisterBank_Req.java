package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Sign-up for a bank union-acquiring activity.
 */
public class XG_A_RegisterBank_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankActivityNo;
    private String userName;
    private String userMobile;
    private String address;
    private String province;
    private String city;
    private String county;

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}

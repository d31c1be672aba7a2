package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * New registered address: region ids and the detailed address.
 */
public class XG_AM_ChangeRegistration_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String province;
    private String city;
    private String county;
    private String address;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

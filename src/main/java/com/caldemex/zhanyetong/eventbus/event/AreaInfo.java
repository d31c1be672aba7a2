package com.caldemex.zhanyetong.eventbus.event;

import java.io.Serializable;

/**
 * A picked region: province, city and county, each with its code and name. The screens name the
 * code id, code or no; the three names stand for the same field. getProvince/getCity/getCounty
 * also give the code.
 */
public class AreaInfo implements Serializable {
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String countyId;
    public String countyName;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceCode() {
        return provinceId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceId = provinceCode;
    }

    public String getProvinceNo() {
        return provinceId;
    }

    public void setProvinceNo(String provinceNo) {
        this.provinceId = provinceNo;
    }

    public String getProvince() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityCode() {
        return cityId;
    }

    public void setCityCode(String cityCode) {
        this.cityId = cityCode;
    }

    public String getCityNo() {
        return cityId;
    }

    public void setCityNo(String cityNo) {
        this.cityId = cityNo;
    }

    public String getCity() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCountyCode() {
        return countyId;
    }

    public void setCountyCode(String countyCode) {
        this.countyId = countyCode;
    }

    public String getCountyNo() {
        return countyId;
    }

    public void setCountyNo(String countyNo) {
        this.countyId = countyNo;
    }

    public String getCounty() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /** Names joined, as shown in an address field. */
    public String getShowName() {
        StringBuilder sb = new StringBuilder();
        if (provinceName != null) sb.append(provinceName);
        if (cityName != null) sb.append(cityName);
        if (countyName != null) sb.append(countyName);
        return sb.toString();
    }
}

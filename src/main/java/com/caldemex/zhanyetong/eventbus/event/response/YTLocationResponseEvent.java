package com.caldemex.zhanyetong.eventbus.event.response;

/**
 * A located position: coordinates and the address found for them (the same parts as
 * YTLocationUtils.reverseGeocode gives). Cached, encrypted, by YTAppCacheInst.
 */
public class YTLocationResponseEvent {
    public double latitude;
    public double longitude;
    public String province;
    public String city;
    public String county;
    public String area;
    public String detailAddress;

    public YTLocationResponseEvent() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}

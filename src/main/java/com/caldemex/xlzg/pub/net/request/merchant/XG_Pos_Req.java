/*
 * Describes a device: its serial number, a location text, latitude and longitude as strings, and a
 * nested FirmwareBean of hardware details such as module names, the Bluetooth address and SIM
 * identifiers. The firmware object is null until setFirmware is called, so callers build a
 * FirmwareBean, fill it, and then attach it. Coordinates are kept as text, so no numeric range is
 * enforced here.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_Pos_Req extends XG_Base_Req {
    public String sn;
    public String location;
    public String latitude;
    public String longitude;

    /**
     * The setter stores the bean by reference, so edits made to it after setFirmware still show in
     * this request.
     */
    public FirmwareBean firmware;

    public FirmwareBean getFirmware() {
        return firmware;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSn() {
        return sn;
    }

    public void setFirmware(FirmwareBean firmware) {
        this.firmware = firmware;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Every field is an independent string; only termVersion has a starting value, and the rest
     * are null.
     */
    public static class FirmwareBean {
        /**
         * Defaults to the shown version string, so a bean that is never given a version still
         * reports one; setTermVersion(null) clears it.
         */
        public String termVersion = "V1.0.0";//终端版本号/固件版本
        public String wifiModule;
        public String bluetooth;//蓝牙MAC地址
        public String imei;//设备唯一标识码
        public String iccid;//SIM卡的ICCID号
        public String posTerminalType;//机型识别
        public String netModule;//网络模块
        public String camera;//摄像头
        public String imsi;//IMSI码

        public String getBluetooth() {
            return bluetooth;
        }

        public String getCamera() {
            return camera;
        }

        public String getIccid() {
            return iccid;
        }

        public String getImei() {
            return imei;
        }

        public String getImsi() {
            return imsi;
        }

        public String getNetModule() {
            return netModule;
        }

        public String getPosTerminalType() {
            return posTerminalType;
        }

        public String getTermVersion() {
            return termVersion;
        }

        public String getWifiModule() {
            return wifiModule;
        }

        public void setBluetooth(String bluetooth) {
            this.bluetooth = bluetooth;
        }

        public void setCamera(String camera) {
            this.camera = camera;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public void setNetModule(String netModule) {
            this.netModule = netModule;
        }

        public void setPosTerminalType(String posTerminalType) {
            this.posTerminalType = posTerminalType;
        }

        /**
         * Replaces the default without any format check.
         */
        public void setTermVersion(String termVersion) {
            this.termVersion = termVersion;
        }

        public void setWifiModule(String wifiModule) {
            this.wifiModule = wifiModule;
        }
    }
}

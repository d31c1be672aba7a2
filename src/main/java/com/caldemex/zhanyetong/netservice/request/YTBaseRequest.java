package com.caldemex.zhanyetong.netservice.request;

import java.io.Serializable;

/**
 * Base of the legacy stack's request bodies. SignedRequestCallback stamps token, timestamp and
 * the app message before each send.
 */
public class YTBaseRequest implements Serializable {
    public String token;
    public String timestamp;
    public AppMsg appMsg = new AppMsg();

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public AppMsg getAppMsg() {
        if (appMsg == null) {
            appMsg = new AppMsg();
        }
        return appMsg;
    }

    public void setAppMsg(AppMsg appMsg) {
        this.appMsg = appMsg;
    }

    /** The app and device that send the request. */
    public static class AppMsg implements Serializable {
        public String appVersion;
        public String appName;
        public String deviceVersion;
        public String deviceName;
        public String deviceId;
        public String appId;

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getDeviceVersion() {
            return deviceVersion;
        }

        public void setDeviceVersion(String deviceVersion) {
            this.deviceVersion = deviceVersion;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}

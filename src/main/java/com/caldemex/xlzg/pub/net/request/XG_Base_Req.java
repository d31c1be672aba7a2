package com.caldemex.xlzg.pub.net.request;

import java.io.Serializable;

/**
 * Base of every XG request body. NetRequest and HttpRequestTask fill the common fields before each
 * send (fillCommonParams / fillCommonFields): token, timestamp, the app message and the risk flags.
 */
public class XG_Base_Req implements Serializable {
    public String token;
    public String timestamp;
    public AppMsg appMessage;
    public RiskMsg appRiskMsg;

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

    public AppMsg getAppMessage() {
        return appMessage;
    }

    public void setAppMessage(AppMsg appMessage) {
        this.appMessage = appMessage;
    }

    public RiskMsg getAppRiskMsg() {
        return appRiskMsg;
    }

    public void setAppRiskMsg(RiskMsg appRiskMsg) {
        this.appRiskMsg = appRiskMsg;
    }

    /** The app and device that send the request. */
    public static class AppMsg implements Serializable {
        public String appVersion;
        public String appName;
        public String deviceVersion;
        public String deviceName;
        public String deviceId;
        public String appId;
        public String appSystemType = "ANDROID";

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

        public String getAppSystemType() {
            return appSystemType;
        }

        public void setAppSystemType(String appSystemType) {
            this.appSystemType = appSystemType;
        }
    }

    /** Risk flags of the device: root, debuggable, open Wi-Fi, emulator, re-signed package. */
    public static class RiskMsg implements Serializable {
        public boolean root;
        public boolean debug;
        public boolean wifi;
        public boolean simulator;
        public boolean secondSignApp;

        public boolean isRoot() {
            return root;
        }

        public void setRoot(boolean root) {
            this.root = root;
        }

        public boolean isDebug() {
            return debug;
        }

        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        public boolean isWifi() {
            return wifi;
        }

        public void setWifi(boolean wifi) {
            this.wifi = wifi;
        }

        public boolean isSimulator() {
            return simulator;
        }

        public void setSimulator(boolean simulator) {
            this.simulator = simulator;
        }

        public boolean isSecondSignApp() {
            return secondSignApp;
        }

        public void setSecondSignApp(boolean secondSignApp) {
            this.secondSignApp = secondSignApp;
        }
    }
}

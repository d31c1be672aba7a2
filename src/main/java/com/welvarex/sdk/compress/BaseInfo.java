/*
 * Holds device and SDK facts and turns them into the JSON object that becomes the base_info part
 * of the text payload. Values come in through the constructor, the setters or the nested Builder.
 * toJson reads the fields as they are when it is called, so a setter called after building still
 * changes the output.
 */
package com.welvarex.sdk.compress;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseInfo {
    public String osVersion;

    public String bundleId;

    public String sdkVersion;

    public String deviceModel;
    public String platform;

    /**
     * Boxed so it can be null; a null value leaves the root key out of the JSON.
     */
    public Boolean root;

    public BaseInfo(String osVersion, String bundleId, String sdkVersion, String deviceModel, String platform, Boolean root) {
        this.osVersion = osVersion;
        this.bundleId = bundleId;
        this.sdkVersion = sdkVersion;
        this.deviceModel = deviceModel;
        this.platform = platform;
        this.root = root;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public Boolean getRoot() {
        return root;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRoot(Boolean root) {
        this.root = root;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * Writes each field under a snake_case key and adds detection_type with the fixed value
     * liveness. A null field drops its key, because put with a null value removes the mapping
     * instead of storing JSON null. Returns an empty string when put throws, and callers that
     * parse the result with new JSONObject will reject that string.
     */
    public String toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("os_version",this.osVersion);
            jsonObject.put("bundle_id",this.bundleId);
            jsonObject.put("sdk_version",this.sdkVersion);
            jsonObject.put("device_model",this.deviceModel);
            jsonObject.put("platform",this.platform);
            jsonObject.put("root",this.root);
            jsonObject.put("detection_type","liveness");

        }catch (JSONException e){
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * Collects the same six values with chained setters, and unset fields stay null. build copies
     * them into a new BaseInfo, so later setter calls on the builder do not affect objects already
     * built.
     */
    public static class Builder{
        public String osVersion;
        public String bundleId;
        public String sdkVersion;
        public String deviceModel;
        public String platform;
        public Boolean root;

        public Builder(){

        }

        public Builder setBundleId(String bundleId) {
            this.bundleId = bundleId;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setRoot(Boolean root) {
            this.root = root;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public BaseInfo build(){
            BaseInfo baseInfo = new BaseInfo(this.osVersion,this.bundleId,this.sdkVersion,this.deviceModel,this.platform,this.root);
            return baseInfo;
        }
    }
}

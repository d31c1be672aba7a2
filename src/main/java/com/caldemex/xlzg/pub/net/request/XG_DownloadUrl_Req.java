/*
 * Request carrying two Strings that start pre-filled: appId is read from XG_Fixed_Config when each
 * instance is built, and appUserType starts as the constant "ANDROID". The setters can overwrite
 * either value.
 */
package com.caldemex.xlzg.pub.net.request;

import com.caldemex.xlzg.pub.common.XG_Fixed_Config;

public class XG_DownloadUrl_Req extends XG_Base_Req {

    /**
     * 应用标识
     */
    public String appId = XG_Fixed_Config.INSTANCE.getAppId();

    /**
     * 用户类型
     */
    public String appUserType = "ANDROID";

    public String getAppId() {
        return appId;
    }

    public String getAppUserType() {
        return appUserType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppUserType(String appUserType) {
        this.appUserType = appUserType;
    }
}

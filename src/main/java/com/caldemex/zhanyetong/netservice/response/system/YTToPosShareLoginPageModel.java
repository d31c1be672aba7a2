/*
 * Holds the single login page URL returned by the server, exposed through a getter and a setter.
 */
package com.caldemex.zhanyetong.netservice.response.system;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 登录页地址
 */
public class YTToPosShareLoginPageModel extends YTBaseDataModel {

    public String loginUrl;

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }
}

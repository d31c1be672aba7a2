/*
 * Carries the two URLs returned by the agreement query, the service agreement page and the user
 * privacy policy page, as plain strings with getters and setters.
 */
package com.caldemex.zhanyetong.netservice.response.system;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 查询协议地址
 */
public class YTQueryAgreementModel extends YTBaseDataModel {

    /**
     * The capital M is part of the name, so a field-name based mapper binds it only to the key
     * agreeMentUrl.
     */
    public String agreeMentUrl;            // 服务协议地址，
    public String userPrivacyPolicyUrl;   //  隐私地址，

    public String getAgreeMentUrl() {
        return agreeMentUrl;
    }

    public String getUserPrivacyPolicyUrl() {
        return userPrivacyPolicyUrl;
    }

    public void setAgreeMentUrl(String agreeMentUrl) {
        this.agreeMentUrl = agreeMentUrl;
    }

    public void setUserPrivacyPolicyUrl(String userPrivacyPolicyUrl) {
        this.userPrivacyPolicyUrl = userPrivacyPolicyUrl;
    }

}

/*
 * Carries the front and back images of an ID card, each as a Base64 string, on top of the base
 * request; each value can be reached through its public field or its getter and setter.
 */
package com.caldemex.zhanyetong.netservice.request.authentication;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTIdCardIdentifyRequest extends YTBaseRequest {
    //正面的BASE64编码
    public String frontBase64;
    //反面的BASE64编码
    public String backBase64;

    public String getBackBase64() {
        return backBase64;
    }

    public String getFrontBase64() {
        return frontBase64;
    }

    public void setBackBase64(String backBase64) {
        this.backBase64 = backBase64;
    }

    public void setFrontBase64(String frontBase64) {
        this.frontBase64 = frontBase64;
    }
}

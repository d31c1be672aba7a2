/*
 * Carries a mobile number and SMS code on top of YTLoginBaseRequest, the same base as
 * YTLoginRequest, which sends a password instead of a code.
 */
package com.caldemex.zhanyetong.netservice.request.login;

public class YTUserLoginBySmsCodeRequest extends YTLoginBaseRequest {
    public String code;
    public String bindMobile;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getCode() {
        return code;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

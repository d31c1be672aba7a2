/*
 * Carries a mobile number and password on top of YTLoginBaseRequest, unlike most request types
 * here, which extend the base request; both values are stored as given.
 */
package com.caldemex.zhanyetong.netservice.request.login;

public class YTLoginRequest extends YTLoginBaseRequest {
    public String bindMobile;
    public String password;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getPassword() {
        return password;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

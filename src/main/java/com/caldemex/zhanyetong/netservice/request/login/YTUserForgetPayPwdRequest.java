/*
 * Carries a mobile number, verification code and new pay password on top of the base request. Its
 * three fields match YTUserForgetPwdRequest name for name, so code that must tell the two apart
 * cannot do it by their fields.
 */
package com.caldemex.zhanyetong.netservice.request.login;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTUserForgetPayPwdRequest extends YTBaseRequest {
    public String bindMobile;
    public String code;
    public String password;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getCode() {
        return code;
    }

    public String getPassword() {
        return password;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

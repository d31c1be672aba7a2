/*
 * Carries a mobile number, verification code and password on top of the base request. It has the
 * same three fields as YTUserForgetPayPwdRequest, yet shares no code with it beyond the base
 * class, so a change to one is not picked up by the other.
 */
package com.caldemex.zhanyetong.netservice.request.login;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTUserForgetPwdRequest extends YTBaseRequest {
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

/*
 * Carries a mobile number, a code and a code type on top of the base request. It has the same
 * mobile and type fields as YTToSendSmsCodeRequest plus the code, so the same type string can be
 * filled into both.
 */
package com.caldemex.zhanyetong.netservice.request.login;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTUserSmsCodeValidateRequest extends YTBaseRequest {
    public String code;
    public String type;
    public String bindMobile;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}

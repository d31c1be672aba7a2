/*
 * Carries a mobile number and a code type on top of the base request; both start null and are
 * stored as given, with no check that the type is one the server knows.
 */
package com.caldemex.zhanyetong.netservice.request.login;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTToSendSmsCodeRequest extends YTBaseRequest {
    public String type; //验证码类型
    public String bindMobile;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getType() {
        return type;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Carries the bound mobile number and the new gesture password for setting a gesture password;
 * both are public strings with pass-through accessors and no checks.
 */
package com.caldemex.zhanyetong.netservice.request.system;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * YTUserSetGesturePwdRequest
 */

public class YTUserSetGesturePwdRequest extends YTBaseRequest {

    public String bindMobile;
    public String password;

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The value is stored exactly as passed; no encoding or validation takes place here.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Carries a pay password string on top of the base request; it can be read through the public
 * field or its getter.
 */
package com.caldemex.zhanyetong.netservice.request.authentication;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTUserSetPayPwdRequest extends YTBaseRequest {
    public String payPwd;

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
